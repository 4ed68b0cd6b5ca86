package app.navstate;

import app.session.RouteSession;

import routedata.RouteData;

/**
 * One navigation-state update as the turn header reads it (GuidanceInstructionController
 * .updateGuidedNav): the navigator's state for the route (extraData, whose status gives the route
 * and the current step), the rerouting / off-route / connection / location flags that choose the
 * status text, and the route session that holds the position on the active route.
 */
public final class HeaderMessage {
    public final RouteData extraData;
    public final boolean rerouting;
    public final boolean offRoute;
    public final boolean connected;
    public final boolean connectionLost;
    public final boolean hasLocation;
    public final boolean simulating;
    public final boolean hasFix;
    public final RouteSession session;

    public HeaderMessage(RouteData extraData, boolean rerouting, boolean offRoute, boolean connected,
            boolean connectionLost, boolean hasLocation, boolean simulating, boolean hasFix, RouteSession session) {
        this.extraData = extraData;
        this.rerouting = rerouting;
        this.offRoute = offRoute;
        this.connected = connected;
        this.connectionLost = connectionLost;
        this.hasLocation = hasLocation;
        this.simulating = simulating;
        this.hasFix = hasFix;
        this.session = session;
    }

    public boolean isOffRoute() {
        return offRoute;
    }
}
