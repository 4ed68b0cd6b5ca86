package loader;

import tiles.Config;
import tiles.TileEventListener;

/**
 * The icon dispatcher LifecycleAwareLoader is built with (its ResourceLoader, cast to this type):
 * load(id, listener) gives the cache entry of the icon with that id, and the listener is told
 * (TileEventListener.onEvent) when the entry's state changes. No file in the tree creates one, so
 * it stays an interface until the program makes one.
 */
public interface CachedResourceLoader {
    Config load(String id, TileEventListener listener);
}
