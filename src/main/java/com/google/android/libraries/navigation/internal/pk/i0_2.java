/*
 * Grows lat/lng bounds one point at a time. a and b track the southern and northern latitudes, and
 * c and d the western and eastern longitudes. NaN in c means no point has been added yet. b adds a
 * point and a builds the j0_2 result.
 */
package com.google.android.libraries.navigation.internal.pk;

public final class i0_2 {
    public double b = Double.NEGATIVE_INFINITY;
    public double a = Double.POSITIVE_INFINITY;
    public double d;
    public double c;

    public i0_2() {
        double nan = Double.NaN;
        this.c = nan;
        this.d = nan;
    }

    public final j0_2 a() {
        boolean hasPoints = !Double.isNaN(this.c);
        v9.k_2.t("No points included", hasPoints);
        h0_2 southWestCorner = new h0_2(this.a, this.c);
        h0_2 northEastCorner = new h0_2(this.b, this.d);
        return new j0_2(southWestCorner, northEastCorner);
    }

    public final void b(h0_2 latLng) {
        double minLatitude = this.a;
        double latitude = latLng.a;
        this.a = Math.min(minLatitude, latitude);
        this.b = Math.max(this.b, latitude);
        double longitude = latLng.b;
        double west = this.c;
        double east = this.d;
        if (Double.isNaN(west)) {
            this.c = longitude;
            this.d = longitude;
        } else {
            // The longitude span may cross the antimeridian when west > east
            boolean isInRange = west <= east ? west <= longitude && longitude <= east : west <= longitude || longitude <= east;
            // When the new longitude is outside the span, the side that needs fewer degrees is
            // widened, with east winning a tie. Example: west 170, east 175, new -178. Growing
            // west costs 348 and growing east costs 7, so east becomes -178 and the span now runs
            // across the antimeridian.
            if (!isInRange) {
                if (((west - longitude) + 360.0d) % 360.0d < (longitude - east + 360.0d) % 360.0d) {
                    this.c = longitude;
                    return;
                }
                this.d = longitude;
            }
        }
    }
}
