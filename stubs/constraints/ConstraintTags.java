// Stand-in for WorkManager's WorkConstraintsTracker log tag.
package constraints;

public final class ConstraintTags {
    public static final String tag = "WM-WorkConstraintsTrack";

    private ConstraintTags() {
    }
}
