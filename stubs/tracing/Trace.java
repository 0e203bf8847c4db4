// Stand-in for PerfMark's task tracing (compile-only: nothing is traced).
package tracing;

public final class Trace {
    private Trace() {
    }

    public static void begin() {
    }

    public static void end() {
    }
}
