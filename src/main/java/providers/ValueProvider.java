package providers;

/** Provides a value each time get is called (a dependency handed to a component). */
public interface ValueProvider {
    Object get();
}
