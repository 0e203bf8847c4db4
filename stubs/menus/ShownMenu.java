// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (compile-only).
package menus;

public class ShownMenu {
    public MenuModel menu;
}
