// Stand-in for the GMS ads internal ad-loader service (g loads; h is the load state) (compile-only).
package com.google.android.gms.internal.ads;

public class i6_2 {
    public Object h;

    public void g(AdRequestParcel request, String adUnitId, Uo code, Xk callback) {
    }
}
