// Stand-in for GMS ads internal ad-request info (d request, f ad unit, j options) (compile-only).
package com.google.android.gms.internal.ads;

public class Zq {
    public AdRequestParcel d;
    public String f;
    public RequestOptions j;
}
