package app.maps2;

import java.util.List;

/** One ring of points (a hole of a polyline or polygon); entries may be null. */
public final class LatLngGroup {
    public final List<FlagWrapper> points;

    public LatLngGroup(List<FlagWrapper> points) {
        this.points = points;
    }
}
