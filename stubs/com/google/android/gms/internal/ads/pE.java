// Stand-in for ExoPlayer's DefaultAnalyticsCollector (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

/**
 * f drops every event here, unlike ExoPlayer's collector, which passes it to its analytics
 * listeners.
 */
public class pE {
    /** generateReadingMediaPeriodEventTime. */
    public jE k() {
        return new jE();
    }

    /** sendEvent(eventTime, eventFlag, event). */
    public void f(jE eventTime, int eventFlag, Object event) {
    }
}
