/*
 * Turns a latitude and longitude into an x, y, z point on the unit sphere and prints its
 * components.
 */
package app.map3;

import format.ToStringHelper;
import model.LatLng;

public final class Vector3d {
    public final double unitX;
    public final double unitY;
    public final double unitZ;
    public Vector3d(double unitX, double unitY, double unitZ) {
        this.unitX = unitX;
        this.unitY = unitY;
        this.unitZ = unitZ;
    }



    /**
     * The point is (cos lat·cos lng, cos lat·sin lng, sin lat). For example, (0, 90) gives about
     * (0, 1, 0), and latitude 90 gives about (0, 0, 1) for any longitude. The length is always 1,
     * up to rounding.
     */
    public static Vector3d fromLatLng(LatLng latLng) {
        double latRad = Math.toRadians(latLng.latitude);
        double lngRad = Math.toRadians(latLng.longitude);
        double cosLat = Math.cos(latRad);
        return new Vector3d(cosLat * Math.cos(lngRad), cosLat * Math.sin(lngRad), Math.sin(latRad));
    }
    @Override
    public final String toString() {
        ToStringHelper helper = ToStringHelper.describe(this);
        helper.addField(this.unitX, "x");
        helper.addField(this.unitY, "y");
        helper.addField(this.unitZ, "z");
        return helper.toString();
    }
}
