// Stand-in for ExoPlayer's SubtitleTranscodingTrackOutput (shaded in GMS ads): passes the format on.
package com.google.android.gms.internal.ads;

public class b2_2 implements f0_2 {
    private final f0_2 delegate;

    public b2_2(f0_2 delegate, Z1_2 parserFactory) {
        this.delegate = delegate;
    }

    @Override
    public void c(s0_2 format) {
        // Passes every format through, while ExoPlayer's version rewrites subtitle formats its
        // parser factory supports.
        delegate.c(format);
    }
}
