package app.factory;

/**
 * Makes a new, empty object (a collection or map) on each call.
 */
public interface ObjectSupplier {
    Object construct();
}
