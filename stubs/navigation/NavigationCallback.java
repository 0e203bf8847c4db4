// Stand-in (compile-only) for Material's BackCallbackDelegate, reached only from a NavigationView drawer-listener
// branch that the app never runs: detach = stopListeningForBackCallbacks.
package navigation;

import com.google.android.material.navigation.NavigationView;

public interface NavigationCallback {
    void detach(NavigationView view);
}
