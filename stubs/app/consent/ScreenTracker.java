// Stand-in for the Google Analytics measurement screen service (compile-only).
package app.consent;

public class ScreenTracker {
    public Object pending;
    public Object runtime;

    public void recordScreen(ScreenRecord record, boolean manual, long timestamp) {
    }
}
