// Stand-in for androidx.appcompat.widget.LinearLayoutCompat: a framework LinearLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A framework LinearLayout here; the library's class is its own ViewGroup.
 */
public class LinearLayoutCompat extends android.widget.LinearLayout {

    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
