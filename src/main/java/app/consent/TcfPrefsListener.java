package app.consent;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Listener for TCF preference changes.
 *
 * <p>It listens for changes to the "IABTCF_TCString" key. When that key
 * changes, the host's {@code tcfTask} is scheduled with a delay of 500 ms.
 */
public final class TcfPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The component that is notified of changes.
     */
    public ConsentHandler host;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences
            sharedPreferences, String key) {
        ConsentHandler handler = this.host;
        // Throws NullPointerException when host is unset, whatever the key.
        handler.getClass();
        // Constant first, so a null key is ignored instead of throwing.
        if ("IABTCF_TCString".equals(key)) {
            handler.logger().debug.write("IABTCF_TCString change picked up in listener.");
            DelayedTask tcfTask = handler.tcfTask;
            Preconditions.checkNotNull(tcfTask, "null reference");
            tcfTask.schedule(500L);
        }
    }
}
