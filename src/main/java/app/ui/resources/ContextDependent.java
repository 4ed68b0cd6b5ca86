package app.ui.resources;

/**
 * Marker for resources whose value depends on the Context; composite values holding one of them
 * are dynamic.
 */
public interface ContextDependent {
}
