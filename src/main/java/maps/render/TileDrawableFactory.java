/*
 * Creates GlVectorTile drawables for raster tiles and for vector tile models, and supplies each
 * one with the shared renderer objects and feature switches held in the fields. Each switch is an
 * Endpoint read with get() on every call, so a drawable is built with the values current at that
 * moment rather than those present at construction.
 */
package maps.render;

import android.content.res.Resources;

import app.clearcut.ClearcutController;

import frames.FrameClock;


import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.GlVectorTile;
import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.RasterTile;
import com.google.android.libraries.geo.mapcore.internal.model.aj_2;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;
import com.google.android.libraries.geo.mapcore.internal.model.x_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.pk.n_2;

import config.ClientConfig;

import app.core3.Endpoint;

import app.label.ResourceLoaderFactory;

import labeling.model.LabelKey;

import app.render.RenderTaskQueue;


import tiledata.TileData;

import tiles.TileStyle;

public final class TileDrawableFactory {
    public final ClearcutController tileIdProvider;
    public final RenderTaskQueue tileGridSource;
    public final Resources resources;
    public final n_2 renderContext;
    public final Endpoint outlineEnabled;
    public final Endpoint fadingEnabled;
    public final Endpoint wireframeEnabled;
    public final Endpoint labelsEnabled;
    public final Endpoint debugEnabled;
    public final Endpoint wrapVertexAttributes;
    public final Endpoint enableBlur;
    public final ClientConfig styleProvider;
    public final boolean drawableFlag;
    public final Endpoint overlayEnabled;

    /**
     * The five trailing Endpoint parameters feed fields under other names: msaaAntiAliasing goes
     * to outlineEnabled, arc to fadingEnabled, fat to wireframeEnabled, blur to labelsEnabled and
     * taa to debugEnabled. Keep this mapping in step when adding or reordering a switch.
     */
    public TileDrawableFactory(FrameClock frameClock, ClearcutController tileIdProvider, RenderTaskQueue tileGridSource, Resources resources,
                               n_2 renderContext, Endpoint wrapVertexAttributes, Endpoint enableBlur,
                               ClientConfig styleProvider, boolean drawableFlag, Endpoint msaaAntiAliasing,
                               Endpoint arc, Endpoint fat, Endpoint blur, Endpoint taa, Endpoint overlay) {
        this.tileIdProvider = tileIdProvider;
        this.tileGridSource = tileGridSource;
        this.resources = resources;
        this.renderContext = renderContext;
        this.wrapVertexAttributes = wrapVertexAttributes;
        this.enableBlur = enableBlur;
        this.styleProvider = styleProvider;
        this.drawableFlag = drawableFlag;
        this.outlineEnabled = msaaAntiAliasing;
        this.fadingEnabled = arc;
        this.wireframeEnabled = fat;
        this.labelsEnabled = blur;
        this.debugEnabled = taa;
        this.overlayEnabled = overlay;
    }

    /**
     * Builds a raster drawable whose tile data wraps tile.a with a new x_2. The drawable gets this
     * tile, its key and labelKey, and several other arguments are null or -1L. setRasterData must
     * follow construction and uses labelKey.layout. debugEnabled is read as the batching switch.
     */
    public final GlVectorTile createTileDrawable(RasterTile tile, LabelKey labelKey, dk_2 drawContext, ResourceLoaderFactory loaderFactory) {
        // Both casts unbox the Endpoint value, so a null or non-Boolean value throws here before
        // anything is built.
        final boolean batchingEnabled = (Boolean) debugEnabled.get();
        final boolean overlayEnabled = (Boolean) this.overlayEnabled.get();
        final x_2 frameClocker = new x_2();
        final TileData tileData = new TileData(tile.a, frameClocker, 0, 1, 2);

        GlVectorTile vectorTile = new GlVectorTile(tileData, drawContext, tileGridSource, resources, tile, null, 0, null, -1L, -1L, labelKey,
                                   null, null, loaderFactory, renderContext, drawableFlag, batchingEnabled, y9.t7_2.h, tile.key, overlayEnabled);
        vectorTile.setRasterData(tile, labelKey.layout);
        return vectorTile;
    }

    /**
     * Reads all seven switches and the style once per call, then hands them to
     * GlVectorTile.createFromModel along with labelKey's camera and layout and the factory's
     * shared objects. As in createTileDrawable, a null switch value throws NullPointerException on
     * unboxing.
     */
    public final GlVectorTile createVectorDrawable(da_2 vectorTile, LabelKey labelKey, aa_2 options, dk_2 drawContext,
                                           aj_2 tileOwner, ResourceLoaderFactory loaderFactory) {
        final boolean wrapVertexAttributes = (Boolean) this.wrapVertexAttributes.get();
        final boolean enableBlur = (Boolean) this.enableBlur.get();
        final TileStyle tileStyle = (TileStyle) styleProvider.get();
        final boolean outlineEnabled = (Boolean) this.outlineEnabled.get();
        final boolean fadingEnabled = (Boolean) this.fadingEnabled.get();
        final boolean wireframeEnabled = (Boolean) this.wireframeEnabled.get();
        final boolean labelsEnabled = (Boolean) this.labelsEnabled.get();
        final boolean overlayEnabled = (Boolean) this.overlayEnabled.get();

        return GlVectorTile.createFromModel(vectorTile, labelKey.camera, labelKey.layout, drawContext, tileIdProvider, tileGridSource, resources,
                      options, tileOwner, labelKey, loaderFactory, renderContext, wrapVertexAttributes, enableBlur, tileStyle,
                      drawableFlag, outlineEnabled, fadingEnabled, wireframeEnabled, labelsEnabled, overlayEnabled);
    }

}
