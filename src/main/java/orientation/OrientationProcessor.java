package orientation;

import android.hardware.SensorManager;
import android.view.Surface;

import geometry.QuadrupletD;
import math.MathUtils;

/**
 * Turns rotation-vector readings into the device heading for the current display rotation and
 * hands it, with its estimated error, to a listener.
 */
public final class OrientationProcessor {
    /** Hears each new heading. */
    public interface Listener {
        void onOrientation(float headingDegrees, float headingErrorDegrees, long millis);
    }

    public final Listener listener;
    /** Timestamp (ns) of the last rotation-vector sample. */
    public long lastTimestamp;
    public final QuadrupletD startQuat = new QuadrupletD();
    public final QuadrupletD orientationQuat = new QuadrupletD();
    public final QuadrupletD currentSensorQuat = new QuadrupletD();
    public final QuadrupletD previousSensorQuat = new QuadrupletD();
    public final QuadrupletD deltaQuat = new QuadrupletD();
    public boolean hasPreviousSample;
    public boolean hasPendingFix;
    public long lastFixEpochMillis = Long.MIN_VALUE;
    public float gyroMagnetometerWeight = 0.02f;
    /** The last reading handed to onSensorData. */
    public Object lastPose;
    /** The last rotation vector (x, y, z). */
    public final float[] sensorSample = new float[3];
    /** The last absolute rotation matrix, which seeds the game-rotation-vector integration. */
    public final float[] rotationMatrixScratch = new float[9];
    public final SensorFusion sensorFusion;
    public final float[] quaternionScratch = new float[4];
    public final float[] fusionMatrixScratch = new float[9];
    public final float[] rotationMatrix = new float[9];
    public long lastFlushMillis;
    /** Estimated heading error in degrees, from the sensors' reported accuracy. */
    public float headingErrorDegrees = 180.0f;

    public OrientationProcessor(Listener listener) {
        this.listener = listener;
        this.sensorFusion = new SensorFusion(this);
        startQuat.w = 1.0f;
        orientationQuat.w = 1.0f;
    }

    /** Takes a reading with its accuracy (a SensorManager.SENSOR_STATUS_* value). */
    public void onSensorData(float[] values, int accuracy, long millis) {
        lastPose = values.clone();
        headingErrorDegrees = errorDegrees(accuracy);
        lastFixEpochMillis = millis;
        hasPendingFix = true;
    }

    /** Heading error in degrees for a sensor accuracy status. */
    public static float errorDegrees(int accuracy) {
        switch (accuracy) {
            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                return 10.0f;
            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                return 25.0f;
            case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                return 45.0f;
            default:
                return 180.0f;
        }
    }

    /** Processes the rotation vector in sensorSample, taken at nanos, for the display rotation. */
    public void processRotationVector(long nanos, int displayRotation) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorSample);
        System.arraycopy(rotationMatrix, 0, rotationMatrixScratch, 0, 9);
        long millis = nanos / 1_000_000L;
        sensorFusion.fuse(packOrientation(displayRotation, rotationMatrix), millis);
        hasPreviousSample = true;
        emit(millis);
    }

    /**
     * Azimuth, pitch and roll (radians) of the rotation matrix, with the axes remapped so the
     * azimuth is the heading of the top of the screen in the given display rotation.
     */
    public static float[] packOrientation(int displayRotation, float[] matrix) {
        int axisX;
        int axisY;
        switch (displayRotation) {
            case Surface.ROTATION_90:
                axisX = SensorManager.AXIS_Y;
                axisY = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_180:
                axisX = SensorManager.AXIS_MINUS_X;
                axisY = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_270:
                axisX = SensorManager.AXIS_MINUS_Y;
                axisY = SensorManager.AXIS_X;
                break;
            default:
                axisX = SensorManager.AXIS_X;
                axisY = SensorManager.AXIS_Y;
                break;
        }
        float[] remapped = new float[9];
        SensorManager.remapCoordinateSystem(matrix, axisX, axisY, remapped);
        float[] orientation = new float[3];
        SensorManager.getOrientation(remapped, orientation);
        return orientation;
    }

    /** Hands the fused heading to the listener; nothing before the first reading. */
    public void emit(long millis) {
        float azimuth = sensorFusion.azimuthDegrees();
        if (Float.isNaN(azimuth)) {
            return;
        }
        hasPendingFix = false;
        listener.onOrientation(MathUtils.clamp(azimuth), headingErrorDegrees, millis);
    }
}
