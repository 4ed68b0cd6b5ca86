package app.cache;

import app.routing.request.RouteAroundTrafficPresenter;

/**
 * The action of a route-around-traffic prompt card (the card's Builder.callback): accept takes the
 * offered route, otherwise the prompt is declined. The tree builds it (under app.cache.FloatCache's
 * name, kind 2) but does not give what either does, so run() stops with an AssertionError. It is
 * reached only when such a card is clicked, and no route-around-traffic prompt is made in the build
 * (app.dispatch2.EnvironmentFactory.createEnvironment has no caller).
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
        throw new AssertionError(accept ? "taking the offered route is not given by the tree"
                : "declining the prompt is not given by the tree");
    }
}
