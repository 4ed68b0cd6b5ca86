package app.dispatch;

/** Handle on the app's event bus: the same object registers listeners and posts events. */
public interface RegistryOwner extends app.eventbus.RegistryOwner, ListenerRegistry {
}
