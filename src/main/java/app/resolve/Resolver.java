package app.resolve;

/**
 * One of the route controller's dependencies, as app.routing.request.PresenterFactory.createPresenter
 * reads it from its logger provider and hands it on; no file calls a member on it.
 */
public interface Resolver {
}
