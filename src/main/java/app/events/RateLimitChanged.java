package app.events;

import events.Event;

/** Posted on the bus when the incident-report rate limit turns on (limited) or off. */
public final class RateLimitChanged extends Event {
    public final boolean limited;

    public RateLimitChanged(boolean limited) {
        this.limited = limited;
    }
}
