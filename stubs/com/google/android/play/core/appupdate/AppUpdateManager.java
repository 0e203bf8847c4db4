// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager: the check finds no update.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.ListenerRegistry;

public final class AppUpdateManager {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public AppUpdateManager(Context context) {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE, 0, null));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        // Registered listeners are never called here, since no install ever runs.
        listenerRegistry.register(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listenerRegistry.unregister(listener);
    }

    /** Nothing is downloaded, so it completes at once. */
    public Task<Void> completeUpdate() {
        return Tasks.forResult(null);
    }
}
