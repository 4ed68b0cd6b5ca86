package com.google.android.libraries.geo.navcore.service.base;

import app.guidance2.Mode;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import app.future.LabelState;

import nav.mode.NavCallback;
import nav.mode.NavState;

import navigation.route.RouteProgress;

/**
 * The legacy navigation controller that NavigationControllerAdapter wraps (its
 * {@code navigationController}, the "Legacy" start path): the navigation calls of the service and the
 * adapter on the navigator the program made. A start (SessionCallable kind 1) starts guidance on the
 * state's routes; an availability change (the service's abortcurrentsession extra, the app's task
 * removed) ends the running session.
 */
public final class LegacyNavigationController implements NavCallback {
    private final Mode navigator;

    public LegacyNavigationController(Mode navigator) {
        this.navigator = navigator;
    }

    /** Starts guidance on the state's routes (a new route); completes with whether it started. */
    @Override
    public bx_2 createRequest(NavState request) {
        RouteProgress routes = request.session;
        return new LabelState(navigator.startGuidance(routes, false, false, navigator.options.trafficEnabled, 1, null, null));
    }

    /** Ends the running session, if any. */
    @Override
    public void onAvailabilityChanged(boolean available) {
        if (navigator.started) {
            navigator.stopGuidance();
        }
    }
}
