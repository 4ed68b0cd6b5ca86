package app.chevron.anim;

/**
 * One sampled chevron pose: where CurveAnimator.update writes the position, velocity and bearing
 * at a moment, and what DefaultCameraController reads back (applyTo, and its settle check
 * comparing the pose one second ahead). Split from the name app.render.FloatBoundsAccumulator,
 * which both chevron files import but which is the GL line batch's bounds op (a name collision);
 * DefaultCameraController's reads of that class's names are joined to these fields.
 */
public final class ChevronFrame {
    /** The position (pk.n0_2 world point). */
    public Object source;
    public float velocityX;
    public float velocityY;
    /** Degrees, wrapped into [0, 360). */
    public float bearing;
    /** Degrees per progress unit. */
    public float bearingRate;
}
