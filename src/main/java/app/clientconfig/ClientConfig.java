package app.clientconfig;

/** A dependency handed out lazily (made on the first get() and kept), here a set of handlers. */
public interface ClientConfig extends inject.ClientConfig {
    /** The handlers this lazy dependency holds. */
    default Object getListeners() {
        return get();
    }
}
