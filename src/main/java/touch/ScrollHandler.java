package touch;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.google.android.libraries.navigation.internal.pk.r_2;

import input.TouchEvent;

/**
 * Measures a gesture's velocities for the fling at its release: the pointers' pan, and in the
 * primary mode also the zoom and twist of the last two-finger moves.
 */
public final class ScrollHandler implements Handler {
    /** Two-finger moves older than this at the release give no zoom or rotation fling. */
    private static final long TWO_FINGER_WINDOW_MS = 100L;
    /** Below these the release is a stop, not a fling: px/s, levels/s, radians/s. */
    private static final float MIN_PAN_VELOCITY = 50.0f;
    private static final float MIN_ZOOM_VELOCITY = 0.1f;
    private static final float MIN_ROTATION_VELOCITY = 0.1f;

    /** The primary (continuous) mode: zoom and rotation fling too; otherwise only pan does. */
    public boolean primaryMode = true;

    private VelocityTracker tracker;
    private boolean twoFingers;
    private float lastSpan;
    private float lastAngle;
    private long lastTwoFingerTime;
    private float zoomVelocity;
    private float rotationVelocity;

    @Override
    public void track(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (tracker != null) {
                tracker.clear();
            } else {
                tracker = VelocityTracker.obtain();
            }
            twoFingers = false;
            zoomVelocity = 0.0f;
            rotationVelocity = 0.0f;
        }
        if (tracker == null) {
            return;
        }
        tracker.addMovement(event);
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // The pointer set changes: the next two-finger move starts a new measure.
            twoFingers = false;
        } else if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() >= 2) {
            float dx = event.getX(1) - event.getX(0);
            float dy = event.getY(1) - event.getY(0);
            float span = (float) Math.hypot(dx, dy);
            float angle = (float) Math.atan2(dy, dx);
            long time = event.getEventTime();
            if (twoFingers && time > lastTwoFingerTime && lastSpan > 0.0f && span > 0.0f) {
                float seconds = (time - lastTwoFingerTime) / 1000.0f;
                zoomVelocity = (float) (Math.log(span / lastSpan) / Math.log(2.0)) / seconds;
                rotationVelocity = GestureEvent.angleBetween(lastAngle, angle) / seconds;
            }
            twoFingers = true;
            lastSpan = span;
            lastAngle = angle;
            lastTwoFingerTime = time;
        }
    }

    @Override
    public TouchEvent release(MotionEvent up) {
        VelocityTracker tracker = this.tracker;
        if (tracker == null) {
            return null;
        }
        tracker.addMovement(up);
        tracker.computeCurrentVelocity(1000);
        float vx = tracker.getXVelocity();
        float vy = tracker.getYVelocity();
        tracker.clear();
        float zoom = 0.0f;
        float rotation = 0.0f;
        if (primaryMode && up.getEventTime() - lastTwoFingerTime <= TWO_FINGER_WINDOW_MS) {
            zoom = zoomVelocity;
            rotation = rotationVelocity;
        }
        boolean pan = Math.hypot(vx, vy) >= MIN_PAN_VELOCITY;
        if (!pan) {
            vx = 0.0f;
            vy = 0.0f;
        }
        if (Math.abs(zoom) < MIN_ZOOM_VELOCITY) {
            zoom = 0.0f;
        }
        if (Math.abs(rotation) < MIN_ROTATION_VELOCITY) {
            rotation = 0.0f;
        }
        if (!pan && zoom == 0.0f && rotation == 0.0f) {
            return null;
        }
        return new TouchEvent(new r_2(vx, vy), zoom, rotation, up);
    }
}
