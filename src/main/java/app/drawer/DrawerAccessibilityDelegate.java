/*
 * Accessibility delegate for a DrawerLayout that wraps a default delegate. Window-state-change
 * events are claimed without calling the default delegate, and every other event is passed to it.
 * When DrawerLayout.H_3 is set, node info for the layout is filled by the default delegate
 * directly. Otherwise it is copied field by field from a node the default delegate filled, and
 * only the children that DrawerLayout.m accepts are added. In both cases the node is then reported
 * under the DrawerLayout class name and without focus, and child events are forwarded only under
 * the same H_3 or m test.
 */
package app.drawer;

import accessibility.ActionWrapper;
import accessibility.NodeInfoWrapper;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import compat.AccessibilityDelegateBase;
import viewcompat.ViewCompatHelper;

import java.util.WeakHashMap;

/**
 * Accessibility delegate of the drawer layout. It reports the layout under the
 * DrawerLayout class name and, where needed, builds the node info by hand so that
 * only accepted children are exposed.
 */
public final class DrawerAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Scratch rect reused on each manual node build to carry the screen bounds from the copy to
     * the real node.
     */
    public final Rect boundsRect = new Rect();

    public final DrawerLayout drawerLayout;

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override // AccessibilityDelegateBase
    public final boolean dispatchPopulateAccessibilityEvent(View parent, AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            event.getText();
            DrawerLayout drawerLayout = this.drawerLayout;
            View openDrawer = drawerLayout.h();
            if (openDrawer != null) {
                int gravity = drawerLayout.k(openDrawer);
                drawerLayout.getClass();
                Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
            }

            // Returning true marks the event as handled, so the default delegate does not populate
            // it.
            return true;
        }
        return this.defaultDelegate.dispatchPopulateAccessibilityEvent(parent, event);
    }

    @Override // AccessibilityDelegateBase
    public final void onPopulateAccessibilityEvent(View parent, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(parent, event);
        // This runs after the default population, so this class name replaces any the default
        // delegate wrote.
        event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override // AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View parent, NodeInfoWrapper nodeInfoCompat) {
        boolean isAccessibilityNodeInfoSetAvailable = DrawerLayout.H_3;
        AccessibilityNodeInfo nodeInfo = nodeInfoCompat.info;
        View.AccessibilityDelegate superDelegate = this.defaultDelegate;
        if (!isAccessibilityNodeInfoSetAvailable) {
            // obtain makes a copy of the node; the default delegate fills the copy, and selected
            // fields are carried from it onto the real node below.
            AccessibilityNodeInfo copyNode = AccessibilityNodeInfo.obtain(nodeInfo);
            superDelegate.onInitializeAccessibilityNodeInfo(parent, copyNode);
            // -1 clears the virtual parent id before the parent is set from
            // getParentForAccessibility.
            nodeInfoCompat.virtualParentId = -1;
            nodeInfo.setSource(parent);
            WeakHashMap weakHashMap = ViewCompatHelper.animatorMap;
            ViewParent parentForAccessibility = parent.getParentForAccessibility();
            // The parent is set only when the accessibility parent is a View; otherwise this step
            // sets no parent.
            if (parentForAccessibility instanceof View) {
                nodeInfo.setParent((View) parentForAccessibility);
            }
            Rect boundsInScreen = this.boundsRect;
            copyNode.getBoundsInScreen(boundsInScreen);
            nodeInfo.setBoundsInScreen(boundsInScreen);
            nodeInfo.setVisibleToUser(copyNode.isVisibleToUser());
            nodeInfo.setPackageName(copyNode.getPackageName());
            nodeInfoCompat.setClassName(copyNode.getClassName());
            nodeInfo.setContentDescription(copyNode.getContentDescription());
            nodeInfo.setEnabled(copyNode.isEnabled());
            nodeInfo.setFocused(copyNode.isFocused());
            nodeInfo.setAccessibilityFocused(copyNode.isAccessibilityFocused());
            nodeInfo.setSelected(copyNode.isSelected());
            nodeInfoCompat.addAction(copyNode.getActions());
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = group.getChildAt(index);
                // Children are added directly instead of taken from the copy, so any child that m
                // rejects is left out of the tree.
                if (DrawerLayout.m(child)) {
                    nodeInfo.addChild(child);
                }
            }
        } else {
            superDelegate.onInitializeAccessibilityNodeInfo(parent, nodeInfo);
        }

        // The layout itself is reported as a non-focusable DrawerLayout.
        nodeInfoCompat.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        nodeInfo.setFocusable(false);
        nodeInfo.setFocused(false);

        nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) ActionWrapper.FOCUS.action);
        nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) ActionWrapper.CLEAR_FOCUS.action);
    }

    @Override // AccessibilityDelegateBase
    public final boolean onRequestSendAccessibilityEvent(ViewGroup parent, View child, AccessibilityEvent event) {
        // When H_3 is false, an event from a child that m rejects is dropped by returning false.
        if (DrawerLayout.H_3 || DrawerLayout.m(child)) {
            return this.defaultDelegate.onRequestSendAccessibilityEvent(parent, child, event);
        }
        return false;
    }
}
