package app.guidance2;

/**
 * The route-side input LocationListenerRegistrar is made with (ServiceFactory kind 0 reads it from its route
 * provider). The tree calls no member of it and does not say what it holds.
 */
public interface Lane2 {
}
