package app.math;

/** Angle helpers of the camera. */
public final class AngleUtils {
    private AngleUtils() {}

    /** The angle in degrees brought into [0, 360). */
    public static double normalize(double degrees) {
        double angle = degrees % 360.0;
        return angle < 0 ? angle + 360.0 : angle;
    }
}
