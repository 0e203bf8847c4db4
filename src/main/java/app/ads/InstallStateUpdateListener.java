/*
 * Reacts to install-state updates for the shared UpdateController. Status 11 opens a dialog whose
 * button runs AppUpdateHandler kind 2, status 4 removes this listener from the client's registry,
 * and every other status is only logged at info level.
 */
package app.ads;

import android.util.Log;

import welrario.turkish.german.MainActivity;
import welrario.turkish.german.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.install.zza;

import com.google.android.play.core.appupdate.AppUpdateManager;

import update.UpdateController;

public final class InstallStateUpdateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final UpdateController manager;

    public InstallStateUpdateListener(UpdateController controller) {
        this.manager = controller;
    }

    public final void onStateUpdate(zza state) {
        UpdateController controller = this.manager;
        int installStatus = state.a;
        if (installStatus == 11) {
            MainActivity mainActivity = (MainActivity) controller.activity;
            String title = mainActivity.getString(R.string.update_downloaded_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            // The dialog uses the update_downloaded strings, while AppUpdateHandler uses the
            // update_ready ones.
            UpdateController.showUpdateDialog(controller, mainActivity, title, ((MainActivity) controller.activity).getString(R.string.update_downloaded_message), new AppUpdateHandler(controller, 2));
        } else if (installStatus == 4) {
            AppUpdateManager updateClient = (AppUpdateManager) controller.updateClient;
            if (updateClient != null) {
                // Unregistering holds the client's monitor; with a null client the listener stays
                // registered.
                synchronized (updateClient) {
                    updateClient.listenerRegistry.unregister(this);
                }
            }
        } else {
            Log.i("App Update Status", "InstallStateUpdatedListener: state: " + installStatus);
        }
    }
}
