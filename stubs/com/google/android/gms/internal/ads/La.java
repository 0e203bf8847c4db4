// Stand-in for the GMS ads internal mediation-adapter listener (n2/J0/k = failed to load, M1 = loaded) (compile-only).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

public interface La {
    void n2(AdError error);

    void J0(int code, String message);

    void k(int code);

    void M1();
}
