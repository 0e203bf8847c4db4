// Stand-in for the GMS ads internal mediation callback (e/d = failed, E1 = loaded) (compile-only).
package com.google.android.gms.internal.ads;

import a2.a_2;

public interface kb {
    void e(a_2 error);

    void d(String message);

    void E1();
}
