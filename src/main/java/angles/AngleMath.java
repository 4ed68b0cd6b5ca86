package angles;

/** Angle arithmetic in degrees. */
public final class AngleMath {
    private AngleMath() {
    }

    /** {@code degrees} wrapped into [-180, 180). */
    public static float wrapAngle(float degrees) {
        float wrapped = (degrees + 180.0F) % 360.0F;
        if (wrapped < 0.0F) {
            wrapped += 360.0F;
        }
        return wrapped - 180.0F;
    }
}
