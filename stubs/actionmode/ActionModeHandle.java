// Stand-in for androidx.appcompat.view.ActionMode (compile-only).
package actionmode;

public abstract class ActionModeHandle {
}
