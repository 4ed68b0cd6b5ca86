package math;

/** Angle arithmetic in degrees. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The angle difference wrapped into [-180, 180), so the short way round is taken. */
    public static float normalize(float degrees) {
        float wrapped = (degrees + 180.0f) % 360.0f;
        if (wrapped < 0.0f) {
            wrapped += 360.0f;
        }
        return wrapped - 180.0f;
    }

    /** The angle wrapped into [0, 360). */
    public static float clamp(float degrees) {
        float wrapped = degrees % 360.0f;
        return wrapped < 0.0f ? wrapped + 360.0f : wrapped;
    }
}
