// Stand-in for androidx.preference.PreferenceManager: c = mNoCommit (edits are held in f until applied),
// f = mEditor, g = mPreferenceScreen; defaultName = getDefaultSharedPreferencesName.
package W2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public final class v0_2 {
    private final Context context;
    public boolean c;
    public SharedPreferences.Editor f;
    public PreferenceScreen g;

    public v0_2(Context context) {
        this.context = context;
    }

    public static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(defaultName(context), Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        if (!c) {
            return getSharedPreferences().edit();
        }
        if (f == null) {
            f = getSharedPreferences().edit();
        }
        return f;
    }

    public boolean shouldCommit() {
        return !c;
    }
}
