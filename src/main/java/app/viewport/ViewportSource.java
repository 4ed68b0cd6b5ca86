package app.viewport;

/**
 * One of the route controller's dependencies, as app.routing.request.PresenterFactory.createPresenter
 * reads it from its session-state provider and hands it on; no file calls a member on it.
 */
public interface ViewportSource {
}
