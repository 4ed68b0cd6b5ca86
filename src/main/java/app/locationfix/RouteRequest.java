package app.locationfix;

/**
 * A location fix as the fix listeners read it (the item of a {@link ResultWrapper}): position in
 * degrees, the provider that produced it, and the speed in m/s with its accuracy where known.
 */
public class RouteRequest {
    /** Latitude in degrees. */
    public double latitude;
    /** Longitude in degrees. */
    public double longitude;
    /** The name of the provider that produced the fix. */
    public String provider;
    /** Speed in m/s; meaningful only when {@link #hasSpeed()}. */
    public float speed;
    /** Speed accuracy in m/s, NaN when not known. */
    public float speedAccuracy = Float.NaN;
    /** Whether the fix carries a speed. */
    public boolean speedSet;

    public RouteRequest(double latitude, double longitude, String provider) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.provider = provider;
    }

    /** Sets the speed (m/s). */
    public void setSpeed(float speed) {
        this.speed = speed;
        this.speedSet = true;
    }

    public boolean hasSpeed() {
        return speedSet;
    }

    public boolean hasSpeedAccuracy() {
        return !Float.isNaN(speedAccuracy);
    }

    public float getSpeedAccuracy() {
        return speedAccuracy;
    }

    @Override
    public String toString() {
        return "RouteRequest{" + provider + " " + latitude + "," + longitude + "}";
    }
}
