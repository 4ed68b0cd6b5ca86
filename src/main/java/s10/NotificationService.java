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
 * service's declinesuggestion / acceptsuggestion extras answer; so also the incident alerts of the mid-trip alert
 * scheduler's slot (app.alertsink.AlertSlot).
 */
public final class NotificationService {
    public final EnvironmentFactory environmentFactory;
    public final Service service;
    public final Mode navigator;

    /** The mid-trip alert scheduler's slot whose incident alerts it shows (null: none). */
    public final app.alertsink.AlertSlot alerts;

    public NotificationService(EnvironmentFactory environmentFactory, Service service, Mode navigator, app.alertsink.AlertSlot alerts) {
        this.environmentFactory = environmentFactory;
        this.service = service;
        this.navigator = navigator;
        this.alerts = alerts;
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
            prompt.start();
            suggestions.j.run();
        };
        if (alerts != null) {
            alerts.listener = alert -> showAlert(suggestions, alert);
        }
    }

    /**
     * The mid-trip alert scheduler's alert shown now: an incident alert is shown as the incident prompt of its
     * incident (IncidentSchedulableItem, for the alert's duration, until its expiry), whose dismiss card dismisses
     * the alert and empties the alert slot. An emptied slot (a stop, or the alert dismissed) closes the alert's
     * prompt; the better-route prompt stays.
     */
    void showAlert(h_2 suggestions, app.alerts.Alert alert) {
        if (!(alert instanceof app.alerts.IncidentAlert)) {
            if (suggestions.l instanceof app.routing.request.DirectionsPresenter || suggestions.l instanceof app.pelvator.incident.RoadClosurePrompt
                    || suggestions.l instanceof app.pelvator.incident.IncidentVotePresenter) {
                suggestions.a();
            }
            return;
        }
        app.navigation.events.IncidentSchedulableItem item = new app.navigation.events.IncidentSchedulableItem(
                ((app.alerts.IncidentAlert) alert).incident, alert.getExpiryTime());
        item.duration = alert.getDuration();
        item.interactive = ((app.alerts.IncidentAlert) alert).interactive;
        item.message = ((app.alerts.IncidentAlert) alert).message;
        item.dismissAction = () -> {
            alert.dismiss();
            alerts.publish(null);
        };
        MapFragment prompt = environmentFactory.createEnvironment(service, item, null, false);
        boolean shown = suggestions.l != null;
        suggestions.l = prompt;
        if (!shown) {
            h_2.reportVisibility(true);
        }
        prompt.start();
        suggestions.j.run();
    }
}
