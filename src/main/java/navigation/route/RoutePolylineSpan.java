/*
 * Pairs a start and an end RoutePolylinePosition on one polyline. The constructor assigns both,
 * then throws IllegalArgumentException if their polylines differ under Preconditions.areEqual. It
 * does not require start to precede end, so a reversed span is accepted. Equality compares start,
 * then end.
 */
package navigation.route;

import app.maps.util.MapsUtils;
import checks.Preconditions;

public final class RoutePolylineSpan {
    public final RoutePolylinePosition start;
    public final RoutePolylinePosition end;

    public RoutePolylineSpan(RoutePolylinePosition start, RoutePolylinePosition end) {
        this.start = start;
        this.end = end;
        if (!Preconditions.areEqual(start.routePolyline, end.routePolyline)) {
            throw new IllegalArgumentException("RoutePolylinePosition args are not on the same RoutePolyline");
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoutePolylineSpan)) {
            return false;
        }
        RoutePolylineSpan routePolylineSpan = (RoutePolylineSpan) object;
        if (!Preconditions.areEqual(this.start, routePolylineSpan.start)) {
            return false;
        }
        return Preconditions.areEqual(this.end, routePolylineSpan.end);
    }

    public final int hashCode() {
        // Combines start and end with factor 31 in the same order equals checks them, so equal
        // spans hash alike.
        return this.end.hashCode() + (this.start.hashCode() * 31);
    }

    public final String toString() {
        RoutePolylinePosition start = this.start;
        return MapsUtils.formatPairParens(end, start, (byte) 30, "RoutePolylineSpan(start=", ", end=");
    }
}
