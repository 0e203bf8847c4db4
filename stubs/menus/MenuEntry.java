// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (compile-only).
package menus;

public class MenuEntry {
}
