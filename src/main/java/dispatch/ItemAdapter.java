package dispatch;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.pk.a0_2;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.function.Function;

import holder.CacheHolder;
import media.PlaybackHelper;
import tilecache.Callback;
import tilecache.FilteredCache;

/**
 * The indoor loader TileCache and TileCache2 share: each zoom-14 tile's indoor placements, loaded
 * on the executor from the tile source (SwitchTask kind 15, one load a tile, its waiting listeners
 * in pendingMap), and the buildings by footprint and levels by id that the loaded tiles carry,
 * handed to whoever asked for them (request, and the helpers' registerCallback).
 */
public final class ItemAdapter {
    /** Tile -> its loaded placements; narrowed by TileCache to the active tiles. */
    public final FilteredCache primaryCache;
    /** Reset with the loader (TileCache2.stop): the tile cache. */
    public final FilteredCache condition;
    public final PlaybackHelper mainHelper;
    public final PlaybackHelper auxHelper;
    public final CacheHolder buildingCache;
    public final CacheHolder levelCache;
    /** Tile -> the listeners waiting for its load. */
    public final HashMap pendingMap = new HashMap();
    public final Executor executor;
    /** A tile's indoor placements (app.level.Placement), read from the tile server. */
    public final Function<cn_2, java.util.Collection> tileSource;

    public ItemAdapter(Executor executor, Function<cn_2, java.util.Collection> tileSource) {
        this.executor = executor;
        this.tileSource = tileSource;
        this.primaryCache = new FilteredCache(64, null, null);
        this.condition = primaryCache;
        FilteredCache buildings = new FilteredCache(64, null, null);
        FilteredCache levels = new FilteredCache(256, null, null);
        this.buildingCache = new CacheHolder(buildings);
        this.levelCache = new CacheHolder(levels);
        this.mainHelper = new PlaybackHelper(buildings);
        this.auxHelper = new PlaybackHelper(levels);
    }

    /**
     * The buildings and levels that a tile's loaded placements carry (tilecache.ListenerDispatcher, before the tile's
     * listeners): stored as the tile is, whatever the shown ones, and handed to whoever asked for them.
     */
    public void addTiles(java.util.Collection placements) {
        for (Object item : placements) {
            app.level.Building building = ((app.level.Placement) item).building;
            if (building == null) {
                continue;
            }
            ((FilteredCache) buildingCache.cache).insert(building.footprint, building);
            mainHelper.completeCallbacks(building.footprint, building);
            for (int i = 0; i < building.levels.size(); i++) {
                app.level.Level2 level = (app.level.Level2) building.levels.get(i);
                ((FilteredCache) levelCache.cache).insert(level.levelId.id, level);
                auxHelper.completeCallbacks(level.levelId.id, level);
            }
        }
    }

    /** Hands the building of that footprint to the callback, at once when it is loaded, else when its tile loads. */
    public void request(a0_2 footprint, Callback callback) {
        mainHelper.registerCallback(footprint, callback);
    }
}
