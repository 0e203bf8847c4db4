// Stand-in for R8-merged WorkManager constraint controllers (kinds 0 charging, 2 network connected, 3 not roaming,
// 4 storage not low; the BatteryTracker form is battery not low) (compile-only).
package controllers;

import trackers.BatteryTracker;
import trackers.Tracker;
import work.WorkSpec;

public class BasicController extends ConstraintController {
    public final int kind;

    public BasicController(Tracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    public BasicController(BatteryTracker tracker) {
        this(tracker, 1);
    }

    /**
     * Always false here; WorkManager checks the spec's constraints.
     */
    @Override
    public boolean hasConstraint(WorkSpec spec) {
        return false;
    }

    @Override
    public boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }
}
