/*
 * Looks up which level a building's floor picker should show. The building's footprint id is the
 * key into the indoor controller's level cache, and the building's own flags value is the fallback
 * when the cache has nothing.
 */
package app.delegate2;

import cache.KeyedCache;
import com.google.android.libraries.navigation.internal.pk.a0_2;
import tilecache.IndexHolder;
import tilecache.TileCache2;
import app.level.Building;
import app.channel.TaggedDispatcher;
import app.delegate.MiscUtils;

/**
 * Resolves the level a building's floor picker shows from the indoor map controller's level
 * cache (ObjectDelegate's indoor kind, split off).
 */
public final class IndoorLevelResolver {
    public final Object delegate;

    /**
     * The cache is read under the controller's monitor. -1 stands for "no cached entry", so a
     * cached level whose index is itself -1 also falls back to the building's flags.
     */
    public final int resolveIndex(TaggedDispatcher request) {
        a0_2 featureId = ((Building) request.target).footprint;
        TileCache2 controller = (TileCache2) this.delegate;
        int index = -1;
        synchronized (controller) {
            IndexHolder level = (IndexHolder) controller.store.cache.get(featureId);
            if (level != null) {
                index = level.index;
            }
        }
        return index == -1 ? ((Building) request.target).flags : index;
    }

    public IndoorLevelResolver(TileCache2 controller) {
        // A null controller fails here at construction, so resolveIndex never has to check for
        // one.
        MiscUtils.checkNotNullWithMessage("phoenixIndoorMapController", controller);
        this.delegate = controller;
    }
}
