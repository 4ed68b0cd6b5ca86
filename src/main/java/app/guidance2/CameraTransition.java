package app.guidance2;

/**
 * The camera transition that a camera driver is running: its target position and the animation
 * time at which it ends (the pending-transition kind, 3, of {@link SparseBitSet}'s callers).
 */
public final class CameraTransition {
    /** The target camera position. */
    public final Object target;
    /** End time in animation milliseconds. */
    public final long endTime;

    public CameraTransition(final Object target, final long endTime) {
        this.target = target;
        this.endTime = endTime;
    }
}
