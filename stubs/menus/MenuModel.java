// Stand-in for androidx.appcompat.view.menu.MenuBuilder: a Menu (compile-only).
package menus;

import android.view.Menu;

public abstract class MenuModel implements Menu {
}
