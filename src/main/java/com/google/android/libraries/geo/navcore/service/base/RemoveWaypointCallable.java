package com.google.android.libraries.geo.navcore.service.base;

import java.util.concurrent.Callable;

import navigation.route.NavEntityBase;

/**
 * Operation 0 removes the first waypoint after index 0 that matches, then computes new routes for
 * the remaining waypoints and maps the response through RoutesResponseMapper (its lines wait in
 * RemoveWaypointCallableKinds). Any other operation delegates to removeWaypoint (the legacy navigation
 * controller).
 */
public final class RemoveWaypointCallable implements Callable {
    public final int operation;
    private final NavigationControllerAdapter controller;
    private final NavEntityBase waypoint;

    public RemoveWaypointCallable(NavigationControllerAdapter controller, NavEntityBase waypoint, int operation) {
        this.operation = operation;
        this.controller = controller;
        this.waypoint = waypoint;
    }

    @Override
    public final Object call() {
        switch (operation) {
            case 0:
                throw new AssertionError("RemoveWaypointCallable operation 0 (the routes SDK's request for the waypoints left) waits in RemoveWaypointCallableKinds");
            default:
                return controller.navigationController.removeWaypoint(waypoint);
        }
    }
}
