package display;

/**
 * The display handler the navigator is given (NavigationComponentProvider: the one bound, else
 * {@link NoOpDisplayHandler}). No line of the tree calls a member on it.
 */
public interface DisplayHandler {
}
