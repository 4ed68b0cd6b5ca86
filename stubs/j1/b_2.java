package j1;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import e1.d_2;

import java.util.ArrayList;

/**
 * Stand-in for the androidx customview library's explore-by-touch helper (outside code, served only
 * from Google's Maven), under the renamed name and members its one user in the tree
 * (app.map3.MarkerAccessibilityHelper) gives it: an accessibility delegate of a host view that
 * shows the subclass's virtual views to accessibility services. n finds the virtual view at a
 * point, o lists the virtual views, v fills a virtual view's node, t its event, s performs an
 * action on it. Host ids and actions other than the subclass's are the platform's own.
 */
public abstract class b_2 extends View.AccessibilityDelegate {
    /** The id of the host view itself. */
    public static final int HOST_ID = -1;
    public final View host;

    public b_2(View host) {
        this.host = host;
    }

    public abstract int n(float x, float y);

    public abstract void o(ArrayList virtualViewIds);

    public abstract boolean s(int virtualViewId, int action);

    public abstract void v(int virtualViewId, d_2 node);

    public abstract void t(int virtualViewId, AccessibilityEvent event);

    /** The node of a virtual view: its bounds, parent and source are set before v fills it. */
    public final AccessibilityNodeInfo createNode(int virtualViewId) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host, virtualViewId);
        info.setEnabled(true);
        info.setParent(this.host);
        info.setBoundsInParent(new Rect());
        v(virtualViewId, new d_2(info));
        return info;
    }

    /** The host's node, with one child per virtual view that o lists. */
    public final AccessibilityNodeInfo createHostNode() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host);
        this.host.onInitializeAccessibilityNodeInfo(info);
        ArrayList ids = new ArrayList();
        o(ids);
        for (Object id : ids) {
            info.addChild(this.host, (Integer) id);
        }
        return info;
    }

    /** An event of the given type about a virtual view, filled by t. */
    public final AccessibilityEvent createEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setEnabled(true);
        event.setClassName(View.class.getName());
        event.setPackageName(this.host.getContext().getPackageName());
        event.setSource(this.host, virtualViewId);
        t(virtualViewId, event);
        return event;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View hostView) {
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                return virtualViewId == HOST_ID ? createHostNode() : createNode(virtualViewId);
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                return virtualViewId == HOST_ID ? host.performAccessibilityAction(action, arguments) : s(virtualViewId, action);
            }
        };
    }
}
