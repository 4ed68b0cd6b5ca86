/*
 * Immutable value holding one flag, whether a traffic polyline is present. equals and hashCode
 * depend only on that flag, and toString hands it to MapsUtils.concatBoolString with the class
 * prefix.
 */
package app.polyline2;

import app.maps.util.MapsUtils;

public final class PolylineLoggingContext {
    public final boolean containsTrafficPolyline;

    public PolylineLoggingContext(boolean containsTrafficPolyline) {
        this.containsTrafficPolyline = containsTrafficPolyline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PolylineLoggingContext)) return false;
        return this.containsTrafficPolyline == ((PolylineLoggingContext) other).containsTrafficPolyline;
    }

    @Override
    public final int hashCode() {
        boolean b = this.containsTrafficPolyline;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return b ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return MapsUtils.concatBoolString(this.containsTrafficPolyline, "PolylineLoggingContext(containsTrafficPolyline=", (byte) 48, ")");
    }
}
