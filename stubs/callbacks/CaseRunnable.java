// Stand-in (compile-only) for the R8-merged Material runnable (kind 25 = start listening for back callbacks), reached
// only from a NavigationView drawer-listener branch that the app never runs.
package callbacks;

public final class CaseRunnable implements Runnable {

    public CaseRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
