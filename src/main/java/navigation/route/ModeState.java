package navigation.route;

import com.google.android.libraries.navigation.internal.pk.c_2;

import java.util.Objects;

/**
 * A route's polyline as positions on it are measured (RoutePolylinePosition): its vertices and the
 * distance in meters from the first vertex to each vertex. Positions compare only on the same
 * instance.
 */
public final class ModeState {
    private final c_2 polyline;
    private final double[] cumulativeDistances;

    /** cumulativeDistances holds one ascending entry per vertex of the polyline, the first 0. */
    public ModeState(c_2 polyline, double[] cumulativeDistances) {
        this.polyline = Objects.requireNonNull(polyline);
        this.cumulativeDistances = Objects.requireNonNull(cumulativeDistances);
    }

    public c_2 polyline() {
        return polyline;
    }

    /** Meters from the first vertex to each vertex. */
    public double[] cumulativeDistances() {
        return cumulativeDistances;
    }
}
