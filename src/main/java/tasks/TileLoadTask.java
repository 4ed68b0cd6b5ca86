package tasks;

import app.mapcore.TileRequestHandler;
import cache.style.TileRequest;
import cache.style.TileRequestManager;
import cache.style.TileStorage;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import tilemeta.TileMetadata;

/**
 * Serves one tile request on the manager's io executor (TileRequestManager.onTileReady/loadTile;
 * kind 21 of the missing tasks.DispatchRunnable that TileRequestManager creates; the tree gives no body: written).
 * The tree gives the steps as the manager's members; the order is theirs: the memory cache
 * (getValidCachedTile: locale-checked), then the disk handler's stored bytes (unpackStoredTile),
 * and a tile found either way that this client can read (isTileVersionSupported) goes to the
 * listener as code 1. Such a tile may still ask for an update (createUpdateRequestIfStale: level,
 * expiry, paint parameters); the update, or a request nothing was found for, goes to the network
 * (fetchFromNetwork) unless network use is off for it or its coordinates are backing off — then
 * the listener hears code 4 with no tile, as for a failed fetch (onFetchError).
 */
public final class TileLoadTask implements Runnable {
    public final TileRequestManager manager;
    public final TileRequest request;

    public TileLoadTask(TileRequestManager manager, TileRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        TileRequestManager manager = this.manager;
        TileRequest request = this.request;
        synchronized (manager.lock) {
            TileStorage storage = manager.dataStore;
            cn_2 coords = request.coords;
            cm_2 tile = manager.getValidCachedTile(storage.cache, coords, request);
            TileRequestHandler handler = storage.requestHandler;
            if (tile == null && handler != null) {
                TileMetadata metadata = handler.getTile(coords);
                if (metadata != null) {
                    tile = manager.unpackStoredTile(coords, handler, metadata, false);
                    if (tile != null) {
                        storage.cache.put(coords, tile);
                    }
                }
            }
            if (tile != null && manager.isTileVersionSupported(tile)) {
                TileRequest update = manager.createUpdateRequestIfStale(tile, request);
                manager.deliverResult(request, 1, tile);
                if (update == null) {
                    return;
                }
                if (update.allowPartial) {
                    // Level and expiry updates invalidate the cached copy; paint-parameter ones keep it.
                    storage.cache.invalidate(coords);
                }
                request = update;
            }
            // allowStale holds the request's network permission (loadTile's allowNetwork).
            if (!request.allowStale || !manager.backoffTracker.shouldRequest(coords)) {
                manager.deliverResult(request, 4, null);
                return;
            }
            manager.fetchFromNetwork(request);
        }
    }
}
