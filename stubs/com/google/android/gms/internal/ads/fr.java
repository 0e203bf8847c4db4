// Stand-in for a GMS ads internal request holder (d = request context) (compile-only).
package com.google.android.gms.internal.ads;

public class fr {
    public Object d;
}
