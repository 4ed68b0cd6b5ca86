package app.eventbus;

/**
 * The event bus as its subscribers see it: a listener registers the handlers of the event types it
 * takes (a map from event class to the handler that runs on its executor), posted events reach the
 * handlers registered for their class, and unregister drops all of a listener's handlers.
 */
public interface ListenerRegistry extends EventBus {
    void register(Object listener, Object handlers);

    void unregister(Object listener);
}
