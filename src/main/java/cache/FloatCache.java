package cache;

/**
 * The change a map-event listener is told of (mapevents.ChangeListener.onChange). Its shape: the one
 * caller in the tree, app.camera4.ListenerBroadcaster, only hands it on to each listener.
 */
public class FloatCache {
}
