package supply;

/** A value made on first use: get() returns the same instance on every call. */
public interface LazyValue {
    Object get();
}
