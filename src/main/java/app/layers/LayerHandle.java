package app.layers;

/** A map layer that NavigationManager adds to or removes from the map. */
public interface LayerHandle {
}
