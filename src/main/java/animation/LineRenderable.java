package animation;

import app.dispatch4.IntQuad;
import app.mapping.support.TileTransformHelper;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.BaseEntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.EntityKey;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRasterizer;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.fd_2;
import com.google.android.libraries.geo.mapcore.renderer.fk;
import com.google.android.libraries.geo.mapcore.renderer.u_2;

import transforms.TransformCache;

/**
 * One mesh of a tile's line group: textured triangles in the tile's coordinates, drawn in the
 * layer {@link #layer} with the line-style texture bound to unit 0. Its model matrix places the
 * tile relative to the frame's camera (through the tile's {@link TileTransformHelper}); its order
 * among the other entities is the tile's order key {@link #orderKey}.
 */
public class LineRenderable extends BaseEntityRenderer {
    public final LayerType layer;
    public final cn_2 tile;
    public final TileTransformHelper transformHelper;
    private final IntQuad orderKey;
    /** False for transit and indoor lines, which are drawn over the regular ones. */
    public final boolean regularLayer;
    /** Whether back-facing triangles are culled. */
    public boolean culling = true;

    public LineRenderable(LayerType layer, cn_2 tile, TileTransformHelper transformHelper, IntQuad orderKey, boolean regularLayer) {
        super(layer.renderContext(), new EntityKey(layer.drawOrder(), tile.a, tile.b, tile.c));
        this.layer = layer;
        this.tile = tile;
        this.transformHelper = transformHelper;
        this.orderKey = orderKey;
        this.regularLayer = regularLayer;
    }

    /** The order key of a road's drawables: its style's id and its level, kind 8 (a line). */
    public static IntQuad computeKeys(com.google.android.libraries.geo.mapcore.internal.model.cb_2 road,
            com.google.android.libraries.geo.mapcore.internal.model.am_2 style) {
        return new IntQuad(style.styleId, road.level, 0, 0, 8);
    }

    /** The mesh drawn. */
    public void setBuffer(fk buffer) {
        setVertexData(buffer);
    }

    /** Binds the line-style texture {@code texture} to texture unit {@code unit}. */
    public void bindTexture(int unit, fd_2 texture) {
        setAttributeBinding(unit, texture);
    }

    public void setCulling(boolean culling) {
        this.culling = culling;
    }

    /** Blending needs no switch here: every draw applies the function setBlend set (BaseEntityRenderer.draw). */
    public void enableBlend() {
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
        if (placeTile(transformHelper, rasterizer, (float[]) matrixCache.values)) {
            matrixDirty = true;
        }
        return super.computeTransform(rasterizer);
    }

    /**
     * Copies the tile's model matrix for the frame's camera into {@code values} (a tile entity's
     * matrix cache); false, leaving it as it was, while there is no camera or no transform helper.
     */
    public static boolean placeTile(TileTransformHelper transformHelper, GlyphRasterizer rasterizer, float[] values) {
        u_2 camera = rasterizer.camera;
        if (camera == null || transformHelper == null) {
            return false;
        }
        TransformCache model = transformHelper.updateTransform(camera);
        System.arraycopy(model.values, 0, values, 0, 16);
        return true;
    }
}
