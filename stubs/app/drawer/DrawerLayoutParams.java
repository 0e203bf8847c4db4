// Stand-in for androidx.drawerlayout.widget.DrawerLayout.LayoutParams: gravity plus how far the drawer is on screen.
package app.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerLayoutParams extends FrameLayout.LayoutParams {
    /** 0 closed, 1 fully shown. */
    public float onScreen;
    public boolean peeking;
    /** 1 while the drawer counts as open (listeners were told). */
    public int openState;

    public DrawerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }

    public DrawerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public DrawerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public DrawerLayoutParams(FrameLayout.LayoutParams source) {
        super(source);
    }
}
