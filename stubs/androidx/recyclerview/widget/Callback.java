// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback as a LayoutManager implements it (R8-merged: a = 0
// horizontal, 1 vertical; b = the layout manager).
package androidx.recyclerview.widget;

import android.view.View;

public class Callback {
    public final int a;
    public final LinearLayoutManager b;
    private final View parent;

    public Callback(int kind, LinearLayoutManager layoutManager, View parent) {
        this.a = kind;
        this.b = layoutManager;
        this.parent = parent;
    }

    public int getParentStart() {
        return a == 0 ? parent.getPaddingLeft() : parent.getPaddingTop();
    }

    public int getParentEnd() {
        return a == 0 ? parent.getWidth() - parent.getPaddingRight() : parent.getHeight() - parent.getPaddingBottom();
    }

    /**
     * Raw view edges; the library's also count item decorations and margins.
     */
    public int getChildStart(View child) {
        return a == 0 ? child.getLeft() : child.getTop();
    }

    public int getChildEnd(View child) {
        return a == 0 ? child.getRight() : child.getBottom();
    }
}
