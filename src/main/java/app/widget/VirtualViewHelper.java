package app.widget;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

import app.view.NodeInfo;

/**
 * Accessibility for a view that draws parts of itself as separate controls ("virtual views", each
 * with an id): the host view's node lists them as children, each gets its own node, actions on a
 * node go to performVirtualViewAction, and hovering reports the part under the pointer.
 */
public abstract class VirtualViewHelper extends View.AccessibilityDelegate {
    private static final int HOST_ID = View.NO_ID;
    private static final int NONE = Integer.MIN_VALUE;

    private final View host;
    private int focusedId = NONE;
    private int hoveredId = NONE;

    private final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            return virtualViewId == HOST_ID ? createHostNode() : createVirtualNode(virtualViewId);
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            if (virtualViewId == HOST_ID) {
                return host.performAccessibilityAction(action, arguments);
            }
            if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                return setFocused(virtualViewId);
            }
            if (action == AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                return virtualViewId == focusedId && setFocused(NONE);
            }
            return performVirtualViewAction(virtualViewId, action);
        }
    };

    protected VirtualViewHelper(View host) {
        this.host = host;
    }

    /** The id of the virtual view under the point (in the host's coordinates). */
    public abstract int getVirtualViewAt(float x, float y);

    /** Adds the ids of the virtual views shown now, in order. */
    public abstract void getVisibleVirtualViews(ArrayList ids);

    /** Runs an action on a virtual view; true when it was handled. */
    public abstract boolean performVirtualViewAction(int virtualViewId, int action);

    /** Fills the host's own node. */
    public void onInitializeNodeInfo(NodeInfo info) {
    }

    /** Fills a virtual view's node; it must set the node's bounds in the host. */
    public abstract void onPopulateVirtualViewNode(int virtualViewId, NodeInfo info);

    /** Fills an event sent from a virtual view (its text or description), before it is sent. */
    public void onPopulateVirtualViewEvent(int virtualViewId, AccessibilityEvent event) {
    }

    /** Told when a virtual view gains or loses the accessibility focus. */
    public void onVirtualViewFocusChanged(int virtualViewId, boolean hasFocus) {
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    /** Sends an event of the type from a virtual view; false when there is nobody to send it to. */
    public boolean sendVirtualViewEvent(int virtualViewId, int eventType) {
        ViewParent parent = host.getParent();
        if (virtualViewId == NONE || parent == null || !host.isAttachedToWindow()) {
            return false;
        }
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setSource(host, virtualViewId);
        event.setPackageName(host.getContext().getPackageName());
        event.setEnabled(true);
        onPopulateVirtualViewEvent(virtualViewId, event);
        return parent.requestSendAccessibilityEvent(host, event);
    }

    /** Reports hover moves over the host's virtual views; true when the event was used. */
    public boolean dispatchHoverEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
                setHovered(getVirtualViewAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_HOVER_EXIT:
                return setHovered(NONE);
            default:
                return false;
        }
    }

    private boolean setHovered(int virtualViewId) {
        if (virtualViewId == hoveredId) {
            return false;
        }
        int previous = hoveredId;
        hoveredId = virtualViewId;
        sendVirtualViewEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        sendVirtualViewEvent(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
        return true;
    }

    private boolean setFocused(int virtualViewId) {
        if (virtualViewId == focusedId) {
            return false;
        }
        int previous = focusedId;
        focusedId = virtualViewId;
        if (previous != NONE) {
            onVirtualViewFocusChanged(previous, false);
            sendVirtualViewEvent(previous, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
        }
        if (virtualViewId != NONE) {
            onVirtualViewFocusChanged(virtualViewId, true);
            sendVirtualViewEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
        host.invalidate();
        return true;
    }

    private AccessibilityNodeInfo createHostNode() {
        AccessibilityNodeInfo info = new AccessibilityNodeInfo(host);
        host.onInitializeAccessibilityNodeInfo(info);
        onInitializeNodeInfo(new NodeInfo(info));
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        for (Integer id : ids) {
            info.addChild(host, id);
        }
        return info;
    }

    private AccessibilityNodeInfo createVirtualNode(int virtualViewId) {
        AccessibilityNodeInfo info = new AccessibilityNodeInfo(host, virtualViewId);
        info.setEnabled(true);
        info.setFocusable(true);
        info.setPackageName(host.getContext().getPackageName());
        info.setSource(host, virtualViewId);
        info.setParent(host);
        NodeInfo node = new NodeInfo(info);
        onPopulateVirtualViewNode(virtualViewId, node);
        boolean focused = virtualViewId == focusedId;
        info.setAccessibilityFocused(focused);
        info.addAction(focused ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                : AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
        // The node's place on screen: its bounds in the host, moved by the host's place on screen.
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        Rect screen = new Rect(node.boundsInParent);
        screen.offset(location[0] - host.getScrollX(), location[1] - host.getScrollY());
        info.setBoundsInScreen(screen);
        info.setVisibleToUser(host.isShown());
        return info;
    }
}
