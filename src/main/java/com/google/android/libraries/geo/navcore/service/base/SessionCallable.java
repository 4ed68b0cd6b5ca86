package com.google.android.libraries.geo.navcore.service.base;

import java.util.concurrent.Callable;

import nav.mode.NavState;

/**
 * One start of navigation, as NavigationControllerAdapter.createRequest traces it: kind 0 starts
 * guided navigation through the Guidance SDK, kind 1 through the legacy navigation controller,
 * kind 2 starts free navigation. call() returns the start's future.
 *
 * <p>Kinds 1 and 2 hand the state to the adapter's wrapped navigation controller, as the adapter's other
 * operations do on their legacy path (RerouteCallable, RemoveWaypointCallable): a guided state's routes, or
 * a FREE_NAV state's travel mode (its options), which the controller starts free navigation in. The tree
 * gives no body for kind 0: the adapter's fields (the guidance service context, routes client, guidance
 * state and executor) hold no start member, so it throws AssertionError.
 */
public final class SessionCallable implements Callable {
    public final int kind;
    private final NavigationControllerAdapter adapter;
    private final NavState navState;

    public SessionCallable(NavigationControllerAdapter adapter, NavState navState, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.navState = navState;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 1:
            case 2:
                return adapter.navigationController.createRequest(navState);
            default:
                throw new AssertionError("start variant " + kind + " not given");
        }
    }
}
