// Stand-in for androidx.core AccessibilityNodeInfoCompat.AccessibilityActionCompat: holds a framework action.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class ActionWrapper {
    public static final ActionWrapper FOCUS = new ActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    public static final ActionWrapper CLEAR_FOCUS =
            new ActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);

    public final Object action;

    public ActionWrapper(Object action) {
        this.action = action;
    }
}
