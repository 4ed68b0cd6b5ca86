package j1;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.view.NodeInfo;
import app.widget.VirtualViewHelper;

import e1.d_2;

import java.util.ArrayList;

/**
 * Stand-in for the androidx customview library's explore-by-touch helper (outside code, served only
 * from Google's Maven), under the renamed name and members its one user in the tree
 * (app.map3.MarkerAccessibilityHelper) gives it, over the tree's own explore-by-touch helper,
 * app.widget.VirtualViewHelper, which does the work: n finds the virtual view at a point, o lists
 * the virtual views, s performs an action on one, v fills its node, t fills an event it sends.
 */
public abstract class b_2 extends VirtualViewHelper {
    public b_2(View host) {
        super(host);
    }

    public abstract int n(float x, float y);

    public abstract void o(ArrayList virtualViewIds);

    public abstract boolean s(int virtualViewId, int action);

    public abstract void v(int virtualViewId, d_2 node);

    public abstract void t(int virtualViewId, AccessibilityEvent event);

    @Override
    public final int getVirtualViewAt(float x, float y) {
        return n(x, y);
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList ids) {
        o(ids);
    }

    @Override
    public final boolean performVirtualViewAction(int virtualViewId, int action) {
        return s(virtualViewId, action);
    }

    @Override
    public final void onPopulateVirtualViewNode(int virtualViewId, NodeInfo info) {
        v(virtualViewId, new d_2(info));
    }

    @Override
    public final void onPopulateVirtualViewEvent(int virtualViewId, AccessibilityEvent event) {
        t(virtualViewId, event);
    }
}
