// Stand-in for a Google Analytics measurement delayed task (compile-only).
package app.consent;

public class DelayedTask {
    public void schedule(long delayMs) {
    }
}
