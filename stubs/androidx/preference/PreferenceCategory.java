// Stand-in for androidx.preference.PreferenceCategory: a titled section of preferences.
package androidx.preference;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addRows(ViewGroup list) {
        if (getTitle() != null) {
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            TextView header = new TextView(context);
            header.setText(getTitle());
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            header.setPadding(pad, pad, pad, 0);
            list.addView(header);
        }
        super.addRows(list);
    }
}
