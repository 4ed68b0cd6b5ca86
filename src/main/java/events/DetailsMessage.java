package events;

import java.util.Collections;
import java.util.Set;

/**
 * The impression-logging client's known event types: registering an event of a known type skips
 * the client's last-type and recent-event bookkeeping (maps.camera.DelegatingSupplier kind 1).
 * The tree names no known type, so the set is empty and every event is booked.
 */
public final class DetailsMessage {
    public static final Set<Object> KNOWN_EVENTS = Collections.emptySet();

    private DetailsMessage() {
    }
}
