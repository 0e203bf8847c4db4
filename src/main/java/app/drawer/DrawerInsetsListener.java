/*
 * Window-insets listener for a DrawerLayout that stores the insets in its field z and records in A
 * whether the top system inset is positive. It then returns the insets with the system window
 * insets consumed.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stores the system window insets on the drawer layout and consumes them.
 */
public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View drawerLayoutView, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) drawerLayoutView;
        boolean hasTopInset = false;
        int insetsTopDrawerLayoutHeight = windowInsets.getSystemWindowInsetTop();

        if (insetsTopDrawerLayoutHeight > 0) {
            hasTopInset = true;
        }

        drawerLayout.z = windowInsets;
        drawerLayout.A = hasTopInset;
        // Drawing stays enabled when there is a top inset or a background; with a top inset of 0
        // and no background, willNotDraw is set.
        drawerLayout.setWillNotDraw(!hasTopInset && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();

        return windowInsets.consumeSystemWindowInsets();
    }
}
