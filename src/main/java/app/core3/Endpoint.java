package app.core3;

/** Provides an instance each time get is called. */
public interface Endpoint {
    Object get();

    /** Same as {@link #get()}, under the name MapTouchHandler reads a settings flag by. */
    default Object getValue() {
        return get();
    }

    /** Computes the instance for its effect (an initializer's work), dropping the value. */
    default void initialize() {
        get();
    }
}
