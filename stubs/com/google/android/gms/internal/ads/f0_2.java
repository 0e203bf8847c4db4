// Stand-in for ExoPlayer's TrackOutput (shaded in GMS ads): c = format.
package com.google.android.gms.internal.ads;

public interface f0_2 {
    void c(s0_2 format);
}
