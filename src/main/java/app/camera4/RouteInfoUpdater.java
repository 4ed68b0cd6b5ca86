package app.camera4;

import observation.ChangeNotifier;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;
import app.maps.util2.RouteSegments;
import app.traffic.RoadStretchRenderer;
import app.ui.navhud.NavSettings;
import navigation.route.DurationCalculator;

/**
 * Pushes the route's segments for the current step, and the route's length in meters, from a route session into the NavSettings renderer.
 */
public final class RouteInfoUpdater {
    public final SdkEventBuilder notifier;
    public final RoadStretchRenderer targetState;
    public final CameraEventDispatcher tracker;

    public RouteInfoUpdater(RoadStretchRenderer targetState, CameraEventDispatcher tracker, SdkEventBuilder notifier) {
        this.targetState = targetState;
        this.tracker = tracker;
        this.notifier = notifier;
    }

    public final void updateRouteInfo(DurationCalculator session) {
        DefaultState pair;
        // A null session and a route of length 0 both give EMPTY. The null case also gives
        // zoomMode 0.
        if (session == null) {
            Log2 log = DefaultState.log;
            pair = ActivityDefaults.EMPTY;
        } else if (session.length == 0) { // the route's length in meters
            Log2 log = DefaultState.log;
            pair = ActivityDefaults.EMPTY;
        } else {
            DefaultState eta = RouteSegments.of(session.route, session.getCurrentStep());
            pair = eta;
        }
        int state = session == null ? 0 : session.length; // the route's length in meters
        if (session != null) {
            session.getCurrentStep();
        }

        // targetState must be a NavSettings at runtime, otherwise this cast throws
        // ClassCastException.
        NavSettings navSettings = (NavSettings)this.targetState;
        navSettings.preferences = pair;
        navSettings.zoomMode = state;
        // The fields are always updated, but a refresh happens only while a controller is
        // attached.
        if (navSettings.controller != null) {
            ChangeNotifier.notifyChanged(navSettings);
        }
    }
}
