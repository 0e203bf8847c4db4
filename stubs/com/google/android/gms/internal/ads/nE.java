// Stand-in for an R8 lambda of ExoPlayer: AnalyticsListener.onRenderedFirstFrame(eventTime, output, renderTimeMs).
package com.google.android.gms.internal.ads;

public final class nE {
    public final jE a;
    public final Object b;
    public final long c;

    public nE(jE eventTime, Object output, long renderTimeMs) {
        this.a = eventTime;
        this.b = output;
        this.c = renderTimeMs;
    }
}
