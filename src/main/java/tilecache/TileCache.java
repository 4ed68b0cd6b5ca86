/*
 * Tracks indoor placements for each loaded key and keeps the indoor state in step with the camera.
 * setTiles records the active keys, drops results for inactive keys and calls updateTiles, while
 * CacheUpdateListener adds results for active keys. updateTiles rebuilds a footprint index when
 * needed and publishes the placements visible at zoom 17 or more to the building and level caches
 * and tileCache2. At zoom 18 or more it also focuses the placement nearest the camera target. This
 * object's monitor guards the shared fields in short separate blocks.
 */
package tilecache;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.u_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.a0_2;
import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.g0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.z;

import app.camera2.CameraPosition;
import cameraevents.CameraEvent;
import dispatch.ItemAdapter;
import eventbus.ListenerRegistry;
import registry.RegistryOwner;
import holder.CacheHolder;
import indoor.IndoorStore;
import app.level.Building;
import app.level.Level2;
import app.level.Placement;
import ui.listeners.PanelListener;
import app.camera.MapCamera;
import movement.CameraFitMode;
import app.service.ServiceClientWrapper;
import tasks.CameraAction;

import collect.ActivityDefaults;
import collect.ActivityMap;
import collect.CollectionUtils2;
import collect.Defaults;
import collect.MapDefaults;
import collect.ProviderFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TileCache {
    /**
     * Placement collections by key. CacheUpdateListener writes to it under this object's lock, and
     * setTiles prunes it.
     */
    public final HashMap tileSets = new HashMap();
    /**
     * Keys currently wanted; CacheUpdateListener stores a loaded result only if its key is in this
     * set.
     */
    public final HashSet activeKeys = new HashSet();
    /**
     * CacheUpdateListener reads this without a lock and compares it by identity to discard results
     * that belong to an older render state.
     */
    public volatile v_2 renderedTile;
    public TileCache2 tileCache2;
    /**
     * Index from footprint to placement, rebuilt from tileSets whenever needsRebuild is set; it
     * starts empty.
     */
    public ProviderFactory tileSetIndex;
    /**
     * Starts true, so the first updateTiles builds the index.
     */
    public boolean needsRebuild;
    /**
     * Set by a rebuild so that the next zoomed-in pass selects from the new index instead of
     * reusing tiles.
     */
    public boolean forceRefresh;
    /**
     * The last focused placement: null before the first complete pass and EMPTY when nothing is
     * near.
     */
    public Placement currentTile;
    /**
     * The last published visible placements, compared on each pass to skip publishing the same set
     * again.
     */
    public CollectionUtils2 tiles;
    /**
     * Supplies the primary, building and level caches narrowed here; the building and level caches
     * are cast to FilteredCache.
     */
    public final ItemAdapter context;
    public boolean dirty;

    public TileCache(ItemAdapter itemAdapter) {
        Placement empty = Placement.EMPTY;
        this.tileSetIndex = MapDefaults.EMPTY;
        this.needsRebuild = true;
        this.forceRefresh = false;
        this.context = itemAdapter;
    }

    /**
     * Runs in stages, each in its own short lock: rebuild the index, choose the visible
     * placements, publish them if they changed, then choose and publish the nearest building. The
     * FilteredCache updates and the panel listener calls happen after this object's lock is
     * released.
     */
    public final void updateTiles(v_2 renderState) {
        ProviderFactory index;
        synchronized (this) {
            if (this.needsRebuild) {
                // Index placements by building footprint; the first placement seen for a footprint wins.
                HashMap hashMap = new HashMap();
                Iterator iterator = this.tileSets.values().iterator();
                while (iterator.hasNext()) {
                    for (Placement placement : (Collection<Placement>) iterator.next()) {
                        Building building = placement.building;
                        if (building != null) {
                            a0_2 footprint = building.footprint;
                            if (!hashMap.containsKey(footprint)) {
                                hashMap.put(footprint, placement);
                            }
                        }
                    }
                }
                ActivityMap activityMap = new ActivityMap(4);
                activityMap.putAll(hashMap);
                this.tileSetIndex = activityMap.build(true);
                this.needsRebuild = false;
                // The new index makes the cached visible set stale, so the next selection must
                // recopy it.
                this.forceRefresh = true;
            }
            index = this.tileSetIndex;
        }
        CollectionUtils2 visibleTiles;
        synchronized (this) {
            boolean zoomedIn = false;
            if (renderState == null) {
                visibleTiles = Defaults.EMPTY;
            } else {
                // Below zoom 17 nothing is visible. For example, zoom 16.5 yields the empty
                // collection, and the building and level caches then lose their allowed keys and
                // pending values.
                if (renderState.a.zoom >= 17.0f) {
                    zoomedIn = true;
                }
                if (!zoomedIn) {
                    visibleTiles = Defaults.EMPTY;
                } else {
                    // Reuses the previous selection unless the index was rebuilt or nothing has
                    // been selected yet.
                    visibleTiles = this.tiles;
                    if (this.forceRefresh || visibleTiles == null) {
                        visibleTiles = CollectionUtils2.copyOf(index.immutableValues());
                        this.forceRefresh = false;
                    }
                }
            }
        }
        update: {
            synchronized (this) {
                // An unchanged set skips the publishing stage, but the nearest-placement search
                // below still runs.
                if (Objects.equals(visibleTiles, this.tiles)) {
                    break update;
                }
                this.tiles = visibleTiles;
            }
            ItemAdapter context = this.context;
            // Each visible building contributes its footprint and every level id. These become the
            // allowed keys of the building and level caches, so pending entries for buildings that
            // are not visible are dropped.
            HashSet footprints = new HashSet();
            HashSet levelIds = new HashSet();
            Iterator iterator = visibleTiles.iterator();
            while (iterator.hasNext()) {
                Building building = ((Placement) iterator.next()).building;
                if (building != null) {
                    footprints.add(building.footprint);
                    List levels = building.levels;
                    // The bound is read from ActivityDefaults' size field, so levels must be that
                    // list type.
                    for (int i = 0; i < ((ActivityDefaults) levels).size; i++) {
                        levelIds.add(((Level2) levels.get(i)).levelId.id);
                    }
                }
            }
            ((FilteredCache) context.buildingCache.cache).setAllowedKeys(footprints);
            ((FilteredCache) context.levelCache.cache).setAllowedKeys(levelIds);
            TileCache2 tileCache2 = this.tileCache2;
            if (tileCache2 != null) {
                boolean equals;
                synchronized (tileCache2) {
                    RegistryOwner registryOwner = tileCache2.source;
                    if (registryOwner != null) {
                        // The new visible set is posted to the registry before the store is
                        // updated.
                        ServiceClientWrapper event = new ServiceClientWrapper(visibleTiles);
                        ((ListenerRegistry) registryOwner).post(event);
                    }
                    IndoorStore state = tileCache2.store;
                    CopyOnWriteArrayList buildings = state.placements;
                    // The store's list is rewritten only when it differs, and the mode and panel
                    // listeners are told only about real changes.
                    equals = Objects.equals(buildings, visibleTiles);
                    if (!equals) {
                        buildings.clear();
                        buildings.addAll(visibleTiles);
                    }
                    if (!equals) {
                        Mode mode = tileCache2.listener;
                        if (mode != null) {
                            mode.applyIndoorState(state);
                        }
                    }
                }
                if (!equals) {
                    // Panel listeners are notified after the tileCache2 lock is released.
                    Iterator listeners = tileCache2.getPendingKeys().unmodifiableIterator();
                    while (listeners.hasNext()) {
                        ((PanelListener) listeners.next()).onHidden();
                    }
                }
            }
        }
        synchronized (this) {
            Placement empty = Placement.EMPTY;
        }
        // When zoomed in far enough, pick the placement closest to the camera target.
        Placement nearest;
        if (renderState != null) {
            CameraPosition cameraPosition = renderState.a;
            float f = cameraPosition.zoom;
            // Without a render state, or below zoom 18, nearest stays EMPTY.
            if (f >= 18.0f) {
                double d = f;
                // The scale is 8 up to zoom 19 and halves for each level above it, so zoom 20
                // gives 4 and zoom 21 gives 2. It multiplies center.R() to size the argument
                // passed to f_2.k.
                double pow = d > 19.0d ? 8.0d / Math.pow(2.0d, d + -19.0d) : 8.0d;
                n0_2 center = cameraPosition.targetCoordinates;
                f_2 aroundPoint = f_2.k((int) (center.R() * pow), center);
                Placement none = Placement.EMPTY;
                Iterator iterator = index.immutableValues().unmodifiableIterator();
                float f2 = 0.0f;
                nearest = none;
                while (iterator.hasNext()) {
                    Placement placement = (Placement) iterator.next();
                    z position = placement.position;
                    // Only placements whose position intersects aroundPoint are candidates.
                    if (position.intersects(aroundPoint)) {
                        // Each placement's reference point is worked out once and kept in
                        // placement.cache. It is the building extras' point when there is one, and
                        // otherwise the midpoint of the position's bounds.
                        if (placement.cache == null) {
                            Building building = placement.building;
                            g0_2 extras = null;
                            if (building != null) {
                                g0_2 buildingExtras = building.extras;
                                if (buildingExtras != null) {
                                    extras = buildingExtras;
                                }
                            }
                            if (extras != null) {
                                placement.cache = extras.a();
                            } else {
                                // Fall back to the midpoint of the position's bounds.
                                f_2 segment = position.a();
                                n0_2 point = new n0_2(0);
                                n0_2 c = segment.c;
                                n0_2 b = segment.b;
                                int x = b.a + c.a;
                                int y = b.b + c.b;
                                // Summed coordinates are halved with integer division, so corner
                                // values 3 and 6 give 4.
                                point.T(x / 2, y / 2);
                                placement.cache = point;
                            }
                        }
                        float distance = placement.cache.d0(center);
                        // The first candidate is always taken because nearest still equals none,
                        // and after that only strictly smaller distances replace it.
                        if (nearest == none || distance < f2) {
                            nearest = placement;
                            f2 = distance;
                        }
                    }
                }
            } else {
                nearest = Placement.EMPTY;
            }
        } else {
            nearest = Placement.EMPTY;
        }
        synchronized (this) {
            Placement current = this.currentTile;
            if (current != null) {
                Building building = current.building;
                // Returns early when the nearest building equals the current one, so the focus
                // work below runs only when the building changes.
                if (Objects.equals(nearest.building, building)) {
                    return;
                }
            }
            this.currentTile = nearest;
        }
        TileCache2 tileCache2 = this.tileCache2;
        if (tileCache2 != null) {
            Building building = nearest.building;
            // While tileCache2 is inactive, only currentTile changes.
            if (tileCache2.isActive()) {
                boolean equals;
                Level2 level;
                synchronized (tileCache2) {
                    IndoorStore state = tileCache2.store;
                    equals = Objects.equals(state.activeBuilding, building);
                    state.activeBuilding = building;
                    // The store gives the level to show for the new building, looked up under the
                    // same lock that sets it active.
                    level = state.get(building);
                }
                if (!equals) {
                    synchronized (tileCache2) {
                        Mode mode = tileCache2.listener;
                        if (mode != null) {
                            IndoorStore state = tileCache2.store;
                            mode.applyIndoorState(state);
                        }
                    }
                    dk_2 indoorRenderer = tileCache2.renderer;
                    if (indoorRenderer != null) {
                        // A negative level number calls r(); any other level, or no level at all,
                        // calls s().
                        if (level != null && level.levelId.levelNumber < 0) {
                            indoorRenderer.r();
                        } else {
                            indoorRenderer.s();
                        }
                    }
                    Iterator listeners = tileCache2.getPendingKeys().unmodifiableIterator();
                    while (listeners.hasNext()) {
                        ((PanelListener) listeners.next()).onFocusChanged();
                    }
                    if (building != null) {
                        // Stores the new building and its level together with the next clock
                        // counter.
                        tileCache2.storeEntry(level, building, tileCache2.clock.nextCounter());
                    }
                }
                synchronized (tileCache2) {
                    // Runs whenever a non-null building reaches this point, whether or not the
                    // store's active building changed. It asks the registry to fit the camera to
                    // the building with a CameraEvent that wraps CameraAction 7 and
                    // INTO_BOUNDING_BOX.
                    if (building != null && !building.skipAutoFrame) {
                        RegistryOwner registryOwner = tileCache2.source;
                        if (registryOwner != null) {
                            u_2 cameraController = tileCache2.viewport;
                            if (cameraController != null) {
                                CameraFitMode fitMode = CameraFitMode.INTO_BOUNDING_BOX;
                                CameraAction action = new CameraAction(7, fitMode);
                                cameraController.l();
                                CameraEvent event = new CameraEvent(action);
                                ((ListenerRegistry) registryOwner).post(event);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Replaces the active keys and drops loaded results whose keys left the set. It flags a
     * rebuild only if something was dropped, narrows the primary cache to the same keys, and then
     * updates using the camera's render state. A null camera passes null, which empties the
     * visible set.
     */
    public final void setTiles(Collection collection, MapCamera mapCamera) {
        synchronized (this) {
            this.activeKeys.clear();
            this.activeKeys.addAll(collection);
            HashSet hashSet = new HashSet();
            for (cn_2 tile : (Set<cn_2>) this.tileSets.keySet()) {
                if (!collection.contains(tile)) {
                    hashSet.add(tile);
                }
            }
            // Removing through keySet removes the map entries as well.
            this.tileSets.keySet().removeAll(hashSet);
            if (!hashSet.isEmpty()) {
                this.needsRebuild = true;
            }
            this.context.primaryCache.setAllowedKeys(collection);
        }
        // Runs after the lock is released; updateTiles takes the lock itself in its own short
        // stages.
        updateTiles(mapCamera != null ? mapCamera.getRenderState() : null);
    }
}
