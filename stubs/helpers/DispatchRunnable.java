// Stand-in for an R8-merged Runnable; kind 5 is play-services-appset's getAppSetIdInfo worker: the app-scoped ID
// kept in the app set preferences (made on first use), its last-used time recorded.
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

import app.appset.AppSetIdClientImpl;
import app.appset.AppSetIdException;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final AppSetIdClientImpl client;
    public final TaskCompletionSource source;

    /**
     * kind and flag are ignored; every run does the app set ID work.
     */
    public DispatchRunnable(int kind, AppSetIdClientImpl client, TaskCompletionSource source, boolean flag) {
        this.kind = kind;
        this.client = client;
        this.source = source;
    }

    @Override
    public void run() {
        Context context = (Context) client.holder;
        SharedPreferences preferences = AppSetIdClientImpl.getAppSetPreferences(context);
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("app_set_id", id).apply();
        }
        try {
            AppSetIdClientImpl.recordLastUsedTime(context);
            source.trySetResult(id);
        } catch (AppSetIdException e) {
            source.trySetException(e);
        }
    }
}
