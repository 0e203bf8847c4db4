// Stand-in for androidx.viewpager.widget.ViewPager: a ViewGroup with an adapter and a current item (compile-only).
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public PagerAdapter mAdapter;
    public int mCurItem;

    public ViewPager(Context context) {
        super(context);
    }

    /**
     * Only stores the index; the library also moves to that page.
     */
    public void setCurrentItem(int item) {
        mCurItem = item;
    }
}
