package app.orientation;

/**
 * One orientation update as shown on the map: the displayed azimuth, the raw heading and the
 * accuracies of both (-1 means the reading is absent), the pitch, the optional tilt, sensor
 * accuracy and sensor source type, and how the displayed value was made (2 blended between
 * heading and azimuth, 3 unsmoothed).
 */
public final class OrientationState {
    public final float azimuth;
    public final float heading;
    public final float headingAccuracy;
    public final float azimuthAccuracy;
    public final float pitch;
    public final Float tilt;
    public final Integer sensorAccuracy;
    public final Integer sourceType;
    public final int smoothing;

    public OrientationState(float azimuth, float heading, float headingAccuracy, float azimuthAccuracy,
            float pitch, Float tilt, Integer sensorAccuracy, Integer sourceType, int smoothing) {
        this.azimuth = azimuth;
        this.heading = heading;
        this.headingAccuracy = headingAccuracy;
        this.azimuthAccuracy = azimuthAccuracy;
        this.pitch = pitch;
        this.tilt = tilt;
        this.sensorAccuracy = sensorAccuracy;
        this.sourceType = sourceType;
        this.smoothing = smoothing;
    }

    @Override
    public String toString() {
        return "OrientationState{azimuth=" + azimuth + ", heading=" + heading + ", headingAccuracy="
                + headingAccuracy + ", azimuthAccuracy=" + azimuthAccuracy + ", pitch=" + pitch + ", tilt="
                + tilt + ", sensorAccuracy=" + sensorAccuracy + ", sourceType=" + sourceType
                + ", smoothing=" + smoothing + "}";
    }
}
