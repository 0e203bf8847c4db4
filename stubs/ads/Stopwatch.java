// Stand-in for the ML Kit / Guava stopwatch.
package ads;

public class Stopwatch {
    private long startNanos;
    private long elapsedNanos;

    public Stopwatch start() {
        startNanos = System.nanoTime();
        return this;
    }

    /**
     * Unlike Guava's Stopwatch, this never checks that it is running.
     */
    public Stopwatch stop() {
        elapsedNanos += System.nanoTime() - startNanos;
        return this;
    }

    public long elapsedMillis() {
        return elapsedNanos / 1_000_000L;
    }
}
