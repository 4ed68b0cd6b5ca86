package tuning;

/**
 * The chevron animation's tuning mode, read by CurveAnimator.update into a local it does not use.
 * Its value is not given by the tree (nothing sets it).
 */
public final class AnimationConfig {
    public static int mode;

    private AnimationConfig() {
    }
}
