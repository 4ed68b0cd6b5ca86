package ci;

/**
 * A factory binding: each {@link #a()} call builds the instance from the factory's own providers.
 */
public interface c_2 extends g_2 {}
