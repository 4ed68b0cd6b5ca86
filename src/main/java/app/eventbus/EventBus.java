package app.eventbus;

/**
 * Publishes events to the listeners registered for them.
 */
public interface EventBus {
    void post(Object event);
}
