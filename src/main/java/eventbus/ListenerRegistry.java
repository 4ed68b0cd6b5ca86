package eventbus;

/**
 * The app's event bus as this package's components see it: the same bus, with the same members, as
 * {@link app.registry.ListenerRegistry}.
 */
public interface ListenerRegistry extends app.registry.ListenerRegistry {
}
