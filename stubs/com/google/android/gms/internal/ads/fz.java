// Stand-in for an R8-merged ExoPlayer lambda; kind 23 is Player.Listener::onRenderedFirstFrame (compile-only).
package com.google.android.gms.internal.ads;

public final class fz {
    public final int a;

    public fz(int kind) {
        this.a = kind;
    }
}
