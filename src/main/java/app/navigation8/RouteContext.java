package app.navigation8;

import app.navigation.location.RouteLocation;

/**
 * The camera's route context: where the vehicle is on the route.
 */
public final class RouteContext {
    public RouteLocation location;
}
