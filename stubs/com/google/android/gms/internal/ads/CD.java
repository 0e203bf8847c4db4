// Stand-in for ExoPlayer's ExoPlayerImpl.ComponentListener (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

public class CD {
    public FD b;
}
