package events;

/** Publishes events to the listeners registered for them (the same bus as {@link app.eventbus.EventBus}). */
public interface EventBus extends app.eventbus.EventBus {
}
