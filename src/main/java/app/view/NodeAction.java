/*
 * Wraps a platform accessibility action so NodeInfo can add it to a node; CLICK is the shared
 * click action.
 */
package app.view;

import android.view.accessibility.AccessibilityNodeInfo;

/** An action a virtual view's node offers (NodeInfo.addAction). */
public final class NodeAction {
    public static final NodeAction CLICK = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction action;

    public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
