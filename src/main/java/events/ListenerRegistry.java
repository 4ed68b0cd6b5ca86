package events;

/** The app's event bus as this package's components see it (the same bus as {@link app.eventbus.ListenerRegistry}). */
public interface ListenerRegistry extends app.eventbus.ListenerRegistry {
    /** Posts the event (the bus's post under the name some of its senders use). */
    default void publish(Object event) {
        post(event);
    }
}
