/*
 * Selects indoor-aware map tiles by running the wrapped selector, then splitting each selected
 * tile per building floor. select runs under the state monitor, reads the indoor store under lock,
 * and rebuilds only when needsRebuild is set or the delegate's update stamp changes. Each rebuild
 * sorts floor tiles into three sets: ready for the active floor at or below the tile set's last
 * zoom, visible for other matched floors, and fallback for the active building's other floors.
 * Callers receive only the visible set, with a version that grows on each rebuild done while a
 * store exists. prefetch, childrenOf and parentOf pass straight to the delegate.
 */
package tilecache;

import app.camera.MapCamera;
import collect.ListCursor;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import indoor.IndoorStore;
import app.level.Building;
import app.level.Level2;
import app.level.Placement;
import app.tiles.select.TileSelector;
import app.messages5.TileType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps a {@link TileSelector} and adds indoor-floor tile tracking on top.
 * The base selector handles zoom/visibility; we layer floor splits per tile.
 */
public final class CachedTileSource implements TileSelector {
    /**
     * Setting this forces the next select with a store to rebuild even when the delegate's stamp
     * is unchanged; select clears it as it starts the rebuild.
     */
    public volatile boolean needsRebuild;
    public IndoorStore store;
    /**
     * Guards reads of store; select takes it inside the state monitor, so code holding lock should
     * not then wait on state.
     */
    public final Object lock = new Object();

    public final TileSelector delegate;
    public final ZoomTableManager tileSource;

    // Reused query region per tile during the intersection sweep.
    public final f_2 queryBounds;

    // Per-frame selection results; guarded by its own monitor.
    public final TileState state;

    public CachedTileSource(
            TileSelector delegate,
            ZoomTableManager tileSource) {
        this.delegate = delegate;
        this.tileSource = tileSource;
        // Coordinates are overwritten per tile before each intersection test, so the zero start
        // values are never read.
        this.queryBounds = new f_2(new n0_2(0), new n0_2(0));
        TileState s = new TileState();
        s.tiles = new java.util.ArrayList();
        s.visible = new HashSet();
        s.ready = new HashSet();
        s.fallback = new HashSet();
        s.version = 0L;
        s.lastUpdate = -1L;
        this.state = s;
    }

    @Override
    public void prefetch(n0_2 center) {
        delegate.prefetch(center);
    }

    @Override
    public long select(MapCamera camera, java.util.ArrayList out) {
        synchronized (state) {
            boolean hasStore;
            // Only the null check is made here; the store is read again under lock before the
            // sweep, as it may have been dropped in between.
            synchronized (lock) {
                hasStore = store != null;
            }
            if (hasStore) {
                long priorUpdate = state.lastUpdate;
                // Below zoom 17 no tiles are kept and the stamp becomes -1, so a zoomed-out camera
                // yields no indoor tiles.
                if (camera.getPosition().zoom >= 17.0f) {
                    state.lastUpdate = delegate.select(camera, this.state.tiles);
                } else {
                    state.lastUpdate = -1L;
                    state.tiles.clear();
                }

                // With lastUpdate starting at -1, a first call below zoom 17 gives -1 == -1, so
                // nothing is rebuilt unless needsRebuild is set.
                boolean dirty = needsRebuild || state.lastUpdate != priorUpdate;
                if (dirty) {
                    needsRebuild = false;
                    this.state.visible.clear();
                    this.state.ready.clear();
                    this.state.fallback.clear();

                    byte[] bytes = tileSource.getTileSet(camera.getCenter(), TileType.GMM_VECTOR_BASE).a;
                    // The tile set's last byte is taken as the highest zoom for active-floor
                    // tiles; an empty array gives -1, so no tile qualifies for ready.
                    byte maxActiveZoom = bytes.length == 0 ? (byte) -1 : bytes[bytes.length - 1];
                    boolean storeGone;
                    synchronized (lock) {
                        IndoorStore current = store;
                        storeGone = current == null;
                        if (!storeGone) {
                            for (int idx = 0; idx < this.state.tiles.size(); idx++) {
                                cn_2 tile = (cn_2) this.state.tiles.get(idx);
                                f_2 qb = this.queryBounds;
                                int x = tile.e;
                                int y = tile.f;
                                // Tile edge length in world units at zoom tile.a: at zoom 17, (1
                                // << 30) >> 17 = 8192, so the query square runs from (x, y) to (x
                                // + 8192, y + 8192).
                                int span = (1 << 30) >> tile.a;
                                qb.n(x, y, x + span, y + span);
                                for (Placement p : (CopyOnWriteArrayList<Placement>) current.placements) {
                                    if (p.position.intersects(qb)) {
                                        Building building = p.building;
                                        Level2 level = current.get(building);
                                        if (level != null) {
                                            cn_2 scratch = new cn_2(
                                                    tile.a, tile.b, tile.c, level.levelId);
                                            int targetZoom = tile.a;
                                            // Example: with maxActiveZoom 18, a zoom-17 tile on
                                            // the building's current floor goes to ready; the same
                                            // floor at zoom 19, or any other floor, goes to
                                            // visible.
                                            boolean activeFloorOnly = targetZoom <= maxActiveZoom
                                                    && building != null
                                                    && level.equals(building.levelAt(building.flags));
                                            if (activeFloorOnly) {
                                                this.state.ready.add(scratch);
                                            } else {
                                                this.state.visible.add(scratch);
                                            }
                                        }
                                        // Map every other floor at this tile to fallback.
                                        if (building != null && building.equals(current.activeBuilding)) {
                                            ListCursor cursor = building.levels.listIterator(0);
                                            while (cursor.hasNext()) {
                                                Level2 sibling = (Level2) cursor.next();
                                                int z = tile.a;
                                                // Skips the floor that already qualified for ready,
                                                // and the next check skips the floor just placed, so
                                                // fallback holds only the remaining floors.
                                                boolean wouldHitReady = z <= maxActiveZoom
                                                        && sibling.equals(building.levelAt(building.flags));
                                                if (wouldHitReady) continue;
                                                if (sibling.equals(level)) continue;
                                                this.state.fallback.add(new cn_2(
                                                        tile.a, tile.b, tile.c, sibling.levelId));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A store dropped mid-rebuild leaves the sets cleared but the version
                    // unchanged, and needsRebuild has already been reset.
                    if (!storeGone) {
                        this.state.version++;
                    }
                }
            }
            // Runs with or without a store, so a missing store returns the sets and version left
            // by the last rebuild.
            out.clear();
            out.addAll(state.visible);
            return state.version;
        }
    }

    @Override
    public java.util.List childrenOf(cn_2 tile, n0_2 center) {
        return delegate.childrenOf(tile, center);
    }

    @Override
    public cn_2 parentOf(cn_2 tile, n0_2 center) {
        return delegate.parentOf(tile, center);
    }
}
