package app.overlay2;

import app.mapcore.TileLoader;

import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import labeling.model.LabelHost;
import labeling.model.LabelKey;

import maps.render.TileRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A tile layer's label hosts by label key (TileLayer.tileFactory): lookup gives the one held for a key, and a
 * child layer's request is this layer's.
 */
public final class TileFactory {
    public final Map<LabelKey, LabelHost> hosts = new ConcurrentHashMap<>();
    public TileRequest request;

    public LabelHost lookup(cn_2 coords, long requestedAt, LabelKey key) {
        return key == null ? null : hosts.get(key);
    }

    public TileRequest newRequest(b_2 tileToken, TileLoader loader) {
        return request;
    }
}
