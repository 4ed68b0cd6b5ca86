package touch;

import android.view.MotionEvent;

import config.ClientConfig;
import input.TouchEvent;

/**
 * The map's gesture handler: {@link GestureEvent} reports each recognised gesture here, and the
 * handler moves the camera and tells its {@link GestureListener}.
 */
public interface GestureCallbacks {
    /** First finger down. */
    boolean onPress(MotionEvent e);

    /** A single finger lifted without having dragged (a tap's up). */
    boolean onRelease(MotionEvent e);

    /** A mouse-wheel or trackpad scroll at the pointer's position. */
    boolean onScroll(MotionEvent e);

    /** A single tap that is not the first half of a double tap. */
    boolean onSingleTapConfirmed(MotionEvent e);

    void onLongPress(MotionEvent e);

    boolean onDoubleTap(MotionEvent e);

    /** Each event of the second tap of a double tap: down, moves and up. */
    boolean onDoubleTapEvent(MotionEvent e);

    /** One-finger drag by (dx, dy) pixels since the last call. */
    void onDrag(MotionEvent e1, MotionEvent e2, float dx, float dy);

    /** Pinch steps; {@code endOnly} marks a two-finger tap, a pinch that is only an end. */
    boolean onPinchBegin(GestureEvent event, boolean endOnly);

    boolean onPinchZoom(GestureEvent event, boolean endOnly);

    void onPinchEnd(GestureEvent event, boolean endOnly);

    /** Two-finger twist: {@link GestureEvent#getAngle()} is the step's angle. */
    boolean onRollBegin(GestureEvent event);

    boolean onRoll(GestureEvent event);

    void onRollEnd(GestureEvent event);

    /** Two fingers dragged sideways together: turns the map about the view's centre. */
    boolean onRotateBegin(GestureEvent event);

    boolean onRotate(GestureEvent event);

    void onRotateEnd(GestureEvent event);

    /** Two fingers dragged up or down together: {@link GestureEvent#getDeltaY()} is the step. */
    boolean onTwoFingerDragBegin(GestureEvent event);

    boolean onTwoFingerDrag(GestureEvent event);

    void onTwoFingerDragEnd(GestureEvent event);

    /** A new touch ends the running fling scroll. */
    void onScrollEnd();

    /** The fling velocities of a gesture that has just been released. */
    void onTouchEvent(TouchEvent event);

    void onGestureCancel();

    void onGestureEnd();

    /** Sets the provider of the {@link GestureListener} told of each gesture. */
    void setListener(ClientConfig listener);

    GestureFlags gestureFlags();

    /** Switches the gesture mode (1: primary, continuous; any other: alternate). */
    void onModeChanged(int mode);
}
