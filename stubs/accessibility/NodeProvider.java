// Stand-in for androidx.core's AccessibilityNodeProviderCompat API 19 bridge: a framework node provider over the
// compat provider (compile-only: the compat provider here offers no virtual nodes).
package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProvider extends AccessibilityNodeProvider {
    public final Object compat;

    public NodeProvider(Object compat) {
        this.compat = compat;
    }
}
