// Stand-in for ExoPlayer's ListenerSet (shaded in GMS ads) (compile-only).
package com.google.android.gms.internal.ads;

/**
 * Both methods do nothing here, while ExoPlayer's ListenerSet queues events and delivers them to
 * listeners on flush.
 */
public class rm {
    /** queueEvent. */
    public void c(int eventFlag, Object event) {
    }

    /** flushEvents. */
    public void b() {
    }
}
