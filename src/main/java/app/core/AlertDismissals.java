package app.core;

import java.util.function.Consumer;

import app.alerts.Alert;

/**
 * The alert manager's kind of the dispatch consumers (DispatchConsumer is the other kinds): each
 * dismisses the alert it is given — ON_CLEAR when alerts are switched off, ON_PRUNE for the
 * alerts reset prunes, ON_RESET when a session starts or stops.
 */
public final class AlertDismissals implements Consumer {
    public static final AlertDismissals ON_CLEAR = new AlertDismissals();
    public static final AlertDismissals ON_PRUNE = new AlertDismissals();
    public static final AlertDismissals ON_RESET = new AlertDismissals();

    @Override
    public void accept(Object alert) {
        ((Alert) alert).dismiss();
    }
}
