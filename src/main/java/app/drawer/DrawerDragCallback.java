/*
 * Drag-helper callback that lets the drawer at edgeGravity be dragged horizontally within the
 * drawer layout. It clamps the drag to the drawer's width and turns the position into an open
 * fraction, which it passes to the layout's t method. On release it settles the drawer fully open
 * or closed, based on velocity and that fraction. An edge drag captures the drawer on the touched
 * side, and capturing a drawer calls c on the drawer at the other side. dragHelper must be set
 * before any callback that uses it runs.
 */
package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import drag.DragHelper;

import support.DragCallback;

import tasks.DispatchRunnable;

/**
 * Drag callback that moves the drawer at the given edge gravity of the drawer layout.
 */
public final class DrawerDragCallback extends DragCallback {
    public final DispatchRunnable peekRunnable;

    /**
     * 3 or 5, matching Gravity.LEFT and Gravity.RIGHT; onViewCaptured finds the opposite side by
     * swapping them.
     */
    public final int edgeGravity;

    public final DrawerLayout drawerLayout;

    public DragHelper dragHelper;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new DispatchRunnable(this, 17);
        this.edgeGravity = gravity;
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View child) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.b(3, child)) {
            // When b(3, child) holds, left stays between -childWidth and 0; otherwise it stays
            // between width - childWidth and width. A 300 px child in a 1080 px layout gives
            // -300..0 or 780..1080.
            return Math.max(-child.getWidth(), Math.min(left, 0));
        }
        int width = drawerLayout.getWidth();
        return Math.max(width - child.getWidth(), Math.min(left, width));
    }

    @Override
    public final int clampViewPositionVertical(int top, View view) {
        // Returning the current top keeps the drawer from moving vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        return DrawerLayout.p(view) ? view.getWidth() : 0;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // Bit 1 of edgeFlags picks f(3), otherwise f(5); the view is captured only when j returns
        // 0 for it.
        View view = (edgeFlags & 1) == 1 ? drawerLayout.f(3) : drawerLayout.f(5);
        if (view != null && drawerLayout.j(view) == 0) {
            this.dragHelper.captureChildView(pointerId, view);
        }
    }

    @Override
    public final void postPeek() {
        DispatchRunnable peekRunnable = this.peekRunnable;
        // The peek runnable is posted on the layout with a 160 ms delay.
        drawerLayout.postDelayed(peekRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(int pointerId, View capturedChild) {
        ((DrawerLayoutParams) capturedChild.getLayoutParams()).peeking = false;
        int otherGravity = this.edgeGravity == 3 ? 5 : 3;
        DrawerLayout drawerLayout = this.drawerLayout;
        View view = drawerLayout.f(otherGravity);
        if (view != null) {
            drawerLayout.c(view, true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        View capturedView = this.dragHelper.capturedView;
        drawerLayout.w(state, capturedView);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        float offset;
        int childWidth = changedView.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;

        // The offset is the visible share of the drawer. For a 300 px drawer with b(3) true and
        // left -150, (-150 + 300) / 300 = 0.5. On the other side, with width 1080 and left 930,
        // (1080 - 930) / 300 = 0.5.
        offset = (drawerLayout.b(3, changedView) ?
                (float) (left + childWidth) :
                (float) (drawerLayout.getWidth()) - left) / childWidth;

        drawerLayout.t(changedView, offset);

        // At offset 0 the drawer becomes INVISIBLE (4); otherwise it is VISIBLE (0).
        int visibility = offset == 0.0f ? 4 : 0;
        changedView.setVisibility(visibility);
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        float offset = ((DrawerLayoutParams) releasedChild.getLayoutParams()).onScreen;
        int childWidth = releasedChild.getWidth();
        int left;
        if (drawerLayout.b(3, releasedChild)) {
            // The drawer settles open when flung toward its open side, or when velocity is zero
            // and onScreen is above 0.5. Otherwise it settles closed at -childWidth, or at width
            // on the other side.
            left = !(xvel > 0.0f) && (xvel != 0.0f || !(offset > 0.5f)) ? -childWidth : 0;
        } else {
            int width = drawerLayout.getWidth();

            left = xvel < 0.0f ||
                 xvel == 0.0f && offset > 0.5f ?
                width - childWidth :
                width;
        }

        this.dragHelper.settleCapturedViewAt(left, releasedChild.getTop());

        drawerLayout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        // Capture needs p(child) true, b(edgeGravity, child) true and j(child) returning 0.
        if (DrawerLayout.p(child) && drawerLayout.b(this.edgeGravity, child)
            && drawerLayout.j(child) == 0) {
            return true;
        }

        return false;
    }
}
