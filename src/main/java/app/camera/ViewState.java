package app.camera;

import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.r_2;

/**
 * Pivot state for map gestures: the pivot offset reported for a renderer,
 * plus smoothed gesture values.
 */
public final class ViewState {

    public final float[] cornerBuffer = new float[8];

    /** Whether a valid pivot position has been established. */
    public boolean hasPivot;

    public CameraSnapshot currentState = new CameraSnapshot();

    public CameraSnapshot targetState = new CameraSnapshot();

    public final CameraSnapshot snapshot = new CameraSnapshot();

    // --- Pivot position ---
    public float pivotX;
    public float pivotY;

    // --- Smoothed values ---
    public float bearingSpeed;
    public float progress;
    public float tiltStart;

    /** Exponential blend: 70% new value + 30% previous; a zero new value keeps the previous one. */
    public static float blend(float previous, float current) {
        if (current == 0.0F) return previous;
        return current * 0.7F + previous * 0.3F;
    }

    /**
     * Writes the pivot offset for the given renderer: the stored pivot for the current
     * state's renderer, zero for the target state's renderer.
     */
    public final boolean resolvePivot(v_2 renderer, r_2 outVector) {
        // A null renderer returns false and leaves outVector untouched.
        if (renderer != null) {
            // The current state is checked first. A renderer that is both current and target gets
            // the stored pivot when one exists and zero otherwise.
            if (hasPivot && renderer == currentState.renderer) {
                float pivotScreenX = pivotX;
                float pivotScreenY = pivotY;
                outVector.a = pivotScreenX;
                outVector.b = pivotScreenY;
                return true;
            }
            // The target renderer always gets a zero offset, whether or not a pivot exists.
            if (renderer == targetState.renderer) {
                outVector.a = 0.0F;
                outVector.b = 0.0F;
                return true;
            }
        }
        return false;
    }
}
