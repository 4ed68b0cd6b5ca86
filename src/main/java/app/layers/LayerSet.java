package app.layers;

/**
 * The map layers a route controller draws with, as app.routing.request.PresenterFactory.createPresenter
 * reads them from its map-state provider and hands them on to the controller; no file calls a
 * member on it or creates one.
 */
public interface LayerSet {
}
