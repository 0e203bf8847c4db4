// Stand-in for the Google Analytics measurement front end (ScionFrontend): its runtime, consent, event log and
// TCF task (compile-only: nothing in the app creates it).
package app.consent;

import android.os.Bundle;
import android.util.Log;

public class ConsentHandler {
    public Object runtime;
    public DelayedTask tcfTask;
    private final Logger logger = new Logger();

    public void applyConsent(Bundle consent, int source, long timestamp) {
    }

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }

    public Logger logger() {
        return logger;
    }

    /** The measurement logger: one channel a level. */
    public static class Logger {
        public final Channel info = new Channel(Log.INFO);
        public final Channel debug = new Channel(Log.DEBUG);
    }

    /** One log level of the measurement logger. */
    public static class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void write(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
