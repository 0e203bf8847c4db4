// Stand-in for androidx.appcompat.widget.Toolbar: a framework Toolbar (title, navigation button, menu items).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** isOverflowMenuShowing, under the name the library files call. */
    public boolean isOverflowShowing() {
        return isOverflowMenuShowing();
    }
}
