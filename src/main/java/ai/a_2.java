package ai;

/**
 * A value computed on first use and then kept: the first {@link #a()} call computes it, and later
 * calls return the same value.
 */
public interface a_2 extends config.ClientConfig {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
