// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager: the check finds no update.
package playupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class UpdateClient {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public UpdateClient(Context context) {
    }

    public Task<UpdateStatus> getAppUpdateInfo() {
        return Tasks.forResult(new UpdateStatus(UpdateStatus.UPDATE_NOT_AVAILABLE, 0, null));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listenerRegistry.register(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listenerRegistry.unregister(listener);
    }

    /** completeUpdate(): nothing is downloaded, so it completes at once. */
    public Task<Void> finishUpdate() {
        return Tasks.forResult(null);
    }
}
