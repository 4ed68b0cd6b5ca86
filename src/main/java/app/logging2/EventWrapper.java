package app.logging2;

import maps.telemetry.BaseEvent;

/**
 * Wraps a {@link BaseEvent}.
 */
public final class EventWrapper {

    public final BaseEvent event;

    /** Constructs the {@link EventWrapper}, assigning the specified value to the property. */
    public EventWrapper(BaseEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventWrapper)) {
            return false;
        }
        EventWrapper other = (EventWrapper) o;
        // Equality and hashing delegate to the wrapped event, which must be non-null for either to
        // work.
        return event.equals(other.event);
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }
}
