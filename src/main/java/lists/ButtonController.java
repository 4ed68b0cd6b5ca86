package lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a route request's waypoints for app.camera4.RouteSession (its one caller). How a waypoint
 * is parsed is not given by the tree: the waypoints are kept as given, in order.
 */
public final class ButtonController {
    private ButtonController() {
    }

    public static ArrayList parseWaypoints(List waypoints) {
        return new ArrayList(waypoints);
    }
}
