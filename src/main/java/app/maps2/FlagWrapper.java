package app.maps2;

/** A latitude/longitude pair in degrees as the navigation plugin's channel carries it. */
public final class FlagWrapper {
    public final double latitude;
    public final double longitude;

    public FlagWrapper(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
