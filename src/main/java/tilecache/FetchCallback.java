/*
 * Registers one UpdateCallback per location entry of a level with the cache's loader, so each
 * result is stored back against that level. The loader is read under the cache's monitor; when it
 * is null, nothing is registered.
 */
package tilecache;

import app.guidance2.SparseBitSet;
import collect.ActivityDefaults;
import com.google.android.libraries.navigation.internal.pk.a0_2;
import app.level.Level2;
import dispatch.ItemAdapter;
import media.PlaybackHelper;

public final class FetchCallback implements Callback {
    public final TileCache2 cache;

    public FetchCallback(TileCache2 cache) {
        this.cache = cache;
    }

    @Override
    public void accept(Object obj) {
        ItemAdapter fetcher;
        TileCache2 forwarder = this.cache;
        Level2 level = (Level2) obj;
        synchronized (forwarder) {
            fetcher = this.cache.loader;
        }
        if (fetcher != null) {
            SparseBitSet counter = this.cache.clock;
            java.util.List list = level.location;
            int size = ((ActivityDefaults) list).count;
            // One counter value is taken per level, so every callback registered in this loop
            // shares the same time.
            long id = counter.nextCounter();
            for (int i = 0; i < size; i++) {
                a0_2 cdoc = (a0_2) list.get(i);
                UpdateCallback sink = new UpdateCallback(this.cache, level, id);
                fetcher.mainHelper.registerCallback(cdoc, sink);
            }
        }
    }
}
