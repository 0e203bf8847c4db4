// Stand-in for androidx.core's AccessibilityNodeProviderCompat API 26 bridge.
package accessibility;

public class NodeProviderV26 extends NodeProvider {
    public NodeProviderV26(Object compat) {
        super(compat);
    }
}
