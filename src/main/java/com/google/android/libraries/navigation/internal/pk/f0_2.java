/*
 * Converts between ground distances and map zoom levels on a sphere of radius 6371010 m. a gives
 * the great-circle distance between two lat/lng points. b gives the ground span of a screen at a
 * zoom level, and c inverts b to find the zoom for a span.
 */
package com.google.android.libraries.navigation.internal.pk;

public abstract class f0_2 {
    public static final double b = Math.log(2.0d);
    public static final aa.p_2 a = aa.p_2.b("com.google.android.libraries.navigation.internal.pk.p");

    public static double a(h0_2 from, h0_2 to) {
        double lng2 = to.b;
        double lat2 = to.a;
        double lng1 = from.b;
        double lat1Rad = Math.toRadians(from.a);
        double lng1Rad = Math.toRadians(lng1);
        double lat2Rad = Math.toRadians(lat2);
        // Taking the absolute value changes nothing in the result: cos is even, and sin(deltaLng)
        // is squared inside hypot.
        double deltaLng = Math.abs(lng1Rad - Math.toRadians(lng2));
        double sinLat1 = Math.sin(lat1Rad);
        double cosLat1 = Math.cos(lat1Rad);
        double sinLat2 = Math.sin(lat2Rad);
        double cosLat2 = Math.cos(lat2Rad);
        double cosDeltaLng = Math.cos(deltaLng);
        // 6371010 m is the mean Earth radius
        return 6371010.0d * Math.atan2(Math.hypot(Math.sin(deltaLng) * cosLat2, (cosLat1 * sinLat2) - ((sinLat1 * cosLat2) * cosDeltaLng)), (sinLat1 * sinLat2) + (cosLat1 * cosLat2 * cosDeltaLng));
    }

    /**
     * Example: zoom 0, latitude 0, a 90° field of view (cot 45° = 1) and 256 pixels give 2π/256 ×
     * 128 × 6371010 = π × 6371010 ≈ 20,015,118 m.
     */
    public static double b(double zoom, double latitude, double fieldOfViewDegrees, int screenPixels) {
        double halfAngle = Math.toRadians(fieldOfViewDegrees) / 2.0d;
        double latitudeRad = Math.toRadians(latitude);
        double cosLatitude = Math.cos(latitudeRad);
        double cotHalfAngle = 1.0d / Math.tan(halfAngle);
        double worldPixels = 256.0d * Math.pow(2.0d, zoom);
        double scaledRadiansPerPixel = (6.283185307179586d / worldPixels) * cotHalfAngle;
        double pixels = screenPixels;
        return (((scaledRadiansPerPixel * pixels) / 2.0d) * 6371010.0d) * cosLatitude;
    }

    /**
     * For π × 6371010 m at latitude 0, 90° and 256 pixels, this gives log2(128 × 2π / (π × 256)) =
     * 0. Dividing by b (ln 2) turns the natural log into log2, and the result is clamped so it is
     * never negative. An out-of-range latitude is logged but still used.
     */
    public static double c(double meters, double latitude, double fieldOfViewDegrees, int screenPixels) {
        if (latitude < -90.0d || latitude > 90.0d) {
            a.c(o50.a_2.a).B(915).A("invalid latitude %s", latitude);
        }
        double fieldOfViewRad = Math.toRadians(fieldOfViewDegrees);
        double latitudeRad = Math.toRadians(latitude);
        double parallelRadius = 6371010.0d * Math.cos(latitudeRad);
        double cotHalfAngle = 1.0d / Math.tan(fieldOfViewRad / 2.0d);
        double angle = meters / parallelRadius;
        double halfPixels = screenPixels / 2.0d;
        return Math.max(0.0d, Math.log(halfPixels * cotHalfAngle * 6.283185307179586d / (angle * 256.0d)) / b);
    }
}
