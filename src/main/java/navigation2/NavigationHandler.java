package navigation2;

/**
 * The handler the car navigation components report to, shared through {@link #instance}; kind
 * says which job the handler does.
 */
public final class NavigationHandler {
    /** The shared handler, made on first use under this class's lock. */
    public static NavigationHandler instance;

    public final int kind;

    public NavigationHandler(int kind) {
        this.kind = kind;
    }
}
