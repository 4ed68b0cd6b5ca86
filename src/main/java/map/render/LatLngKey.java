/*
 * Hash key that wraps a RouteRequest2 and hands equality and hashing to the message.
 */
package map.render;

import app.messages4.RouteRequest2;

public final class LatLngKey {
    public final RouteRequest2 latLng;

    public LatLngKey(RouteRequest2 latLng) {
        this.latLng = latLng;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LatLngKey) {
            return ((LatLngKey) obj).latLng.equals(this.latLng);
        }
        return false;
    }

    @Override
    public int hashCode() {
        RouteRequest2 latLng = this.latLng;
        // When o() is true nothing is cached, and s() runs on every call.
        if (latLng.o()) {
            return latLng.s();
        }
        // Computed once, then kept in the message's memoized hash field.
        int hash = latLng.az;
        // A real hash of 0 looks uncomputed, so in that case s() runs again on every call.
        if (hash == 0) {
            hash = latLng.s();
            latLng.az = hash;
        }
        return hash;
    }
}
