/*
 * Connects Play's in-app update client to the main screen. Construction registers an
 * activity-result launcher for the update flow and creates an install-state listener. checkUpdate
 * attaches that listener and requests update info, and onDestroy detaches it, so the two calls
 * belong together. The info reaches an AppUpdateHandler through ResultCallback, which passes it on
 * unchanged.
 */
package update;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.contract.ActivityResultContract;

import app.ads.AppUpdateHandler;
import app.ads.InstallStateUpdateListener;
import app.ui.ResultCallback;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

import com.google.android.play.core.appupdate.AppUpdateManager;

import welrario.turkish.german.MainActivity;
import welrario.turkish.german.R;

/**
 * Checks for a newer version of the app on the main screen and offers to restart into an update
 * that has been downloaded.
 */
public final class UpdateController implements ActivityResultCallback {
    public final Activity activity;
    public final Object updateClient;
    public final Object updateLauncher;
    private final InstallStateUpdateListener installListener;

    public UpdateController(MainActivity activity) {
        this.activity = activity;
        this.updateClient = new AppUpdateManager(activity);
        // AndroidX requires registerForActivityResult before the activity is started, so the
        // controller must be built while the screen is being created. Building it later throws
        // IllegalStateException.
        this.updateLauncher = activity.registerForActivityResult(new ActivityResultContract(2), this);
        this.installListener = new InstallStateUpdateListener(this);
    }

    public final void checkUpdate() {
        AppUpdateManager client = (AppUpdateManager) updateClient;
        // The listener is added on every check. onDestroy removes it so the client does not keep
        // notifying a screen that is gone.
        client.registerListener(installListener);
        client.getAppUpdateInfo().addOnSuccessListener(new ResultCallback(new AppUpdateHandler(this, 0), 24));
    }

    public final void onDestroy() {
        ((AppUpdateManager) updateClient).unregisterListener(installListener);
    }

    /** The update flow ended: a declined or failed update is logged. */
    @Override
    public void onActivityResult(Object result) {
        // Any code other than RESULT_OK is only logged, for example 0 when the user cancels.
        if (((ActivityResult) result).getResultCode() != Activity.RESULT_OK) {
            Log.e("App Update Error", "Update flow failed: " + ((ActivityResult) result).getResultCode());
        }
    }

    public static void showUpdateDialog(UpdateController controller, MainActivity activity, String title, String message,
            Function1 onRestart) {
        // The dialog is not cancelable, so back presses and outside taps do nothing. Only the
        // restart button closes it, passing the dialog to onRestart.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.update_restart), (DialogInterface dialog, int which) -> onRestart.invoke(dialog))
                .show();
    }
}
