package drawables;

/**
 * Which drawable of a loaded icon entry a caller wants (tiles.Config.load(key) gives it):
 * LifecycleAwareLoader.fetchWithCache hands it, with the callback, to its DeferredEventHandler.
 * No file in the tree creates a key or reads a member of one, so the type has none.
 */
public interface DrawableKey {
}
