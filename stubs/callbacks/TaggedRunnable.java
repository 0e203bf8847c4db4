// Stand-in for an R8-merged Runnable; kind 18 is CascadingMenuPopup's delayed hover (opens the hovered submenu)
// (compile-only).
package callbacks;

import menus.MenuEntry;
import menus.MenuModel;
import menus.ShownMenu;

public final class TaggedRunnable implements Runnable {
    public final Object owner;
    public final ShownMenu next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    public TaggedRunnable(Object owner, ShownMenu next, MenuEntry item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
