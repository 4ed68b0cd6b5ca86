/*
 * Load callback that, when the status is 0 and a collection is present, inserts the result into
 * the adapter's primary cache and adds it to the adapter. It then forwards the same callback to
 * the listeners queued for that key in the adapter's pendingMap.
 */
package tilecache;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import dispatch.ItemAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import collect.DefaultState;

public final class ListenerDispatcher implements CacheListener {
    /**
     * When true, status 2 callbacks leave the queued listeners in pendingMap, so later callbacks
     * for the same key still reach them.
     */
    public final boolean retain;
    public final ItemAdapter adapter;
    public List pending;

    public ListenerDispatcher(ItemAdapter itemAdapter, boolean retain) {
        this.pending = null;
        this.retain = retain;
        Objects.requireNonNull(itemAdapter);
        this.adapter = itemAdapter;
    }

    @Override
    public final void onTileLoaded(cn_2 tile, int i, Collection collection) {
        if (i == 0 && collection != null) {
            this.adapter.primaryCache.insert(tile, collection);
            this.adapter.addTiles(collection);
        }
        List<CacheListener> list = null;
        ItemAdapter itemAdapter = this.adapter;
        synchronized (itemAdapter) {
            // Otherwise the list is taken out of pendingMap the first time and kept in pending, so
            // later calls on this dispatcher reuse the same list.
            if (!this.retain || i != 2) {
                if (this.pending == null) {
                    this.pending = (List) this.adapter.pendingMap.remove((Object) tile);
                }
                list = this.pending;
            } else {
                List list2 = this.pending;
                if (list2 == null) {
                    list2 = (List) this.adapter.pendingMap.get((Object) tile);
                }
                if (list2 != null) {
                    // Forwarding goes through a copy, so the list still stored in pendingMap is
                    // not iterated outside the adapter's lock.
                    list = DefaultState.copyOf(list2);
                }
            }
        }
        // Listeners run after the adapter's lock is released, so they can call back into the
        // adapter.
        if (list != null) {
            for (CacheListener cacheListener : list) {
                cacheListener.onTileLoaded(tile, i, collection);
            }
        }
    }
}
