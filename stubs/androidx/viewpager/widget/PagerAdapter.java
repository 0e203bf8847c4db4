// Stand-in for androidx.viewpager.widget.PagerAdapter (compile-only).
package androidx.viewpager.widget;

public abstract class PagerAdapter {
    public abstract int getCount();
}
