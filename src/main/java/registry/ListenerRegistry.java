package registry;

/**
 * The app's event bus as this package's components see it: the same bus, with the same members, as
 * {@link app.registry.ListenerRegistry}, and one more.
 */
public interface ListenerRegistry extends app.registry.ListenerRegistry {
    /** Reports an animation's outcome (finished or cancelled) to its listeners as an event. */
    default void report(Object outcome) {
        post(outcome);
    }
}
