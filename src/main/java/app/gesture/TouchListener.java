package app.gesture;

import android.view.MotionEvent;
import android.view.View;

import app.plugin2.PlatformBridge;

import touch.GestureEvent;
import touch.GestureListener;

/**
 * Touch listener whose behaviour is chosen by {@code kind}:
 * <ul>
 *   <li>{@code 0} — if the {@link TouchSurface} view is enabled and clickable, forwards the
 *       event to the {@link GestureEvent} and consumes it.</li>
 *   <li>the MapTouchHandler kind is {@link MapTouchListener}; the popup and incident card kinds
 *       (no creator in the tree) are in TouchListenerKinds.</li>
 * </ul>
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TouchListener(GestureListener stub, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // target's runtime type must match kind; a mismatch throws ClassCastException on the first
        // event.
        switch (kind) {
            case 0:
                PlatformBridge activity = (PlatformBridge) target;
                TouchSurface transformHandler = (TouchSurface) activity.secondary;
                // The event is consumed only while the view is enabled and clickable. Otherwise
                // false lets the view's default handling run.
                if (transformHandler.view.isEnabled() && transformHandler.view.isClickable()) {
                    // The surface is told of the first finger down, the last finger up and a cancel around the gesture.
                    int action = motionEvent.getActionMasked();
                    if (action == MotionEvent.ACTION_DOWN) {
                        transformHandler.onFirstFingerDown();
                    }
                    ((GestureEvent) activity.primary).onTouchEvent(motionEvent);
                    if (action == MotionEvent.ACTION_UP) {
                        transformHandler.onLastFingerUp();
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        transformHandler.onFingerCancel();
                    }
                    return true;
                }
                return false;
            default:
                // Kinds 2 (MapTouchHandler) and 1 (the incident card's) are in MapTouchListener and
                // TouchListenerKinds.
                return false;
        }
    }
}
