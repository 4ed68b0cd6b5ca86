package app.context;

import eventtypes.EventType;
import repository.RouteRepository;

/**
 * The event a tracker is registered with on the impression-logging client (built fresh for each
 * tracker, see maps.camera.DelegatingSupplier kind 1): its event (type), the id the client's
 * counter gives it, and the params of the element the tracker itself logs under (none by
 * default; the tracker reads their element index).
 */
public final class ImpressionContext {
    /** The event part: its type (unset: number 0). */
    public static final class Event {
        public EventType type = EventType.UNSET;
    }

    public final Event event = new Event();
    /** Null until the client's counter assigns one. */
    public Long id;
    public RouteRepository params = RouteRepository.EMPTY;
}
