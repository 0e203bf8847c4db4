// Stand-in for androidx.customview.widget.ViewDragHelper.Callback (R8 shapes: pointer id first, postPeek for onEdgeTouched).
package support;

import android.view.View;

public abstract class DragCallback {
    public abstract boolean tryCaptureView(int pointerId, View child);

    public int clampViewPositionHorizontal(int left, View child) {
        return 0;
    }

    public int clampViewPositionVertical(int top, View child) {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
    }

    public void postPeek() {
    }

    public void onViewCaptured(int pointerId, View capturedChild) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }
}
