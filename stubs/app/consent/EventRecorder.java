// Stand-in for the Google Analytics measurement front end (ScionFrontend) as TaggedAdapter names it: its runtime and
// event log (compile-only; the same front end as ConsentHandler, kept apart: merging would rename five lines).
package app.consent;

import android.os.Bundle;

public class EventRecorder {
    public Object service;

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
