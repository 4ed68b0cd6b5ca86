package storage;

import callbacks.RenderCallbacks;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.x_2;

/**
 * The tile store RenderableManager shares among the layers it builds (their RenderCallbacks): the
 * tile it is keyed at, its model, an expiry (-1: none) and its minimum and maximum counts.
 */
public final class TileStorage implements RenderCallbacks {
    public final cn_2 tile;
    public final x_2 model;
    public final long expiry;
    public final int minCount;
    public final int maxCount;

    public TileStorage(cn_2 tile, x_2 model, long expiry, int minCount, int maxCount) {
        this.tile = tile;
        this.model = model;
        this.expiry = expiry;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }
}
