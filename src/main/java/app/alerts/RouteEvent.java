package app.alerts;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

import app.incident.Incident;

/**
 * The incident prompt alert for an incident along the route (the entry the alert manager's
 * dismissIncident removes): shown for duration, dropped after expiry, immediate ones ahead of the
 * queue; dismissing it runs its dismiss action once.
 */
public final class RouteEvent extends IncidentAlert {
    private final Duration duration;
    private final Instant expiry;
    private final boolean immediate;
    private final Runnable onDismiss;
    private boolean dismissed;

    public RouteEvent(Incident incident, Duration duration, Instant expiry, boolean immediate, Runnable onDismiss) {
        super(incident);
        this.duration = Objects.requireNonNull(duration);
        this.expiry = Objects.requireNonNull(expiry);
        this.immediate = immediate;
        this.onDismiss = onDismiss;
    }

    @Override
    public synchronized void dismiss() {
        if (!dismissed) {
            dismissed = true;
            if (onDismiss != null) {
                onDismiss.run();
            }
        }
    }

    @Override
    public Duration getDuration() {
        return duration;
    }

    @Override
    public Instant getExpiryTime() {
        return expiry;
    }

    @Override
    public boolean isImmediate() {
        return immediate;
    }
}
