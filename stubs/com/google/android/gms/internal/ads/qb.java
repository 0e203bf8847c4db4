// Stand-in for the GMS ads internal holder of a mediated ad (compile-only).
package com.google.android.gms.internal.ads;

public class qb {
    public Object d;
}
