package app.drawer;

import android.view.View;

/**
 * Listener for monitoring events about drawers.
 */
public interface DrawerListener {

    /**
     * Called when a drawer's position changes.
     *
     * @param drawerView The child view that was moved
     * @param slideOffset The new offset of this drawer
     */
    void onDrawerSlide(View drawerView, float slideOffset);

    /**
     * Called when a drawer has been opened.
     *
     * @param drawerView Drawer view that is now open
     */
    void onDrawerOpened(View drawerView);

    /**
     * Called when a drawer has been closed.
     *
     * @param drawerView Drawer view that is now closed
     */
    void onDrawerClosed(View drawerView);
}
