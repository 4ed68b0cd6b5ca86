package app.dispatch;

/** The app's event bus as this package's components see it (the same bus as {@link app.eventbus.ListenerRegistry}). */
public interface ListenerRegistry extends app.eventbus.ListenerRegistry {
}
