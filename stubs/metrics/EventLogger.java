// Stand-in for the ML Kit event logger (compile-only: nothing is sent).
package metrics;

import ads.Stopwatch;

public interface EventLogger {
    void log(Object event, Stopwatch stopwatch);
}
