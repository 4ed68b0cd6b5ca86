package routes;

import navigation.route.RoutePolylinePosition;

/** A span of a route polyline between two positions on it (start before end). */
public final class PolylineSpan {
    public final RoutePolylinePosition start;
    public final RoutePolylinePosition end;

    public PolylineSpan(RoutePolylinePosition start, RoutePolylinePosition end) {
        this.start = start;
        this.end = end;
    }
}
