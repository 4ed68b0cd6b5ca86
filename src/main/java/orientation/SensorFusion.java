package orientation;

/**
 * Smooths the device orientation (azimuth, pitch, roll in radians): each reading moves the fused
 * angles toward it by the processor's gyro/magnetometer weight, the short way round.
 */
public final class SensorFusion {
    public final OrientationProcessor owner;
    /** Fused azimuth, pitch and roll in radians. */
    public final float[] orientation = new float[3];
    public boolean hasValue;

    public SensorFusion(OrientationProcessor owner) {
        this.owner = owner;
    }

    public void fuse(float[] reading, long millis) {
        if (!hasValue) {
            System.arraycopy(reading, 0, orientation, 0, 3);
            hasValue = true;
        } else {
            float weight = owner.gyroMagnetometerWeight;
            for (int i = 0; i < 3; i++) {
                orientation[i] = wrap(orientation[i] + weight * wrap(reading[i] - orientation[i]));
            }
        }
    }

    /** The fused azimuth in degrees, NaN before the first reading. */
    public float azimuthDegrees() {
        return hasValue ? (float) Math.toDegrees(orientation[0]) : Float.NaN;
    }

    public void reset() {
        hasValue = false;
    }

    /** The angle wrapped into [-pi, pi). */
    private static float wrap(float radians) {
        double twoPi = 2.0 * Math.PI;
        double wrapped = (radians + Math.PI) % twoPi;
        if (wrapped < 0) {
            wrapped += twoPi;
        }
        return (float) (wrapped - Math.PI);
    }
}
