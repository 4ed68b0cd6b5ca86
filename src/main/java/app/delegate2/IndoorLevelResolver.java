package app.delegate2;

import cache.KeyedCache; // Join: caching.LevelCache is the store's KeyedCache (lookup is get)
import com.google.android.libraries.navigation.internal.pk.a0_2;
import tilecache.IndexHolder; // Join: indoor.IndoorLevel is tilecache.IndexHolder, the cached level index
import tilecache.TileCache2; // Join: indoor.IndoorMapController is tilecache.TileCache2 (its state is the store)
import app.level.Building; // Join: indoormodel.IndoorBuilding is app.level.Building (featureId is footprint, defaultLevel flags)
import app.channel.TaggedDispatcher; // Join: platform.BuildingRequest is the kind-15 TaggedDispatcher (building is its target)
import app.delegate.MiscUtils; // Join: requirements.Requirements.requireNotNull is MiscUtils.checkNotNullWithMessage

/**
 * Resolves the level a building's floor picker shows from the indoor map controller's level
 * cache (ObjectDelegate's indoor kind, split off).
 */
public final class IndoorLevelResolver {
    public final Object delegate;

    public final int resolveIndex(TaggedDispatcher request) {
        a0_2 featureId = ((Building) request.target).footprint;
        TileCache2 controller = (TileCache2) this.delegate;
        int index = -1;
        synchronized (controller) {
            // The cache is read under the controller lock.
            IndexHolder level = (IndexHolder) ((KeyedCache) controller.store.cache).get(featureId);
            if (level != null) {
                index = level.index;
            }
        }
        // A missing level, or one cached with index -1, falls back to the building's default level.
        return index == -1 ? ((Building) request.target).flags : index;
    }

    public IndoorLevelResolver(TileCache2 controller) {
        MiscUtils.checkNotNullWithMessage("phoenixIndoorMapController", controller);
        this.delegate = controller;
    }
}
