// Stand-in for androidx.appcompat.widget.MenuItemHoverListener.
package widgets;

import menus.MenuEntry;
import menus.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuEntry item);
}
