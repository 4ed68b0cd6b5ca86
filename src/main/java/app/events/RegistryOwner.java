package app.events;

/**
 * Handle on the app's event bus, as components receive it: the same object registers listeners
 * and posts events.
 */
public interface RegistryOwner extends app.eventbus.RegistryOwner, ListenerRegistry, EventRegistry {
}
