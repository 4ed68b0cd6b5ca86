package s10;

import android.app.Service;

import app.dispatch2.EnvironmentFactory;
import app.guidance2.Mode;
import app.routing.request.MapFragment;

/**
 * The navigation module's product (wiring.NavigationModule; the tree's app.navigation7.ModuleFactory kind 2
 * builds it with the route components' EnvironmentFactory and the running service): it makes the prompt of
 * each event the navigator raises for the running session (the faster route it offers, Mode.betterRouteListener)
 * through the EnvironmentFactory, and shows it in the service session's suggestion slot (s10.h_2), which the
 * service's declinesuggestion / acceptsuggestion extras answer.
 */
public final class NotificationService {
    public final EnvironmentFactory environmentFactory;
    public final Service service;
    public final Mode navigator;

    public NotificationService(EnvironmentFactory environmentFactory, Service service, Mode navigator) {
        this.environmentFactory = environmentFactory;
        this.service = service;
        this.navigator = navigator;
    }

    /**
     * Shows the navigator's offers in the session's suggestion slot: each offer's prompt (shown for
     * EnvironmentFactory's timeout, own choice: the tree gives no duration for it) replaces the prompt shown. An
     * offer withdrawn (a stop: no event, so EnvironmentFactory makes no prompt) closes the prompt shown.
     */
    public void show(h_2 suggestions) {
        navigator.betterRouteListener = offer -> {
            MapFragment prompt = environmentFactory.createEnvironment(service, offer,
                    () -> (int) EnvironmentFactory.timeout.getSeconds(), false);
            if (prompt == null) {
                suggestions.a();
                return;
            }
            boolean shown = suggestions.l != null;
            suggestions.l = prompt;
            if (!shown) {
                h_2.reportVisibility(true);
            }
            suggestions.j.run();
        };
    }
}
