// Stand-in for androidx.preference.Preference: a row (title and summary) stored under its key in the default
// SharedPreferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Preference {

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    protected final Context context;
    private final String key;
    private final CharSequence title;
    private final CharSequence summary;
    private final String defaultValue;
    protected PreferenceManager manager;
    private OnPreferenceChangeListener onChangeListener;
    private TextView summaryView;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        // Only android: attributes are read here; the library also accepts the app: namespace
        // forms, such as app:key and app:title.
        CharSequence key = text(context, attrs, android.R.attr.key);
        CharSequence defaultValue = text(context, attrs, android.R.attr.defaultValue);
        this.key = key == null ? null : key.toString();
        this.title = text(context, attrs, android.R.attr.title);
        this.summary = text(context, attrs, android.R.attr.summary);
        this.defaultValue = defaultValue == null ? null : defaultValue.toString();
    }

    static CharSequence text(Context context, AttributeSet attrs, int attr) {
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
        try {
            return values.getText(0);
        } finally {
            values.recycle();
        }
    }

    public String getKey() {
        return key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        onChangeListener = listener;
    }

    public boolean callChangeListener(Object newValue) {
        return onChangeListener == null || onChangeListener.onPreferenceChange(this, newValue);
    }

    /** Joins the manager's preferences and sets the initial value: the stored one, else the default. */
    public void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        manager = preferenceManager;
        if (key != null) {
            boolean stored = preferenceManager.getSharedPreferences().contains(key);
            if (stored || defaultValue != null) {
                onSetInitialValue(stored ? null : defaultValue);
            }
        }
    }

    protected void onSetInitialValue(String defaultValue) {
    }

    public void onDetached() {
        summaryView = null;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return manager == null || key == null ? defaultReturnValue
                : manager.getSharedPreferences().getString(key, defaultReturnValue);
    }

    /**
     * Returns nothing and writes even an unchanged value; the library's persistString returns a
     * boolean and skips a value equal to the stored one.
     */
    protected void persistString(String value) {
        if (manager == null || key == null) {
            return;
        }
        SharedPreferences.Editor editor = manager.getEditor();
        editor.putString(key, value);
        if (manager.shouldCommit()) {
            editor.apply();
        }
    }

    protected void onClick() {
    }

    /** Shows the current summary again after a change. */
    protected void notifyChanged() {
        if (summaryView != null) {
            CharSequence text = getSummary();
            summaryView.setText(text);
            summaryView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }

    /** Adds this preference's row to the list of a preference fragment. */
    public void addRows(ViewGroup list) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        if (key != null) {
            // An id of the key's name, when the app declares one, lets a row be found by name.
            int id = context.getResources().getIdentifier(key, "id", context.getPackageName());
            if (id != 0) {
                row.setId(id);
            }
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.addView(titleView);
        summaryView = new TextView(context);
        summaryView.setTextColor(Color.DKGRAY);
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.addView(summaryView);
        notifyChanged();
        row.setOnClickListener(v -> onClick());
        list.addView(row);
    }
}
