// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (the fields and calls of the action-mode and
// drawer-toggle helpers) (compile-only).
package delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import actionmode.ActionModeHandle;

import appbar.BarController;

import viewcompat.ViewAnimator;

public class DelegateImpl {
    public Context context;
    public Window window;
    public ViewGroup subDecor;
    public BarController actionBar;
    public ActionModeHandle actionMode;
    public Object actionModePopup;
    public View actionModeView;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnim;
    public Object appCompatCallback;

    /** ensureSubDecor. */
    public void ensureDecor() {
    }

    /** getActionBarThemedContext. */
    public Context getThemedContext() {
        return context;
    }

    /**
     * Empty here; AppCompat's version registers or unregisters its back-invoked callback on API 33
     * and up.
     */
    public void updateBackInvokedCallbackState() {
    }
}
