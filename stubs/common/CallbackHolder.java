// Stand-in (compile-only) for Material's MaterialBackOrchestrator (NavigationView.x), reached only from a drawer-listener
// branch that the app never runs: its back callback and target view.
package common;

public final class CallbackHolder {
    public Object callback;
    public Object target;
}
