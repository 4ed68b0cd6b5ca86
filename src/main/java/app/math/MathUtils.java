package app.math;

/** Small math helpers for camera animation. */
public final class MathUtils {
    private MathUtils() {
    }

    // An angle difference in degrees wrapped into [-180, 180), so 350 becomes -10.
    public static float normalizeDelta(float degrees) {
        float wrapped = (degrees + 180.0f) % 360.0f;
        if (wrapped < 0.0f) {
            wrapped += 360.0f;
        }
        return wrapped - 180.0f;
    }
}
