// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat: wraps a framework node info.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;
    public int virtualParentId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        info.setScrollable(scrollable);
    }

    public void addAction(int action) {
        info.addAction(action);
    }
}
