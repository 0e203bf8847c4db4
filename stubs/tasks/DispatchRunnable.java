// Stand-in for an R8-merged Runnable; kind 17 is DrawerLayout.ViewDragCallback's peek runnable (the stand-in drag
// helper never posts it: there is no peek animation here, the closed drawer is only marked as peeking).
package tasks;

import android.view.View;

import app.drawer.DrawerDragCallback;
import app.drawer.DrawerLayoutParams;

public final class DispatchRunnable implements Runnable {
    public final DrawerDragCallback callback;
    public final int kind;

    public DispatchRunnable(DrawerDragCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        View drawer = callback.drawerLayout.f(callback.edgeGravity);
        if (drawer != null && callback.drawerLayout.j(drawer) == 0) {
            ((DrawerLayoutParams) drawer.getLayoutParams()).peeking = true;
        }
    }
}
