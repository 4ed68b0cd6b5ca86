package mathutil;

/** Linear steps of the follow animations' eases. */
public final class Appender {
    private Appender() {
    }

    /**
     * (target - from) * fraction + base: with base = from, the value a fraction of the way from
     * from to target (the follow ease's step; its callers pass the current value twice).
     */
    public static float interpolate(float target, float from, float fraction, float base) {
        return (target - from) * fraction + base;
    }
}
