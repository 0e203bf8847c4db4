// Stand-in for WorkManager's BatteryNotLowTracker (compile-only).
package trackers;

public class BatteryTracker extends Tracker {
}
