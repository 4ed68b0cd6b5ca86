package app.chevron.state;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * The drawn state of the location chevron: its size, opacity and shadow scale, and the pose,
 * motion and emphasis that DefaultCameraController.applyTo writes.
 */
public final class ChevronState {
    public float size;
    public float opacity;
    public float shadow;
    /** The chevron's position (world point). */
    public n0_2 target;
    /** Degrees. */
    public float bearing;
    /** Whether a heading curve drives the bearing. */
    public boolean bearingAnimated;
    /** Whether the chevron moves (its speed on screen is above 1). */
    public boolean moving;
    /** The bearing's rate of change (0 while zoom tracking is on). */
    public float span;
    public float bias;
    /** The vehicle's speed, 0 in instant mode. */
    public int speed;
    /** The chevron's scale: the tracked zoom while zoom tracking is on. */
    public float scale;
    /** A state that is not idle gets 80% of the strength and pulses (no writer in the tree: false). */
    public boolean isIdle;
    public float strength;
    public float pulse;

    /**
     * The second and fourth values (DefaultCameraController, the one caller, passes NaN and 0):
     * what they stand for is not given by the tree, and nothing reads them.
     */
    public void setTarget(n0_2 target, float second, float bearing, int fourth, boolean bearingAnimated) {
        this.target = target;
        this.bearing = bearing;
        this.bearingAnimated = bearingAnimated;
    }
}
