package tasks;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import dispatch.ItemAdapter;

import java.util.Collection;

/**
 * Kind 15: loads one tile's indoor placements for the indoor loader (TileCache2.requestTiles
 * queues one a tile). The placements (status 0) or the failure (status 1, no placements) go to
 * tilecache.ListenerDispatcher: stored, their buildings and levels handed on, then the tile's
 * waiting listeners told.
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
            } catch (RuntimeException e) {
                placements = null;
                status = 1;
            }
        }
        new tilecache.ListenerDispatcher(loader, false).onTileLoaded(tile, status, placements);
    }
}
