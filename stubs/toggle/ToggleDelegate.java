// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle.Delegate under the names AppSetIdClientImpl gives its
// methods (the same real interface as appbar.ToggleDelegate, kept apart: merging would rename six lines).
package toggle;

import android.content.Context;
import android.graphics.drawable.Drawable;

import graphics.ArrowDrawable;

public interface ToggleDelegate {
    boolean isReady();

    Drawable getDrawable();

    void setDescription(int resId);

    void setIcon(ArrowDrawable icon, int resId);

    Context getThemedContext();
}
