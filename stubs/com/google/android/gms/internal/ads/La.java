// Stand-in for the GMS ads internal mediation-adapter listener (n2/J0/k = failed to load, M1 = loaded) (compile-only).
package com.google.android.gms.internal.ads;

import a2.a_2;

public interface La {
    void n2(a_2 error);

    void J0(int code, String message);

    void k(int code);

    void M1();
}
