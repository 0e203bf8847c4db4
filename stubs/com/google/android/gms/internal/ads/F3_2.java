// Stand-in for Volley's Request (shaded in GMS ads): b is its VolleyLog.MarkerLog (compile-only).
package com.google.android.gms.internal.ads;

public class F3_2 {
    public final MarkerLog b = new MarkerLog();

    /** VolleyLog.MarkerLog: add(name, threadId) and finish(header). */
    public static class MarkerLog {
        /**
         * Records nothing, unlike Volley's MarkerLog, which keeps each marker with its time.
         */
        public void a(String name, long threadId) {
        }

        public void b(String header) {
        }
    }
}
