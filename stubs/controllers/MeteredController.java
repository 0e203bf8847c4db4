// Stand-in for WorkManager's NetworkMeteredController (compile-only).
package controllers;

import trackers.Tracker;
import work.WorkSpec;

public class MeteredController extends ConstraintController {
    public MeteredController(Tracker tracker) {
        super(tracker);
    }

    /**
     * Always false, unlike WorkManager's, which checks for a METERED network requirement.
     */
    @Override
    public boolean hasConstraint(WorkSpec spec) {
        return false;
    }

    @Override
    public boolean isConstrained(Object value) {
        return false;
    }
}
