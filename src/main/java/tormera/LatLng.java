package tormera;

/**
 * A point on the sphere by latitude and longitude in radians (the S2 geometry's lat/lng, beside
 * {@link S2Point} and {@link CellId} in this package).
 */
public final class LatLng {
    public final double latRadians;
    public final double lngRadians;

    public LatLng(double latRadians, double lngRadians) {
        this.latRadians = latRadians;
        this.lngRadians = lngRadians;
    }

    public static LatLng fromDegrees(double latDegrees, double lngDegrees) {
        return new LatLng(Math.toRadians(latDegrees), Math.toRadians(lngDegrees));
    }

    /** The unit-length point of this latitude and longitude. */
    public S2Point toPoint() {
        double cosLat = Math.cos(latRadians);
        return new S2Point(Math.cos(lngRadians) * cosLat, Math.sin(lngRadians) * cosLat, Math.sin(latRadians));
    }

    @Override
    public String toString() {
        return "(" + Math.toDegrees(latRadians) + ", " + Math.toDegrees(lngRadians) + ")";
    }
}
