// Stand-in for an R8-merged Runnable; kind 19 is play-services-appset's daily clean-up of an unused app set ID.
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.appset.AppSetIdClientImpl;

public final class PeriodicTask implements Runnable {
    /** 13 months, after which an unused app set ID is dropped. */
    private static final long MAX_UNUSED_MILLIS = 13L * 30 * 24 * 60 * 60 * 1000;

    public final AppSetIdClientImpl client;
    public final int kind;

    public PeriodicTask(AppSetIdClientImpl client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        SharedPreferences preferences = AppSetIdClientImpl.getAppSetPreferences((Context) client.holder);
        long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > MAX_UNUSED_MILLIS) {
            preferences.edit().remove("app_set_id").remove("app_set_id_last_used_time").apply();
        }
    }
}
