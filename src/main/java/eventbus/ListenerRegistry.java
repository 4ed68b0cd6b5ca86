package eventbus;

/**
 * The app's event bus as this package's components see it (the same bus as
 * {@link app.eventbus.ListenerRegistry}): listeners register the handlers of the event types they
 * take, posted events reach the handlers registered for their class.
 */
public interface ListenerRegistry extends app.eventbus.ListenerRegistry {
    /** Posts the event to the handlers registered for its class. */
    default void publish(Object event) {
        post(event);
    }

    /** Registers the listener's handlers (a map from event class to handler). */
    default void subscribe(Object listener, Object handlers) {
        register(listener, handlers);
    }

    /** Drops all of the listener's handlers. */
    default void remove(Object listener) {
        unregister(listener);
    }
}
