package events;

/**
 * The event bus as a component that only sends events sees it (eventbus.ListenerBus): send,
 * post and publish all hand the event to the handlers registered for its class.
 */
public interface EventSink extends EventBus {
    default void send(Object event) {
        post(event);
    }

    default void publish(Object event) {
        post(event);
    }
}
