package navapi;

import android.util.Log;

import app.plugin.ServiceHolder;
import app.status.RouteStatus;

import navigation.ResultListener;

import java.util.List;

/**
 * Told the route status of a setDestinations call that reached the navigator (the facade, and the
 * caller's own waypoint list): a request that found no route is logged with its waypoints.
 */
public final class WaypointsCallback implements ResultListener {
    public final ServiceHolder facade;
    public final List waypoints;

    public WaypointsCallback(ServiceHolder facade, List waypoints) {
        this.facade = facade;
        this.waypoints = waypoints;
    }

    @Override
    public void onResult(Object status) {
        if (status != RouteStatus.OK) {
            Log.w("Navigator", "No route to " + waypoints.size() + " waypoints: " + status);
        }
    }
}
