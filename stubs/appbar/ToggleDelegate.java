// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle.Delegate.
package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import graphics.ArrowDrawable;

public interface ToggleDelegate {
    boolean isNavigationVisible();

    Drawable getThemeUpIndicator();

    void setActionBarDescription(int resId);

    /**
     * Takes only an ArrowDrawable, where the public Delegate's method accepts any Drawable.
     */
    void setActionBarUpIndicator(ArrowDrawable indicator, int resId);

    Context getActionBarThemedContext();
}
