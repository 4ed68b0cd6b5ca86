package ai;

/**
 * A dependency handed out lazily: get() makes it on the first call and returns that same instance
 * on every later call.
 */
public interface ClientConfig {
    Object get();

    default Object value() {
        return get();
    }
}
