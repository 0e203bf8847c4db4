// Stand-in for ExoPlayer's Util (shaded in GMS ads): a = SDK_INT.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class Dp {
    public static final int a = Build.VERSION.SDK_INT;

    private Dp() {
    }
}
