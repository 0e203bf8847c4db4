// Stand-in for appcompat's ToolbarActionBar: its decor toolbar wrapper and window callback (compile-only).
package appbar;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarBar {
    public Decor decor;
    public Window.Callback windowCallback;

    /** ToolbarWidgetWrapper: the wrapped toolbar. */
    public static class Decor {
        public Toolbar toolbar;
    }
}
