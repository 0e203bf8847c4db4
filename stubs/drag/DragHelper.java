// Stand-in for androidx.customview.widget.ViewDragHelper: horizontal drags of a child, started from an edge or on
// the child; a release settles the child at once (no animation).
package drag;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import support.DragCallback;

public class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 2;

    public View capturedView;

    private final ViewGroup parent;
    private final DragCallback callback;
    private final int trackedEdges;
    private final int edgeSize;
    private final int touchSlop;
    private int state;
    private int pointerId;
    private int edgesTouched;
    private float downX;
    private float downY;
    private float lastX;
    private VelocityTracker velocityTracker;

    public DragHelper(ViewGroup parent, DragCallback callback, int trackedEdges) {
        this.parent = parent;
        this.callback = callback;
        this.trackedEdges = trackedEdges;
        this.edgeSize = (int) (20 * parent.getResources().getDisplayMetrics().density + 0.5f);
        this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
    }

    public int getViewDragState() {
        return state;
    }

    public int getEdgeSize() {
        return edgeSize;
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        processTouchEvent(event);
        return state == STATE_DRAGGING;
    }

    public void processTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                pointerId = event.getPointerId(0);
                edgesTouched = 0;
                // Unlike ViewDragHelper, a down neither calls onEdgeTouched nor tries to capture
                // the child under the touch, and only the left and right edges are tracked;
                // capture waits for a move past the slop.
                if (x < edgeSize) {
                    edgesTouched |= EDGE_LEFT;
                }
                if (x > parent.getWidth() - edgeSize) {
                    edgesTouched |= EDGE_RIGHT;
                }
                edgesTouched &= trackedEdges;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_DRAGGING) {
                    dragBy((int) (x - lastX));
                } else if (Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    if (edgesTouched != 0) {
                        callback.onEdgeDragStarted(edgesTouched, pointerId);
                    }
                    if (state != STATE_DRAGGING) {
                        View child = findTopChildUnder((int) downX, (int) downY);
                        if (child != null && callback.getViewHorizontalDragRange(child) > 0
                                && callback.tryCaptureView(pointerId, child)) {
                            captureChildView(pointerId, child);
                        }
                    }
                }
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_DRAGGING) {
                    // ViewDragHelper clamps the release velocity to its minimum and maximum fling
                    // velocities and passes a real y velocity; here x is unclamped and y is always
                    // 0.
                    float xvel = 0;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        velocityTracker.computeCurrentVelocity(1000);
                        xvel = velocityTracker.getXVelocity();
                    }
                    callback.onViewReleased(capturedView, xvel, 0);
                    if (state == STATE_DRAGGING) {
                        setState(STATE_IDLE);
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
    }

    public void captureChildView(int pointerId, View child) {
        capturedView = child;
        this.pointerId = pointerId;
        callback.onViewCaptured(pointerId, child);
        setState(STATE_DRAGGING);
    }

    /** Moves the captured view to (left, top) and goes idle. */
    public boolean settleCapturedViewAt(int left, int top) {
        // ViewDragHelper throws unless this is called from onViewReleased, and animates the move,
        // returning true while it runs; this stub moves at once and returns false.
        if (capturedView != null) {
            moveTo(capturedView, left, top);
        }
        setState(STATE_IDLE);
        return false;
    }

    private void dragBy(int dx) {
        View view = capturedView;
        int left = callback.clampViewPositionHorizontal(view.getLeft() + dx, view);
        int top = callback.clampViewPositionVertical(view.getTop(), view);
        moveTo(view, left, top);
    }

    private void moveTo(View view, int left, int top) {
        view.offsetLeftAndRight(left - view.getLeft());
        view.offsetTopAndBottom(top - view.getTop());
        callback.onViewPositionChanged(view, left, top);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            callback.onViewDragStateChanged(newState);
            if (newState == STATE_IDLE) {
                capturedView = null;
            }
        }
    }

    private View findTopChildUnder(int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }
}
