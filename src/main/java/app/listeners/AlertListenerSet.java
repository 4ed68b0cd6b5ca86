package app.listeners;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.alerts.Alert;

/**
 * The listeners of a navigation session that alerts are shown to (the alert manager adds its own
 * while a session runs). It picks the pending alert to try next: none while no listener is
 * registered, else the first pending one in the order the alerts were added.
 */
public final class AlertListenerSet {
    public final Set listeners = new CopyOnWriteArraySet();

    public Alert selectAlert(Collection alerts) {
        if (listeners.isEmpty()) {
            return null;
        }
        Iterator iterator = alerts.iterator();
        return iterator.hasNext() ? (Alert) iterator.next() : null;
    }
}
