// Stand-in for the GMS ads internal listener that forwards a loaded native ad (compile-only).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface km {
    void Z3(String id, NativeAd ad, String extra);
}
