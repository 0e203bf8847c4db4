// Stand-in for a GMS ads internal loaded response: b is its id/token (compile-only).
package com.google.android.gms.internal.ads;

public class Ph {
    public String b;
}
