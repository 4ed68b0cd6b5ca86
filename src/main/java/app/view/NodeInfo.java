package app.view;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/** The node of a host view or of one of its virtual views, as VirtualViewHelper fills it. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;
    /** The bounds set through setBoundsInParent; VirtualViewHelper places the node on screen from them. */
    public final Rect boundsInParent = new Rect();

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setText(CharSequence text) {
        info.setText(text);
    }

    public void setBoundsInParent(Rect bounds) {
        boundsInParent.set(bounds);
        info.setBoundsInParent(bounds);
    }

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }
}
