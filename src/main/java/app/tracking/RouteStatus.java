package app.tracking;

import com.google.android.libraries.navigation.internal.pk.e_2;
import navigation.route.DurationCalculator;

/**
 * A route with how far along it a trip stands, which app.guidance2.RouteTask2 kind 1 starts navigation from: the
 * route (duration), the point on it with its heading (position; null when not placed) and the seconds elapsed.
 */
public final class RouteStatus {
    public final DurationCalculator duration;
    public final e_2 position;
    public final double elapsed;

    public RouteStatus(DurationCalculator duration, e_2 position, double elapsed) {
        this.duration = duration;
        this.position = position;
        this.elapsed = elapsed;
    }
}
