/*
 * A TileFactory backed by RenderResources. Tile, geometry and layer lookups read the current
 * snapshot from resources, and getFeature hands out one cached ResourceRef per id. When the
 * snapshot or its style table is absent, getGeometry and getLayer return cd_2.f instead of
 * failing, and getTile returns that value for every index.
 */
package app.render;

import android.util.LongSparseArray;
import app.channel.TaggedHolder;
import app.map.api.TileFactory;
import app.messages4.TimestampMessage;
import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.model.cf_2;
import com.google.android.libraries.geo.mapcore.internal.model.ch_2;
import java.util.List;
import map.render.CameraController;
import map.render.ViewportLayer;
import tilerequest.TileRequestOptions;

public final class TileProvider implements TileFactory {
    public final RenderResources resources;
    /**
     * Maps feature ids to ResourceRefs. It is read and written only under the instance lock in
     * getFeature.
     */
    public final LongSparseArray layerCache;
    public final TaggedHolder tileSource;

    public TileProvider(RenderResources renderResources) {
        this.resources = renderResources;
        this.layerCache = new LongSparseArray();
        this.tileSource = new TaggedHolder(renderResources);
    }

    @Override
    public final ViewportLayer createFromRequest(TimestampMessage timestampMessage) {
        throw null;
    }

    @Override
    public final cd_2 getTile(int i) {
        return cd_2.f;
    }

    @Override
    public final CameraController createFromList(List list) {
        throw null;
    }

    @Override
    public final cd_2 getTileWithTimestamp(int i, TileRequestOptions timestamp) {
        // Needs a non-null snapshot. The lookup passes the index, the options and a key taken from
        // the same snapshot.
        aa_2 snapshot = (aa_2) this.resources.snapshot.get();
        ch_2 key = snapshot.d.a;
        return snapshot.c.g(i, timestamp, key);
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final cd_2 getGeometry(long j) {
        cf_2 styleTable;
        aa_2 snapshot = (aa_2) this.resources.snapshot.get();
        if (snapshot != null) {
            styleTable = snapshot.c;
        } else {
            styleTable = null;
        }
        if (styleTable == null) {
            return cd_2.f;
        }
        return styleTable.b(j);
    }

    @Override
    public final CameraController getFeature(long j) {
        ResourceRef resourceRef;
        synchronized (this) {
            LongSparseArray longSparseArray = this.layerCache;
            resourceRef = (ResourceRef) longSparseArray.get(j);
            // The check and the insert happen under one lock, so concurrent calls for the same id
            // share one ResourceRef. The id is narrowed to int only for the ResourceRef, so
            // 4294967297 keeps its own cache key while its ResourceRef gets 1.
            if (resourceRef == null) {
                resourceRef = new ResourceRef((int) j, this.tileSource);
                longSparseArray.put(j, resourceRef);
            }
        }
        return resourceRef;
    }

    @Override
    public final cd_2 getLayer(int i) {
        cf_2 styleTable;
        aa_2 snapshot = (aa_2) this.resources.snapshot.get();
        if (snapshot != null) {
            styleTable = snapshot.c;
        } else {
            styleTable = null;
        }
        if (styleTable != null) {
            return styleTable.f(i);
        }
        return cd_2.f;
    }
}
