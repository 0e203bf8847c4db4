// Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo: updateAvailability 1 = no update, 2 = update available.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final int updateAvailability;
    public final int installStatus;
    public final PendingIntent updateIntent;
    /** Set by the caller before it launches updateIntent, so it is launched once. */
    public boolean intentLaunched;

    public AppUpdateInfo(int availability, int installStatus, PendingIntent updateIntent) {
        this.updateAvailability = availability;
        this.installStatus = installStatus;
        this.updateIntent = updateIntent;
    }
}
