package ci;

/**
 * Provides an instance of one binding of the navigation environment's components.
 */
public interface g_2 {
    Object a();
}
