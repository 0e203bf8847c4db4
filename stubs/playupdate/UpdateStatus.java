// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo: availability 1 = no update, 2 = update available.
package playupdate;

import android.app.PendingIntent;

public final class UpdateStatus {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final int availability;
    public final int installStatus;
    public final PendingIntent updateIntent;
    /** Set by the caller before it launches updateIntent, so it is launched once. */
    public boolean intentLaunched;

    public UpdateStatus(int availability, int installStatus, PendingIntent updateIntent) {
        this.availability = availability;
        this.installStatus = installStatus;
        this.updateIntent = updateIntent;
    }
}
