// Stand-in for androidx.appcompat.app.ActionBar as the library files name it (kept apart from the app's
// androidx.appcompat.app.ActionBar stand-in: merging would rename seven lines) (compile-only).
package appbar;

import android.graphics.drawable.Drawable;

public abstract class BarController {
    public abstract int getDisplayOptions();

    /** setHomeActionContentDescription. */
    public abstract void setHomeDescription(int resId);

    /** setHomeAsUpIndicator. */
    public abstract void setHomeIndicator(Drawable indicator);
}
