package com.google.android.libraries.geo.navcore.service.base;

import app.guidance2.Mode;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import app.future.LabelState;

import nav.mode.NavCallback;
import nav.mode.NavState;

/**
 * The legacy navigation controller that NavigationControllerAdapter wraps (its
 * {@code navigationController}, the "Legacy" start path): the navigation calls of the service and the
 * adapter, through the mode controller over the navigator the program made. A start (SessionCallable
 * kind 1) starts guided navigation on the state's routes; an availability change (the service's
 * abortcurrentsession extra, the app's task removed) ends the running session.
 */
public final class LegacyNavigationController implements NavCallback {
    private final Mode navigator;
    private final NavigationModeController modeController;

    public LegacyNavigationController(Mode navigator, NavigationModeController modeController) {
        this.navigator = navigator;
        this.modeController = modeController;
    }

    /**
     * Starts guided navigation on the state's routes (a new route), or free navigation in the travel mode its
     * options hold (a FREE_NAV state, as SessionCallable kind 2 hands it on); completes with whether it started.
     */
    @Override
    public bx_2 createRequest(NavState request) {
        if (request.mode == guidance.NavMode.FREE_NAV) {
            modeController.startFreeNavigation(request.options.value);
            return new LabelState(Boolean.TRUE);
        }
        return new LabelState(modeController.startNavigating(request));
    }

    /** Ends the running session, if any (guidance started on the navigator without the mode controller too). */
    @Override
    public void onAvailabilityChanged(boolean available) {
        modeController.stopSession(false, false);
        if (navigator.started) {
            navigator.stopGuidance(false);
        }
    }

    /** Guidance goes on along the session's route with this id (the others stay its alternates); false without one. */
    @Override
    public bx_2 rerouteExcluding(String routeId) {
        navigation.route.RouteProgress routes = navigator.guiderManager.buildProgress();
        for (int i = 0; i < routes.routeCount(); i++) {
            if (routes.routeAt(i).routeId.equals(routeId)) {
                return new LabelState(navigator.applyRoute(new navigation.route.RouteProgress(i, routes.routes), false, false,
                        navigator.options.trafficEnabled, 1, null, navigator.cameraState.get()));
            }
        }
        return new LabelState(Boolean.FALSE);
    }

    /** The navigator drops the waypoint from its remaining destinations and asks for a route through the others; false when it has no such waypoint. */
    @Override
    public bx_2 removeWaypoint(navigation.route.NavEntityBase waypoint) {
        int index = navigator.destinations.indexOf(waypoint);
        if (index < 0) {
            return new LabelState(Boolean.FALSE);
        }
        navigator.removeWaypoint(index);
        return new LabelState(Boolean.TRUE);
    }
}
