// Stand-in for RecyclerView's ViewBoundsCheck.Callback of a LayoutManager (R8-merged: a = 0 horizontal, 1 vertical;
// d/c = parent start/end, b/a = child start/end).
package androidx.recyclerview.widget;

import android.view.View;

public class Z_2 {
    public final int a;
    public final LinearLayoutManager b;
    private final View parent;

    public Z_2(int kind, LinearLayoutManager layoutManager, View parent) {
        this.a = kind;
        this.b = layoutManager;
        this.parent = parent;
    }

    public int d() {
        return a == 0 ? parent.getPaddingLeft() : parent.getPaddingTop();
    }

    public int c() {
        return a == 0 ? parent.getWidth() - parent.getPaddingRight() : parent.getHeight() - parent.getPaddingBottom();
    }

    public int b(View child) {
        return a == 0 ? child.getLeft() : child.getTop();
    }

    public int a(View child) {
        return a == 0 ? child.getRight() : child.getBottom();
    }
}
