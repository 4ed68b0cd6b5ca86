package touch;

import android.view.MotionEvent;

import input.TouchEvent;

/** Follows the pointers of a gesture and gives its fling velocities when it is released. */
public interface Handler {
    /** Takes each event of the gesture, down to up. */
    void track(MotionEvent event);

    /** The release velocities of the gesture that {@code up} ends, or null for none. */
    TouchEvent release(MotionEvent up);
}
