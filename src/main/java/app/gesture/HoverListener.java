package app.gesture;

import android.view.MotionEvent;
import android.view.View;

import app.plugin2.PlatformBridge;

import touch.GestureEvent;
import touch.GestureListener;

/**
 * Hover listener that forwards events to a {@link GestureEvent} while the view is enabled and
 * clickable, falling back to the owner view's own hover handling. {@code kind} {@code 0} is for
 * a {@link TouchSurface} (the MapTouchHandler kind is {@link MapTouchListener}).
 */
public final class HoverListener implements View.OnHoverListener {
    public final GestureListener owner;
    public final Object target;
    public final int kind;

    public HoverListener(GestureListener stub, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = stub;
    }

    @Override
    public boolean onHover(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                PlatformBridge activity = (PlatformBridge) target;
                TouchSurface transformHandler = (TouchSurface) activity.secondary;
                // When the detector declines the hover event, the owner view handles it. For kind
                // 0 the owner must be a TouchSurface, otherwise a MapTouchHandler, or the cast
                // throws.
                if (transformHandler.view.isEnabled() && transformHandler.view.isClickable()) {
                    if (!((GestureEvent) activity.primary).onHoverEvent(motionEvent)) {
                        return ((TouchSurface) owner).view.onHoverEvent(motionEvent);
                    }
                    return true;
                }
                // A disabled or unclickable view returns false without trying the fallback.
                return false;
            default:
                // The MapTouchHandler kind is in MapTouchListener.
                return false;
        }
    }
}
