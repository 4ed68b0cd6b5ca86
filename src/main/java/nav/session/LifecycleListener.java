package nav.session;

/** A component that subscribes to its events when registered and drops them when unregistered. */
public interface LifecycleListener {
    void register();

    void unregister();
}
