package app.cache;

import app.routing.request.RouteAroundTrafficPresenter;

/**
 * The action of a route-around-traffic prompt card (the card's Builder.callback): accept takes the
 * offered route, otherwise the prompt is declined (the tree builds it under app.cache.FloatCache's
 * name, kind 2). The offered route is the prompt's event's alternate, the navigator's faster route
 * (app.guidance2.Mode.BetterRoute): the navigator goes on along it, or keeps the route driven.
 */
public final class PromptCardAction implements Runnable {
    public final RouteAroundTrafficPresenter presenter;
    public final boolean accept;

    public PromptCardAction(RouteAroundTrafficPresenter presenter, boolean accept) {
        this.presenter = presenter;
        this.accept = accept;
    }

    @Override
    public void run() {
        app.guidance2.Mode.BetterRoute offered = (app.guidance2.Mode.BetterRoute) presenter.model.route;
        if (accept) {
            offered.accept();
        } else {
            offered.decline();
        }
    }
}
