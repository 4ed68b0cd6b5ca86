package nav.mode;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

public interface NavCallback {
    /**
     * Turns the given navigation state into a request object of the library type.
     */
    bx_2 createRequest(NavState request);
    
    void onAvailabilityChanged(boolean available);

    /** Switches guidance to the session's route with this id (RerouteCallable; its future completes with whether it did). */
    bx_2 rerouteExcluding(String routeId);

    /** Removes the waypoint from the guided route (RemoveWaypointCallable; its future completes with whether it did). */
    bx_2 removeWaypoint(navigation.route.NavEntityBase waypoint);
}
