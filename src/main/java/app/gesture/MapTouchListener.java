/*
 * Passes a view's touch and hover events to a gesture detector, but only while the handler's view
 * is enabled and clickable. Each event reads both the view and the detector from the target again.
 * A hover the detector does not take goes to the owner's view instead.
 */
package app.gesture;

import android.view.MotionEvent;
import android.view.View;

import app.plugin2.PlatformBridge;

import geo.gesture.MapTouchHandler;

import touch.GestureEvent;

/**
 * The {@link MapTouchHandler}'s touch and hover listener (TouchListener kind 2 and HoverListener's
 * other kind): while the handler's view is enabled and clickable, the view's events go to the
 * handler's {@link GestureEvent}.
 */
public final class MapTouchListener implements View.OnTouchListener, View.OnHoverListener {
    public final MapTouchHandler owner;
    /**
     * Must be a PlatformBridge: its secondary is the MapTouchHandler whose view is checked, and
     * its primary is the GestureEvent that gets the events. Any other type fails with
     * ClassCastException on the first event.
     */
    public final Object target;

    public MapTouchListener(MapTouchHandler owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
                PlatformBridge flagFactory = (PlatformBridge) target;
                final View view2 = ((MapTouchHandler) flagFactory.secondary).view;
                final GestureEvent gestureDetector2 = (GestureEvent) flagFactory.primary;
                // Returning true consumes the event. A disabled or non-clickable view returns
                // false, so the event goes on to other handlers.
                if (view2.isEnabled() && view2.isClickable()) {
                    gestureDetector2.onTouchEvent(motionEvent);
                    return true;
                }
                return false;
    }

    @Override
    public boolean onHover(View view, MotionEvent motionEvent) {
                PlatformBridge flagFactory = (PlatformBridge) target;
                final View view2 = ((MapTouchHandler) flagFactory.secondary).view;
                final GestureEvent gestureDetector2 = (GestureEvent) flagFactory.primary;
                if (view2.isEnabled() && view2.isClickable()) {
                    // A hover the detector does not handle goes to the owner view's own
                    // onHoverEvent, and that result is returned.
                    if (!gestureDetector2.onHoverEvent(motionEvent)) {
                        return owner.view.onHoverEvent(motionEvent);
                    }
                    return true;
                }
                return false;
    }
}
