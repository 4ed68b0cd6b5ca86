package e1;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stand-in for the androidx core library's accessibility node info wrapper (outside code, served
 * only from Google's Maven), under the renamed name its one user in the tree
 * (app.map3.MarkerAccessibilityHelper) gives it: the wrapped platform node (a) and its bounds in
 * the parent (j).
 */
public final class d_2 {
    public final AccessibilityNodeInfo a;

    public d_2(AccessibilityNodeInfo a) {
        this.a = a;
    }

    public final void j(Rect bounds) {
        this.a.setBoundsInParent(bounds);
    }
}
