package app.routing.model;

/**
 * The model a route prompt presenter (app.routing.request.BaseRoutePresenter) shows; the presenter
 * is built with it and keeps it as its model. No file calls a member on the base type itself.
 */
public interface ModelBase {
}
