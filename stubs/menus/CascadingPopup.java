// Stand-in for appcompat's CascadingMenuPopup: its submenu hover handler and shown menus (compile-only).
package menus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList shownMenus = new ArrayList();
}
