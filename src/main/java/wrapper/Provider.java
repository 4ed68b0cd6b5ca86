package wrapper;

/** An opaque handle to an object handed across the public map API (see ValueHolder). */
public interface Provider {
}
