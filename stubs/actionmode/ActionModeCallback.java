// Stand-in for androidx.appcompat.view.ActionMode.Callback.
package actionmode;

import android.view.MenuItem;

import menus.MenuModel;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeHandle mode, MenuModel menu);

    boolean onPrepareActionMode(ActionModeHandle mode, MenuModel menu);

    boolean onActionItemClicked(ActionModeHandle mode, MenuItem item);

    void onDestroyActionMode(ActionModeHandle mode);
}
