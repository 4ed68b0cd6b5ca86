/*
 * An immutable coordinate normalised once in the constructor, so equals, hashCode and toString
 * always see the clamped latitude and wrapped longitude.
 */
package model;

/**
 * A latitude/longitude pair in degrees, as the public map API takes it. Latitude is clamped to
 * [-90, 90] and longitude wrapped into [-180, 180).
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        double lng = longitude;
        // Only out-of-range longitudes are rewritten, and the second % 360 undoes Java's
        // sign-keeping remainder: 190 gives (10 % 360 + 360) % 360 - 180 = -170, -190 gives (-370
        // % 360 + 360) % 360 - 180 = 170, and 180 itself becomes -180.
        if (lng < -180.0d || lng >= 180.0d) {
            lng = (((lng - 180.0d) % 360.0d) + 360.0d) % 360.0d - 180.0d;
        }
        this.longitude = lng;
        this.latitude = Math.max(-90.0d, Math.min(90.0d, latitude));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) obj;
        // Comparing bit patterns makes 0.0 and -0.0 unequal and NaN equal to NaN, matching
        // hashCode.
        return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(other.latitude)
                && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(other.longitude);
    }

    @Override
    public int hashCode() {
        long lat = Double.doubleToLongBits(this.latitude);
        long lng = Double.doubleToLongBits(this.longitude);
        return ((31 + (int) (lat ^ (lat >>> 32))) * 31) + (int) (lng ^ (lng >>> 32));
    }

    @Override
    public String toString() {
        return "lat/lng: (" + this.latitude + "," + this.longitude + ")";
    }
}
