// Stand-in for WorkManager's ConstraintTracker (compile-only).
package trackers;

public class Tracker {
    public Object getState() {
        return null;
    }
}
