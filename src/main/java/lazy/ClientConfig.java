package lazy;

/** A dependency handed out lazily: get() makes it on the first call and returns that same instance later. */
public interface ClientConfig {
    Object get();
}
