package app.events;

/**
 * The app's event bus as this package's components see it (the same bus as
 * {@link app.eventbus.ListenerRegistry}).
 */
public interface ListenerRegistry extends app.eventbus.ListenerRegistry {
    /** Posts event to the handlers registered for its class (DirectionsFetcher's one-argument register). */
    default void register(Object event) {
        post(event);
    }
    /** Posts event to the handlers registered for its class. */
    default void publish(Object event) {
        post(event);
    }
}
