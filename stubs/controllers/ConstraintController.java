// Stand-in for WorkManager's ConstraintController (compile-only).
package controllers;

import trackers.Tracker;
import work.WorkSpec;

public abstract class ConstraintController {
    public final Tracker tracker;

    protected ConstraintController(Tracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec spec);

    public abstract boolean isConstrained(Object value);
}
