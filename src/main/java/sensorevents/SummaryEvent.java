package sensorevents;

import app.feature.Feature;

/**
 * A summary of the inertial sensor readings over a time window: mean acceleration, rotation rate
 * and magnetic field with their variances, and mean air pressure.
 */
public final class SummaryEvent implements Feature {
    public final long startMillis;
    public final long endMillis;
    public final float accelX;
    public final float accelY;
    public final float accelZ;
    public final float accelVariance;
    /** Whether the device stayed still over the window. */
    public final boolean stationary;
    public final float gyroX;
    public final float gyroY;
    public final float gyroZ;
    public final float gyroVariance;
    public final float magX;
    public final float magY;
    public final float magZ;
    /** Mean pressure in hPa, NaN when there is no barometer reading. */
    public final float pressure;
    public final float pressureVariance;

    public SummaryEvent(long startMillis, long endMillis, float accelX, float accelY, float accelZ,
            float accelVariance, boolean stationary, float gyroX, float gyroY, float gyroZ, float gyroVariance,
            float magX, float magY, float magZ, float pressure, float pressureVariance) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.accelX = accelX;
        this.accelY = accelY;
        this.accelZ = accelZ;
        this.accelVariance = accelVariance;
        this.stationary = stationary;
        this.gyroX = gyroX;
        this.gyroY = gyroY;
        this.gyroZ = gyroZ;
        this.gyroVariance = gyroVariance;
        this.magX = magX;
        this.magY = magY;
        this.magZ = magZ;
        this.pressure = pressure;
        this.pressureVariance = pressureVariance;
    }
}
