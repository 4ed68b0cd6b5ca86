/*
 * A layer key for tile requests that adds a ping request, two flags and a size to the base layer
 * key fields.
 */
package app.render;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.Objects;

import map.render.GeoLayer;
import map.render.ProtoHolder;
import app.messages4.PingRequest;
import rendering.RenderStyle;

public final class TileRequestKey extends LayerKey {
    public final PingRequest request;
    public final boolean isPrimary;
    public final boolean isCompact;
    public final n0_2 options;

    public TileRequestKey(GeoLayer geoLayer, PingRequest pingRequest, boolean isPrimary, boolean isCompact, int i, Integer num, RenderStyle renderStyle, n0_2 size) {
        super(geoLayer, i, num, renderStyle);
        this.request = pingRequest;
        this.isPrimary = isPrimary;
        this.isCompact = isCompact;
        // options is a new n0_2 built from size, so the key does not hold the caller's object.
        this.options = new n0_2(size);
    }

    @Override
    public final ProtoHolder getRenderOp() {
        return (GeoLayer) this.layer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the exact TileRequestKey class and compares layer, rank, secondaryRank
        // (null-safe), renderStyle and options; request, isPrimary and isCompact are not compared,
        // so keys that differ only in those fields are equal.
        if (obj != null && obj.getClass() == TileRequestKey.class) {
            TileRequestKey tileRequestKey = (TileRequestKey) obj;
            if (((GeoLayer) this.layer).equals((GeoLayer) tileRequestKey.layer) && this.rank == tileRequestKey.rank && Objects.equals(this.secondaryRank, tileRequestKey.secondaryRank) && this.renderStyle.equals(tileRequestKey.renderStyle) && this.options.equals(tileRequestKey.options)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the base key's hash with options.
        return Objects.hash(Integer.valueOf(super.hashCode()), this.options);
    }
}
