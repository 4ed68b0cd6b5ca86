package app.alertsink;

import app.alerts.Alert;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The alert sink the start gives the alert manager: the mid-trip alert on screen now. publish(alert)
 * puts it in the slot, publish(null) empties it; the prompt view that shows it (app/prompt, not in
 * the build) reads current() or listens for each change, told on the publishing thread.
 */
public final class AlertSlot implements AlertSink {
    private volatile Alert current;
    private final CopyOnWriteArrayList<Consumer<Alert>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void publish(Alert alert) {
        current = alert;
        for (Consumer<Alert> listener : listeners) {
            listener.accept(alert);
        }
    }

    /** The alert shown now, or null when none is. */
    public Alert current() {
        return current;
    }

    /** Tells listener of every later publish (null = the shown alert was taken down). */
    public void addListener(Consumer<Alert> listener) {
        listeners.add(listener);
    }

    public void removeListener(Consumer<Alert> listener) {
        listeners.remove(listener);
    }
}
