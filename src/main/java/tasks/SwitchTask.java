package tasks;

import app.level.Building;
import app.level.Level2;
import app.level.Placement;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import dispatch.ItemAdapter;

import java.util.Collection;
import java.util.List;

import tilecache.CacheListener;

/**
 * Kind 15: loads one tile's indoor placements for the indoor loader (TileCache2.requestTiles
 * queues one a tile). The tile's waiting listeners get the placements (status 0) or the failure
 * (status 1, no placements); the buildings and levels they carry are then handed to whoever asked
 * for them.
 */
public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        ItemAdapter loader = (ItemAdapter) target;
        cn_2 tile = (cn_2) argument;
        Collection placements = (Collection) loader.primaryCache.get(tile);
        int status = 0;
        if (placements == null) {
            try {
                placements = loader.tileSource.apply(tile);
                loader.primaryCache.put(tile, placements);
            } catch (RuntimeException e) {
                placements = null;
                status = 1;
            }
        }
        List listeners;
        synchronized (loader) {
            listeners = (List) loader.pendingMap.remove(tile);
        }
        if (listeners != null) {
            for (Object listener : listeners) {
                ((CacheListener) listener).onTileLoaded(tile, status, placements);
            }
        }
        if (placements == null) {
            return;
        }
        for (Object item : placements) {
            Building building = ((Placement) item).building;
            if (building == null) {
                continue;
            }
            loader.mainHelper.completeCallbacks(building.footprint, building);
            for (int i = 0; i < building.levels.size(); i++) {
                Level2 level = (Level2) building.levels.get(i);
                loader.auxHelper.completeCallbacks(level.levelId.id, level);
            }
        }
    }
}
