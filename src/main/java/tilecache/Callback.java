package tilecache;

// Async result hook.
public interface Callback {
    /**
     * Implementations cast value to the concrete result type they expect.
     */
    void accept(Object value);
}
