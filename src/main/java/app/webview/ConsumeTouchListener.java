/*
 * Swallows every touch event delivered to a view by reporting each one as handled.
 */
package app.webview;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener
        implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
