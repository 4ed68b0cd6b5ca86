package app.navigation.controller;

import app.navigation.options.BaseState;

/**
 * The route controller a route-around-traffic prompt hands its route options to while it is shown
 * (app.routing.request.RouteAroundTrafficPresenter.onStart/onStop: state.options, then refresh()).
 * The tree builds it only in app.routing.request.PresenterFactory.createPresenter (which has no
 * caller; its 15-dependency constructor comes with PresenterFactory) and gives neither its state
 * nor what refresh() does (show the options' routes), so refresh() stops with an AssertionError.
 */
public final class RouteController {
    /** The controller's state; the prompt sets and clears its route options. */
    public BaseState state;

    public void refresh() {
        throw new AssertionError("the route controller's refresh is not given by the tree");
    }
}
