package e1;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import app.view.NodeInfo;

/**
 * Stand-in for the androidx core library's accessibility node info wrapper (outside code, served
 * only from Google's Maven), under the renamed name its one user in the tree
 * (app.map3.MarkerAccessibilityHelper) gives it, over the tree's own node, app.view.NodeInfo:
 * a is the platform node, j sets the bounds in the host (NodeInfo.setBoundsInParent).
 */
public final class d_2 {
    public final AccessibilityNodeInfo a;
    public final NodeInfo node;

    public d_2(NodeInfo node) {
        this.node = node;
        this.a = node.info;
    }

    public final void j(Rect bounds) {
        this.node.setBoundsInParent(bounds);
    }
}
