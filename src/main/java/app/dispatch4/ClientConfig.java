package app.dispatch4;

/**
 * A dependency handed out lazily (the overlay manager's map-view provider, app.overlay3): get()
 * makes it on the first call and returns that same instance on every later call; getProvider()
 * is the name the overlay manager reads it under.
 */
public interface ClientConfig {
    Object get();

    default Object getProvider() {
        return get();
    }
}
