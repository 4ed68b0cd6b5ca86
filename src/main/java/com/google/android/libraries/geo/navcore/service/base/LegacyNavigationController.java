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
}
