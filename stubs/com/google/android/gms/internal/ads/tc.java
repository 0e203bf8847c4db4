// Stand-in for a GMS ads internal config builder over a Context (compile-only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class tc {
    public tc(Context context) {
    }

    public uc a() {
        return new uc(0);
    }
}
