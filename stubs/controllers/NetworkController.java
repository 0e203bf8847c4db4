// Stand-in for WorkManager's NetworkUnmeteredController (compile-only).
package controllers;

import trackers.Tracker;
import work.WorkSpec;

public class NetworkController extends ConstraintController {
    public NetworkController(Tracker tracker) {
        super(tracker);
    }

    /**
     * Always false; WorkManager's version is true for an UNMETERED network requirement.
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
