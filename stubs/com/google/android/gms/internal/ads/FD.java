// Stand-in for ExoPlayer's ExoPlayerImpl (shaded in GMS ads): analytics collector, video output, listeners.
package com.google.android.gms.internal.ads;

public class FD {
    public pE s;
    public Object H;
    public rm n;
}
