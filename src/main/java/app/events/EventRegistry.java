package app.events;

/** The app's event bus as a poster of events (the same bus as {@link app.eventbus.EventBus}). */
public interface EventRegistry extends app.eventbus.EventBus {
}
