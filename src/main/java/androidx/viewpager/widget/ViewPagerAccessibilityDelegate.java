/*
 * Every callback reads the pager's adapter and current item when it runs, so events, node info and
 * actions reflect the page count and position at that moment. Scrolling is reported only when
 * there is more than one page, and each direction is offered and carried out only when
 * canScrollHorizontally allows it.
 */
package androidx.viewpager.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import compat.AccessibilityDelegateBase;
import accessibility.NodeInfoWrapper;

/**
 * Accessibility delegate of the pager (ViewPager.MyAccessibilityDelegate). It reports the view as
 * a ViewPager and lets accessibility services move one item at a time in either direction.
 */
public final class ViewPagerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ViewPager pager;

    public ViewPagerAccessibilityDelegate(ViewPager pager) {
        this.pager = pager;
    }

    @Override 
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        event.setClassName(ViewPager.class.getName());
        final ViewPager pager = this.pager;
        boolean isScrollable = true;
        if (pager.mAdapter == null || pager.mAdapter.getCount() <= 1) {
            isScrollable = false;
        }
        event.setScrollable(isScrollable);
        final PagerAdapter adapter;
        // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED. For that event the item count and both
        // indices are filled in, with from and to both equal to the current item.
        if (event.getEventType() == 4096 && (adapter = pager.mAdapter) != null) {
            event.setItemCount(adapter.getCount());
            event.setFromIndex(pager.mCurItem);
            event.setToIndex(pager.mCurItem);
        }
    }

    @Override 
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        // Calls the default delegate directly with the unwrapped node info, then overwrites the
        // class name and scroll state it filled in.
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        nodeInfo.setClassName(ViewPager.class.getName());
        final ViewPager pager = this.pager;
        nodeInfo.setScrollable(pager.mAdapter != null && pager.mAdapter.getCount() > 1);
        if (pager.canScrollHorizontally(1)) {
            // 4096 and 8192 are the node-info scroll-forward and scroll-backward actions, and each
            // is added only for a direction the pager can move.
            nodeInfo.addAction(4096);
        }
        if (pager.canScrollHorizontally(-1)) {
            nodeInfo.addAction(8192);
        }
    }

    @Override 
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        // Actions the base delegate handles take precedence, and only unhandled ones reach the
        // paging switch.
        if (super.performAccessibilityAction(view, action, args)) {
            return true;
        }
        final ViewPager pager = this.pager;
        switch (action) {
            case 4096:
                if (pager.canScrollHorizontally(1)) {
                    // Moves exactly one page, and only after the direction check has passed;
                    // otherwise the action is reported as not handled.
                    pager.setCurrentItem(pager.mCurItem + 1);
                    return true;
                }
                return false;
            case 8192:
                if (pager.canScrollHorizontally(-1)) {
                    pager.setCurrentItem(pager.mCurItem - 1);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
