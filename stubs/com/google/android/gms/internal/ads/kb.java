// Stand-in for the GMS ads internal mediation callback (e/d = failed, E1 = loaded) (compile-only).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

public interface kb {
    void e(AdError error);

    void d(String message);

    void E1();
}
