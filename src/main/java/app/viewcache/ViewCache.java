package app.viewcache;

/**
 * The map's view cache as its providers hand it on. Its shape: app.maps3.ViewStateFactory passes the
 * cache provider's value into the view state, and app.maps3.MapRenderController holds it (reading it
 * as its default cache); neither calls a member on this type.
 */
public interface ViewCache {
}
