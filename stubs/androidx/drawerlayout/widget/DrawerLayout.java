// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a content child and a drawer child (layout_gravity start or
// end); the drawer is hidden while closed and drawn over the content while open, and listeners hear of both. Drags
// go through the app.drawer drag callbacks; the one-letter members are the R8 names the app.drawer files call.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.drawer.DrawerAccessibilityDelegate;
import app.drawer.DrawerDragCallback;
import app.drawer.DrawerInsetsListener;
import app.drawer.DrawerLayoutParams;
import app.drawer.DrawerListener;

import drag.DragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout underneath; the library's DrawerLayout is its own ViewGroup, measures content and
 * drawers itself and draws a scrim over the content while a drawer is open, which this class does
 * not.
 */
public class DrawerLayout extends FrameLayout {
    /** CAN_HIDE_DESCENDANTS: true from API 19. */
    public static final boolean H_3 = true;

    /** The last window insets (mLastInsets). */
    public Object z;
    /** Whether the status-bar background is drawn (mDrawStatusBarBackground). */
    public boolean A;

    private final List<DrawerListener> listeners = new ArrayList<>();
    private final DragHelper leftDragger;
    private final DragHelper rightDragger;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMeasureAllChildren(true);
        DrawerDragCallback leftCallback = new DrawerDragCallback(this, Gravity.LEFT);
        DrawerDragCallback rightCallback = new DrawerDragCallback(this, Gravity.RIGHT);
        leftDragger = new DragHelper(this, leftCallback, DragHelper.EDGE_LEFT);
        rightDragger = new DragHelper(this, rightCallback, DragHelper.EDGE_RIGHT);
        leftCallback.dragHelper = leftDragger;
        rightCallback.dragHelper = rightDragger;
        setAccessibilityDelegate(new DrawerAccessibilityDelegate(this).getBridge());
        if (getFitsSystemWindows()) {
            setOnApplyWindowInsetsListener(new DrawerInsetsListener());
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (drawerGravity(child) != 0) {
            // Drawers start GONE here, where the library keeps a closed drawer INVISIBLE just off
            // screen.
            child.setVisibility(GONE);
        }
    }

    public void openDrawer(int gravity) {
        View drawer = f(gravity);
        if (drawer != null && !o(drawer)) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            // Jumps straight to fully open and reports opened at once, where the library slides
            // the drawer in and reports opened when the slide settles.
            t(drawer, 1f);
            requestLayout();
            w(DragHelper.STATE_IDLE, drawer);
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = f(gravity);
        if (drawer != null) {
            c(drawer, true);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = f(gravity);
        return drawer != null && o(drawer);
    }

    /** closeDrawer(drawer, animate): no animation here. */
    public void c(View drawer, boolean animate) {
        if (drawer.getVisibility() == VISIBLE || o(drawer)) {
            t(drawer, 0f);
            drawer.setVisibility(GONE);
            requestLayout();
            w(DragHelper.STATE_IDLE, drawer);
        }
    }

    /** updateDrawerState: once idle, a drawer fully shown is opened and one fully hidden is closed. */
    public void w(int state, View activeDrawer) {
        if (state != DragHelper.STATE_IDLE || activeDrawer == null) {
            return;
        }
        DrawerLayoutParams params = (DrawerLayoutParams) activeDrawer.getLayoutParams();
        if (params.onScreen == 0f && params.openState == 1) {
            params.openState = 0;
            activeDrawer.setVisibility(GONE);
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerClosed(activeDrawer);
            }
        } else if (params.onScreen == 1f && params.openState == 0) {
            params.openState = 1;
            activeDrawer.bringToFront();
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerOpened(activeDrawer);
            }
        }
    }

    /** setDrawerViewOffset and dispatchOnDrawerSlide. */
    public void t(View drawer, float slideOffset) {
        DrawerLayoutParams params = (DrawerLayoutParams) drawer.getLayoutParams();
        if (slideOffset == params.onScreen) {
            return;
        }
        params.onScreen = slideOffset;
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, slideOffset);
        }
    }

    /** findVisibleDrawer. */
    public View h() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (p(child) && ((DrawerLayoutParams) child.getLayoutParams()).onScreen > 0f) {
                return child;
            }
        }
        return null;
    }

    /** The drawer's absolute gravity. */
    public int k(View drawer) {
        return Gravity.getAbsoluteGravity(((LayoutParams) drawer.getLayoutParams()).gravity, getLayoutDirection());
    }

    /** checkDrawerViewAbsoluteGravity(drawer, gravity). */
    public boolean b(int gravity, View drawer) {
        return (k(drawer) & gravity) == gravity;
    }

    /** findDrawerWithGravity. */
    public View f(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerGravity(child) == side) {
                return child;
            }
        }
        return null;
    }

    /** getDrawerLockMode: drawers are never locked here. */
    public int j(View drawer) {
        return 0;
    }

    /** isDrawerView. */
    public static boolean p(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return false;
        }
        return (Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    /** isDrawerOpen(drawer). */
    public static boolean o(View drawer) {
        return (((DrawerLayoutParams) drawer.getLayoutParams()).openState & 1) == 1;
    }

    /** includeChildForAccessibility. */
    public static boolean m(View child) {
        int importance = child.getImportantForAccessibility();
        return importance != IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                && importance != IMPORTANT_FOR_ACCESSIBILITY_NO;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A drawer sits as far out as its onScreen fraction says (fully shown when open).
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!p(child)) {
                continue;
            }
            DrawerLayoutParams params = (DrawerLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int hidden = Math.round(width * (1f - params.onScreen));
            int childLeft = b(Gravity.LEFT, child)
                    ? getPaddingLeft() + params.leftMargin - hidden
                    : right - left - getPaddingRight() - params.rightMargin - width + hidden;
            // Top-aligned always; the library also honours a drawer's bottom or centre-vertical
            // gravity.
            int childTop = getPaddingTop() + params.topMargin;
            child.layout(childLeft, childTop, childLeft + width, childTop + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean left = leftDragger.shouldInterceptTouchEvent(event);
        boolean right = rightDragger.shouldInterceptTouchEvent(event);
        // No tap on the content closes an open drawer here, unlike the library, which intercepts
        // such a tap and closes the drawer.
        return left || right || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        leftDragger.processTouchEvent(event);
        rightDragger.processTouchEvent(event);
        return true;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new DrawerLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DrawerLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LayoutParams) {
            return new DrawerLayoutParams((LayoutParams) params);
        }
        return params instanceof MarginLayoutParams ? new DrawerLayoutParams((MarginLayoutParams) params)
                : new DrawerLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof DrawerLayoutParams;
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer child, 0 for content. */
    private int drawerGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity != LayoutParams.UNSPECIFIED_GRAVITY && (side == Gravity.LEFT || side == Gravity.RIGHT) ? side : 0;
    }
}
