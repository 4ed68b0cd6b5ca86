package tiledata;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.x_2;

import tiles.Descriptors;

/**
 * A decoded tile's drawing data (model.da_2's {@code tile}, TileDrawableFactory's raster tiles):
 * its coordinates ({@link #context}), the decoder of its encoded polylines, the tile's version, and
 * the scale and coordinate precision its geometry is drawn with.
 */
public final class TileData extends Descriptors {
    public final cn_2 context;
    public final x_2 polylineDecoder;
    public final int version;

    public TileData(cn_2 context, x_2 polylineDecoder, int version, int scale, int zoom) {
        super(context, scale, zoom);
        this.context = context;
        this.polylineDecoder = polylineDecoder;
        this.version = version;
    }
}
