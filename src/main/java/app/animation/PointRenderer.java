package app.animation;

import app.dispatch4.IntQuad;
import animation.LineRenderable;
import app.mapping.support.TileTransformHelper;

import com.google.android.libraries.geo.mapcore.internal.model.RenderContext;
import com.google.android.libraries.geo.mapcore.internal.model.TileFeature;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cb_2;
import com.google.android.libraries.geo.mapcore.renderer.BaseEntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.EntityKey;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;

/**
 * One run of a tile's points or areas (GlVectorTile, ModeState): their vertices in the tile's coordinates, drawn in the
 * layer {@link #layer} with the point program. Its model matrix places the tile relative to the
 * frame's camera (through the tile's {@link TileTransformHelper}); it sorts by the order key of the
 * run's first point.
 */
public final class PointRenderer extends BaseEntityRenderer {
    public final LayerType layer;
    public final TileTransformHelper transformHelper;
    private final IntQuad orderKey;
    /** Whether the points draw over the regular ones (transit and indoor); false for a tile's own. */
    public final boolean overlay;

    public PointRenderer(LayerType layer, RenderContext tile, TileTransformHelper transformHelper, IntQuad orderKey,
            boolean overlay) {
        super(layer.renderContext(), new EntityKey(layer.drawOrder(), tile.zoom, tile.x, tile.y));
        this.layer = layer;
        this.transformHelper = transformHelper;
        this.orderKey = orderKey;
        this.overlay = overlay;
    }

    /** The order key of a feature: its style, then its level. */
    public static IntQuad fromFeature(TileFeature feature, am_2 style) {
        return new IntQuad(style.styleId, ((cb_2) feature).level, 0, 0, 1);
    }

    @Override
    public LayerType layerType() {
        return layer;
    }

    @Override
    public IntQuad getDefaultState() {
        return orderKey;
    }

    /** The tile's model matrix for the frame's camera, then the view-projection of the frame. */
    @Override
    public float[] computeTransform(GlyphRasterizer rasterizer) {
        if (LineRenderable.placeTile(transformHelper, rasterizer, (float[]) matrixCache.values)) {
            matrixDirty = true;
        }
        return super.computeTransform(rasterizer);
    }
}
