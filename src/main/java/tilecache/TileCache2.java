/*
 * Keeps a map's indoor state in step with the camera and the tile loader. attach supplies the
 * source, loader and tile session. initialize then wires in the listener, renderer, render queue
 * and camera, links the session back to this object, posts a dispatch proxy and makes a first tile
 * request; stop undoes this and resets the loader's caches. requestTiles turns each camera into
 * zoom-14 indoor tile keys and queues loads for keys that have no tile set yet. storeEntry and
 * resolveEntry record each building's chosen level in the store's index cache, then notify the
 * panel listeners, the Mode listener, the label host and the renderer.
 */
package tilecache;

import cache.KeyedCache;
import app.camera.MapCamera;
import app.guidance2.SparseBitSet;
import collect.ActivityDefaults;
import collect.CollectionUtils2;
import collect.Defaults;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.a0_2;
import dispatch.DispatchRunnable;
import app.delegate.MultiTypeHolder;
import indoor.IndoorStore;
import labels.RenderHost;
import app.level.Building;
import app.level.Level2;
import ui.listeners.PanelListener;
import dispatch.ItemAdapter;
import media.PlaybackHelper;
import registry.RegistryOwner;
import app.render.RenderTaskQueue;
import tasks.SwitchTask;
import tracing.Tracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class TileCache2 {
    public final IndoorStore store;
    public boolean active;
    public RegistryOwner source;
    public dk_2 renderer;
    public CollectionUtils2 pinnedKeys;
    public DispatchRunnable listenerProxy;
    public MapCamera viewport;
    public RenderTaskQueue renderQueue;
    public MultiTypeHolder tracker;
    public Mode listener;
    /**
     * storeEntry uses this object's data as a map from building footprint to the newest stamp seen
     * for that building.
     */
    public final SparseBitSet clock;
    public TileCache session;
    public ItemAdapter loader;
    /**
     * Holds the PanelListener entries that resolveEntry notifies; it is read only through
     * getPendingKeys snapshots, so callbacks never iterate the live set.
     */
    public final HashSet pendingKeys;
    /** Whether the labeler also relabels once the camera settles (a frame repeating the previous one's position); off unless set. */
    public boolean refreshOnSettle;

    public TileCache2(IndoorStore store) {
        this.clock = new SparseBitSet(10);
        // Empty until setRequiredKeys copies in a set while the cache is active.
        this.pinnedKeys = Defaults.EMPTY;
        this.pendingKeys = new HashSet();
        this.store = store;
    }

    /**
     * Call before initialize: initialize links only a session that is already set, and
     * requestTiles does nothing while session is null.
     */
    public synchronized void attach(RegistryOwner source, ItemAdapter loader, TileCache session) {
        this.source = source;
        this.loader = loader;
        this.session = session;
    }

    public synchronized void stop() {
        DispatchRunnable listenerProxy;
        RenderTaskQueue renderQueue;
        Tracing.instance.verify();
        // A stop before initialize, or a second stop, returns here and changes nothing.
        if (!this.active) {
            return;
        }
        if (this.session != null) {
            // Clearing the session's tiles and unlinking it stops the session from reporting back
            // to a stopped cache.
            this.session.setTiles(Defaults.EMPTY, null);
            this.session.tileCache2 = null;
        }
        if ((listenerProxy = this.listenerProxy) != null && (renderQueue = this.renderQueue) != null) {
            // The proxy is posted as a deferred task only when both it and the queue exist, but it
            // is cleared either way, so the next initialize creates a new one.
            renderQueue.postDeferredTask(listenerProxy);
        }
        this.listenerProxy = null;
        if (this.loader != null) {
            // The loader's condition and both helpers' filtered caches are reset, so a restart
            // does not reuse entries from before the stop.
            this.loader.condition.reset();
            ((FilteredCache) this.loader.mainHelper.first).reset();
            ((FilteredCache) this.loader.auxHelper.first).reset();
        }
        this.active = false;
    }

    public synchronized void prefetch(a0_2 id) {
        if (this.isActive() && this.loader != null) {
            // While inactive or before attach, the prefetch is dropped without error.
            FetchCallback sink = new FetchCallback(this);
            this.loader.auxHelper.registerCallback(id, sink);
        }
    }

    public void setRequiredKeys(HashSet pinned) {
        // An equal set skips the copy; the copy keeps later changes to the caller's set out of
        // pinnedKeys.
        if (this.isActive() && !pinned.equals(this.pinnedKeys)) {
            this.pinnedKeys = CollectionUtils2.copyOf(pinned);
        }
    }

    // Seeds the per-building level indices, keyed by footprint id.
    public void loadIndices(HashMap source) {
        synchronized (this) {
            IndoorStore store = this.store;
            for (String key : (java.util.Set<String>) source.keySet()) {
                // Keys that do not parse to an id (the parser returns null) are skipped; each
                // value must be an Integer.
                a0_2 cdoc = a0_2.e(key);
                if (cdoc != null) {
                    int idx = (Integer) source.get(key);
                    IndexHolder holder = new IndexHolder(idx);
                    store.cache.put(cdoc, holder);
                }
            }
        }
    }

    public synchronized boolean isActive() {
        return this.active;
    }

    public synchronized void requestTiles(MapCamera request) {
        // A request with bit 4 of its flags set is ignored, as it is while inactive or before a
        // session or listener exists.
        if (this.isActive() && (request.flags & 4) == 0 && this.session != null && this.listener != null) {
            TileCache host = this.session;
            synchronized (host) {
                // Nothing to do until the session is marked dirty or the camera has moved since its last request.
                if (!host.needsRebuild && host.renderedTile != null && request.getPosition().equals(host.renderedTile.a)) {
                    return;
                }
            }
            host.renderedTile = request.getRenderState();
            // Below zoom 17 no indoor tiles are shown: a camera at zoom 16 clears the session's
            // tiles and queues nothing.
            boolean eligible = host.renderedTile.a.zoom >= 17;
            if (!eligible) {
                host.setTiles(Defaults.EMPTY, null);
                return;
            }
            ArrayList list = new ArrayList();
            // Indoor tiles are bucketed at zoom 14.
            cn_2.i(request.getRenderState().u.e, 14, list, null); // u.e: the bounds of the visible ground region
            host.setTiles(list, request);
            v_2 builderCopy = host.renderedTile;

            // Collect keys that have no loaded tile set yet under the session lock.
            dispatch.ItemAdapter target = host.context;
            // Orphans are gathered under the session lock so that activeKeys and tileSets are read
            // in one consistent state.
            HashSet<cn_2> orphans;
            synchronized (host) {
                orphans = new HashSet<>();
                for (cn_2 sentence : (HashSet<cn_2>) host.activeKeys) {
                    if (host.tileSets.containsKey(sentence)) continue;
                    orphans.add(sentence);
                }
            }

            CacheUpdateListener watcher = new CacheUpdateListener(host, builderCopy);
            HashSet<cn_2> done = new HashSet<>();
            for (cn_2 tile : orphans) {
                // Deeper tiles are mapped to their zoom-14 ancestor: a zoom-16 tile at (100, 60)
                // has cell 2 and becomes (14, 25, 15). The set merges sibling tiles that share an
                // ancestor.
                int cell = tile.a - 14;
                if (cell > 0) {
                    tile = new cn_2(14, tile.b >> cell, tile.c >> cell, tile.d);
                }
                done.add(tile);
            }
            for (cn_2 tile : done) {
                // A tile above zoom 14 has no zoom-14 bucket, so the watcher is told right away
                // that it loaded with an empty result.
                if (tile.a < 14) {
                    watcher.onTileLoaded(tile, 0, ActivityDefaults.EMPTY);
                    continue;
                }
                boolean queued = false;
                synchronized (target) {
                    // Only the first watcher for a tile creates the pending list and queues a
                    // load; later watchers join that list, so one fetch serves all of them.
                    List<CacheUpdateListener> subs = (List<CacheUpdateListener>) target.pendingMap.get(tile);
                    if (subs == null) {
                        subs = new ArrayList<>();
                        target.pendingMap.put(tile, subs);
                        queued = true;
                    }
                    subs.add(watcher);
                }
                if (queued) {
                    // The load task runs on the adapter's executor, outside both locks.
                    target.executor.execute(
                            new SwitchTask(15, target, tile));
                }
            }
        }
    }

    /**
     * Returns a copy, so callers can iterate and call listeners without holding this lock.
     */
    public synchronized CollectionUtils2 getPendingKeys() {
        return CollectionUtils2.copyOf(this.pendingKeys);
    }

    public void storeEntry(Level2 level, Building building, long stamp) {
        Level2 resolved;
        synchronized (this) {
            java.util.HashMap record = (java.util.HashMap) this.clock.data;
            a0_2 footprint = building.footprint;
            synchronized (record) {
                // Out-of-order updates are dropped. If the stored stamp is 200, a stamp of 150
                // returns here, while a stamp of 200 or more is recorded and applied.
                if (record.containsKey(footprint)) {
                    long existing = ((Long) record.get(footprint)).longValue();
                    if (existing > stamp) {
                        return;
                    }
                }
                record.put(footprint, stamp);
            }
            // This call holds this lock, and Java locks are reentrant, so resolveEntry's listener
            // and renderer calls also run under it on this path.
            resolved = this.resolveEntry(level, building);
            if (resolved != null) {
                ItemAdapter loader;
                synchronized (this) {
                    loader = this.loader;
                }
                if (loader != null) {
                    List location = resolved.location;
                    // Each location id other than the building's own footprint is requested from
                    // the loader with a RemoveCallback holding the returned level.
                    for (int i = 0; i < ((ActivityDefaults) location).count; i++) {
                        a0_2 cdoc = (a0_2) location.get(i);
                        if (!cdoc.equals(building.footprint)) {
                            RemoveCallback cb = new RemoveCallback(this, resolved);
                            loader.request(cdoc, cb);
                        }
                    }
                    return;
                }
            }
            return;
        }
    }

    public Level2 resolveEntry(Level2 level, Building building) {
        Level2 existing;
        boolean active;
        synchronized (this) {
            IndoorStore store = this.store;
            existing = store.get(building);
            // The index stays -1 when level is null or when no level of the building has its id.
            int resolvedIdx = -1;
            if (level != null) {
                a0_2 targetId = level.levelId.id;
                for (int i = 0; i < ((ActivityDefaults) building.levels).count; i++) {
                    Level2 candidate = (Level2) building.levels.get(i);
                    if (targetId.equals(candidate.levelId.id)) {
                        resolvedIdx = i;
                        break;
                    }
                }
            }
            a0_2 cdocId = building.footprint;
            KeyedCache accessor = store.cache;
            IndexHolder current = (IndexHolder) accessor.get(cdocId);
            // If the cached index is unchanged, the method returns null and fires no
            // notifications, so storeEntry makes no loader requests.
            if (current != null && current.index == resolvedIdx) {
                return null;
            }
            IndexHolder entry = new IndexHolder(resolvedIdx);
            accessor.put(cdocId, entry);
            // Whether this is the active building is read under the lock; only the renderer step
            // below uses it.
            active = building.equals(store.activeBuilding);
        }

        // Listeners are called on a snapshot taken through getPendingKeys.
        Iterator iterator = this.getPendingKeys().unmodifiableIterator();
        while (iterator.hasNext()) {
            ((PanelListener) iterator.next()).onStateChanged(building);
        }
        synchronized (this) {
            if (this.listener != null) {
                IndoorStore store = this.store;
                this.listener.applyIndoorState(store);
            }
        }
        if (this.tracker != null) {
            ((RenderHost) this.tracker.target).invalidate();
        }

        if (active && this.renderer != null) {
            // A null level or a level numbered 0 or above calls s(); a level numbered -1 calls
            // r(). Buildings other than the store's active one skip this step.
            if (level == null || level.levelId.levelNumber >= 0) {
                this.renderer.s();
            } else {
                this.renderer.r();
            }
        }
        // Returns the level the store held for the building before the update, which may be null.
        return existing;
    }

    public synchronized void initialize(Mode listener,
                                        dk_2 effects,
                                        RenderTaskQueue renderQueue,
                                        MapCamera viewState,
                                        MultiTypeHolder tracker) {
        Tracing.instance.verify();
        // A second initialize while active is ignored; call stop first to rewire the cache.
        if (this.active) {
            return;
        }
        this.listener = listener;
        this.renderQueue = renderQueue;
        this.viewport = viewState;
        this.tracker = tracker;
        this.renderer = effects;
        if (this.session != null) {
            this.session.tileCache2 = this;
        }
        // A new proxy is created only when none remains, and it is posted both as a normal task
        // and as an urgent task.
        if (this.listenerProxy == null) {
            DispatchRunnable proxy = new DispatchRunnable(this, viewState, renderQueue);
            this.listenerProxy = proxy;
            renderQueue.postTask(proxy);
            renderQueue.postUrgentTask(proxy);
        }
        this.active = true;

        MapCamera deliverable = (MapCamera) this.listenerProxy.primary;
        // active is already true here, so this first request passes the active check; it uses a
        // copy of the proxy's primary camera.
        this.requestTiles(new MapCamera(deliverable));
        Iterator iterator = this.getPendingKeys().unmodifiableIterator();
        while (iterator.hasNext()) {
            ((PanelListener) iterator.next()).getClass();
        }
    }
}
