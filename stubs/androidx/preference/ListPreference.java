// Stand-in for androidx.preference.ListPreference: a row showing the chosen entry; a tap opens a single-choice
// dialog, and a choice the change listener accepts is stored under the key.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    private final CharSequence[] entries;
    private final CharSequence[] entryValues;
    private final CharSequence dialogTitle;
    private String value;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = textArray(context, attrs, android.R.attr.entries);
        entryValues = textArray(context, attrs, android.R.attr.entryValues);
        dialogTitle = text(context, attrs, android.R.attr.dialogTitle);
    }

    private static CharSequence[] textArray(Context context, AttributeSet attrs, int attr) {
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
        try {
            CharSequence[] array = values.getTextArray(0);
            return array == null ? new CharSequence[0] : array;
        } finally {
            values.recycle();
        }
    }

    @Override
    protected void onSetInitialValue(String defaultValue) {
        setValue(getPersistedString(defaultValue));
    }

    /**
     * Always stores and refreshes; the library's setValue skips persisting and notifying when the
     * value is already set and unchanged.
     */
    public void setValue(String value) {
        this.value = value;
        persistString(value);
        notifyChanged();
    }

    public CharSequence getEntry() {
        int index = findIndexOfValue(value);
        return index < 0 || index >= entries.length ? null : entries[index];
    }

    public int findIndexOfValue(String value) {
        // The first matching value wins; the library searches from the end, so duplicate values
        // give the last index.
        for (int i = 0; value != null && i < entryValues.length; i++) {
            if (value.contentEquals(entryValues[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The summary, with %s standing for the chosen entry; without a summary, the entry itself. */
    @Override
    public CharSequence getSummary() {
        CharSequence summary = super.getSummary();
        CharSequence entry = getEntry();
        if (summary == null) {
            return entry;
        }
        return summary.toString().contains("%s") ? String.format(summary.toString(), entry == null ? "" : entry) : summary;
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(context)
                .setTitle(dialogTitle != null ? dialogTitle : getTitle())
                .setSingleChoiceItems(entries, findIndexOfValue(value), (dialog, which) -> {
                    String chosen = entryValues[which].toString();
                    if (callChangeListener(chosen)) {
                        setValue(chosen);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
