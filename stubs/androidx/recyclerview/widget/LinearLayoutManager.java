// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the list's orientation (R8 also keeps a (int) form).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    /** The list's item views, set by RecyclerView.setLayoutManager. */
    ViewGroup children;

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public View getChildAt(int index) {
        return children != null ? children.getChildAt(index) : null;
    }
}
