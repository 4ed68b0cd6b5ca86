package app.chevron.target;

/**
 * The camera zoom and tilt DefaultCameraController last synced (syncTargets) and blends the
 * chevron's strength from (applyTo). Its one caller makes it with 0; what that argument selects
 * is not given by the tree.
 */
public final class TargetValues {
    public final int kind;
    public float zoom;
    public float tilt;

    public TargetValues(int kind) {
        this.kind = kind;
    }
}
