/*
 * Builds and holds the render-side form of one map tile. createFromModel constructs the object and
 * then calls buildModel, which walks the tile's sorted features and turns runs of points, lines,
 * roads, rasters and areas into drawables and renderer entities. Along the way it gathers point
 * labels, overlay styles and per-style shader tables. The renderer then drives the tile:
 * updateCamera rescales road strokes, label transforms, point shaders and building heights when
 * the zoom changes, and setRenderPasses switches entity visibility per pass. addToRenderer and
 * removeFromRenderer are reference counted, so entities enter the draw context on the first add,
 * and the last remove tears down entities, drawable lists and shader states, while labels leave
 * through collectLabels and appendTo.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import aa.m_2;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Trace;
import android.view.animation.AnimationUtils;

import app.tiles.HeaderMessage;

import tiles.Descriptors;

import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.RoadStrokeShaderState;
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.StrokeStyleTextureBuilder;
import com.google.android.libraries.geo.mapcore.internal.model.bl_2;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.LabelGeometry;
import com.google.android.libraries.geo.mapcore.internal.model.LabelImage;
import com.google.android.libraries.geo.mapcore.internal.model.aj_2;
import com.google.android.libraries.geo.mapcore.internal.model.ModelProto;
import com.google.android.libraries.geo.mapcore.internal.model.ModelProtoBuilder;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;
import com.google.android.libraries.geo.mapcore.internal.model.ModelValue;
import com.google.android.libraries.geo.mapcore.internal.model.PointFeature;
import com.google.android.libraries.geo.mapcore.internal.model.RasterTile;
import com.google.android.libraries.geo.mapcore.internal.model.RegionalCopyright;
import com.google.android.libraries.geo.mapcore.internal.model.RenderContext;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.av_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.model.cb_2;
import com.google.android.libraries.geo.mapcore.internal.model.cf_2;
import com.google.android.libraries.geo.mapcore.internal.model.TileFeature;
import com.google.android.libraries.geo.mapcore.internal.model.TileInput;
import com.google.android.libraries.geo.mapcore.internal.model.TileIterator;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.RasterBitmap;
import com.google.android.libraries.geo.mapcore.renderer.BuildingKind;
import com.google.android.libraries.geo.mapcore.renderer.DrawContext;
import com.google.android.libraries.geo.mapcore.renderer.DrawLayer;
import com.google.android.libraries.geo.mapcore.renderer.Entity;
import com.google.android.libraries.geo.mapcore.renderer.ErrorState;
import com.google.android.libraries.geo.mapcore.renderer.TileEntity;
import com.google.android.libraries.geo.mapcore.renderer.ImageryKind;
import com.google.android.libraries.geo.mapcore.renderer.LabelDrawable;
import com.google.android.libraries.geo.mapcore.renderer.LayerCategory;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.MapCollection;
import com.google.android.libraries.geo.mapcore.renderer.BaseEntityRenderer;
import com.google.android.libraries.geo.mapcore.renderer.OverlayKind;
import com.google.android.libraries.geo.mapcore.renderer.RenderLayers;
import com.google.android.libraries.geo.mapcore.renderer.RenderMode;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass;
import com.google.android.libraries.geo.mapcore.renderer.RenderPasses;
import com.google.android.libraries.geo.mapcore.renderer.bx_2;
import com.google.android.libraries.geo.mapcore.renderer.ScaleUtil;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.geo.mapcore.renderer.ShaderState;
import com.google.android.libraries.geo.mapcore.renderer.StencilKind;
import com.google.android.libraries.geo.mapcore.renderer.TextureBinding;
import com.google.android.libraries.geo.mapcore.renderer.TextureData;
import com.google.android.libraries.geo.mapcore.renderer.ch_2;
import com.google.android.libraries.geo.mapcore.renderer.ViewParams;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.dispatch.RectRegion;
import com.google.android.libraries.navigation.internal.pk.n_2;
import com.google.android.libraries.navigation.internal.dispatch.FeatureFlagsImpl;
import com.google.android.libraries.navigation.internal.dispatch.PolylineDecoder;

import buffers.ScratchBuffer;
import ja0.StyleDefaults;
import ja0.StyleResolver;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.messages4.Batch;
import app.messages4.DescriptorRegistry;
import app.messages4.LocationUpdate;
import app.messages4.PingRequest;
import app.messages4.PongMessage;
import app.messages4.RouteBounds;
import app.messages4.RouteRequest2;
import app.messages4.RouteRequest3;
import app.messages4.RouteTiming;
import app.messages4.Settings2;

import containers.SizedMap;

import app.metrics2.InstanceFactory;

import app.tracing.Tracer;

import app.render.Marker;
import app.render.RenderTaskQueue;

import app.core3.a0_2;

import y9.c0_2;
import y9.e1_2;
import y9.g2_2;
import y9.k2_2;
import collect.ListCursor;
import y9.n7_2;
import y9.o7_2;
import y9.s2_2;
import y9.t7_2;

import labels.AnchorSource;
import labels.CurveSpline;
import labels.LabelItem;
import labels.LabelInput; // the field labels hides the package labels in expressions
import labels.LabelModelRequest;

/**
 * Built once by createFromModel, or given raster content through setRasterData, and then used by
 * both the renderer and the labeler. Methods that change the entities list synchronize on the
 * instance, while the label lists are volatile fields that are replaced whole rather than locked.
 */
public final class GlVectorTile implements LabelItem, HeaderMessage {
    public static final int DEFAULT_VALUE;
    /**
     * Receives the one warning this class logs, written when an IOException interrupts reading
     * point labels in buildModel.
     */
    private static final aa.p_2 logger;
    /**
     * Shared zero-length label model. buildModel stores it for base tiles whose label layers are
     * off, and collectLabels sends it in place of a null labelModelBytes.
     */
    private static final byte[] EMPTY_BYTES;
    /**
     * Line builders for indoor features. They are created only when the indoor batcher collected
     * at least one non-empty group and are null otherwise; the last removeFromRenderer sets them
     * to null again.
     */
    private ArrayList indoorLineGroups;
    /**
     * elementCount and sizeInBytes are set as totals at the end of buildModel. setRasterData adds
     * its raster drawable's share to whatever they already hold.
     */
    private int elementCount;
    private int sizeInBytes;
    /**
     * Marker created from the marker provider group for this tile's id. Its rank goes into every
     * point label, and removeFromRenderer removes it from the group's markers map by id and drops
     * both references.
     */
    private Marker marker;
    private app.render.Group markerGroup;
    private int epoch;
    /**
     * buildModel creates the three drawable lists below only when a base tile's enabled layers
     * need them, so each may be null; removeFromRenderer sets all of them to null.
     */
    private ArrayList rasterDrawables;
    private ArrayList areaDrawables;
    private ArrayList lineGroups;
    private long timestamp = 0L;
    /**
     * Starts at -1 so that the first updateCamera call with any other zoom takes the full update
     * path; after that it holds the last camera zoom seen.
     */
    private float lastZoom = -1.0F;
    private final ShaderState rasterShaderState = new ShaderState();
    /**
     * Left null for raster tile inputs and set to null on the last removeFromRenderer, so every
     * use checks for null.
     */
    private GmmTextureStyleIdShaderState textureStyleIdShaderState = null;
    private final ShaderState lineShaderState = new ShaderState();
    private final ShaderState indoorLineShaderState = new ShaderState();
    /**
     * Set once in the constructor and cleared on the last removeFromRenderer.
     * updateRoadStrokeZoom, setRenderPasses, updateCamera and buildModel skip it when it is null.
     */
    private RoadStrokeShaderState roadStrokeShaderState = null;
    private final RenderLayers buildingRenderState = new RenderLayers();
    private final PointGeometryShaderState pointGeometryShaderState = new PointGeometryShaderState(PointGeometryShaderState.PointGeometryShaderProgram.class);
    private ArrayList indoorAreaDrawables = new ArrayList<>();
    /**
     * Feature styles gathered during buildModel from line batching, area building and overlay
     * style extensions.
     */
    public final ArrayList featureStyles = new ArrayList<>();
    /**
     * One entry for each raster drawable whose source message carries the raster metadata
     * extension.
     */
    public final ArrayList rasterMetadata = new ArrayList<>();
    /**
     * roadStats and overlayStats take counts and byte sizes from the road and overlay builders,
     * and buildModel adds both into elementCount and sizeInBytes.
     */
    private final ac0.SizeCounter roadStats = new ac0.SizeCounter();
    private final ac0.SizeCounter overlayStats = new ac0.SizeCounter();
    /**
     * Holds the model tile's pending labels, which createTileData turns into the labels list.
     */
    private final ArrayList pendingLabels = new ArrayList<>();
    private s2_2 styleMap = t7_2.h;
    /**
     * labels and pointLabels are volatile because buildModel replaces them whole. A reader on
     * another thread therefore sees the most recently written list, never a partly built one.
     */
    public volatile k2_2 labels;
    private volatile o7_2 pointLabels;
    /**
     * Raw label model for the unload path. It stays null unless isUnloadTilesEnabled is set, and
     * collectLabels substitutes EMPTY_BYTES for null.
     */
    private byte[] labelModelBytes;
    /**
     * Written by i(boolean). Both i and setRenderPasses combine it with each entity's render pass
     * to decide whether that entity is shown.
     */
    private volatile boolean visible = true;
    private k2_2 copyrights;
    private o7_2 dataProviders;
    private k2_2 regionalCopyrights;
    /**
     * Counts addToRenderer calls not yet matched by removeFromRenderer. Entities are added when
     * the count goes from 0 to 1 and torn down when it returns to 0.
     */
    private final AtomicInteger rendererRefCount;
    /**
     * Starts true and is cleared only by clearDirty; nothing in this class sets it again.
     */
    private boolean dirty;
    /**
     * True when the tile is at zoom 17 and the camera eye's z was non-negative at the last
     * updateCamera. setRenderPasses copies it into the building render state.
     */
    private boolean atBuildingZoom;
    /**
     * Eye position taken from the camera's render state, overwritten on every updateCamera.
     */
    private final float[] cameraPosition;
    /**
     * Render pass selection, 1 by default, tested through RenderPasses.isEnabled.
     * hasRestrictedRenderPasses reports any value other than 1.
     */
    private int renderPasses;
    private final ArrayList entities;
    /**
     * Entities kept apart from the main list. Here they only get visibility updates, and on
     * teardown they are removed from the draw context and cleared.
     */
    private final HashSet extraEntities;
    /**
     * One 3x3 matrix reused for every line group. updateLabelTransforms fills it and copies nine
     * floats into each group's texture uniforms, so no group keeps a reference to this array.
     */
    private final app.geometry2.MatrixBuffer labelTransform;
    private final Descriptors tile;
    private final LabelState labelState;
    private final app.messages5.TileType tileType;
    /**
     * Expiration and stale times are -1 when the tile metadata lacks their flag bit, and isExpired
     * and isStale read -1 as never.
     */
    private final long expirationTime;
    private final long staleTime;
    private final labeling.model.LabelKey metadata;
    public final RouteBounds[] routeBounds;
    /**
     * Selects the label path. When true, buildModel keeps the raw label model bytes instead of
     * building point labels, and collectLabels sends a single LabelModelRequest.
     */
    private final boolean isUnloadTilesEnabled;
    private final String tileKey;
    /**
     * Holds the building fade parameters for 3D building tiles and an empty holder for every other
     * tile type.
     */
    private final app.core3.Holder buildingFadeParams;
    private final DrawContext drawContext;
    private final RenderTaskQueue renderTaskQueue;
    /**
     * Exists only for tiles whose render context has an indoor level. It carries indoor areas and
     * lines and is registered with the render task queue while the indoor pass is enabled.
     */
    private tasks.render.MultiTaskRunnable indoorTask;
    /**
     * Created only when the draw context enables configurable styles, so every use checks for
     * null.
     */
    private GmmConfigurableTextureStyleIdShaderState configurableTextureStyleIdShaderState;
    private final GmmStyleIdShaderState styleIdShaderState;
    private final GmmStyleTextureShaderState styleTextureShaderState;
    public final int drawOrder;
    public final au_2 tileSource;
    private aa_2 tileState;
    private final int version;
    /**
     * Whole zoom at which label styles were last refreshed. It starts at the tile zoom, and
     * updateCamera refreshes styles when the integer part of the camera zoom differs from it.
     */
    private int currentZoom;
    /**
     * Set by markExpired and never cleared. Once set, isExpired reports true whatever the clock
     * says.
     */
    private boolean expired;
    private final app.label.ResourceLoaderFactory styleProvider;
    /**
     * Supplier built over this tile, its version, descriptors and input; collectLabels takes the
     * label model from it on the unload path.
     */
    private final v9.a0_2 labelModelSupplier;

    static {
        DEFAULT_VALUE = 0;
        logger = aa.p_2.b("com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.ae");
        v9.k_2.d(StaticInitSupplier.INSTANCE);
        EMPTY_BYTES = new byte[0];
    }

    public GlVectorTile(Descriptors tile, DrawContext drawContext, RenderTaskQueue renderTaskQueue, Resources resources,
            TileInput tileInput, au_2 tileSource, int version, aa_2 tileState, long expirationTime,
            long staleTime, labeling.model.LabelKey metadata, RouteBounds[] routeBounds, app.clearcut.ClearcutController metrics,
            app.label.ResourceLoaderFactory styleProvider, n_2 featureFlags, boolean isUnloadTilesEnabled, boolean ignoredFlag,
            s2_2 extras, String tileKey, boolean enableRouteBucket) {
        e1_2 emptyList = k2_2.b;
        o7_2 emptyLabels = o7_2.e;
        labels = emptyLabels;
        pointLabels = emptyLabels;
        labelModelBytes = null;
        copyrights = emptyLabels;
        dataProviders = emptyLabels;
        regionalCopyrights = emptyLabels;
        rendererRefCount = new AtomicInteger(0);
        dirty = true;
        atBuildingZoom = false;
        cameraPosition = new float[3];
        renderPasses = 1;
        entities = new ArrayList<>();
        extraEntities = new HashSet<>();
        labelTransform = new app.geometry2.MatrixBuffer(0);
        this.tile = tile;
        RenderContext renderContext = tile.tileCoords;
        labelState = new LabelState(renderContext, tileInput.getTileType(), enableRouteBucket);
        tileType = tileInput.getTileType();
        this.expirationTime = expirationTime;
        this.staleTime = staleTime;
        this.metadata = metadata;
        this.routeBounds = routeBounds;
        this.isUnloadTilesEnabled = isUnloadTilesEnabled;
        this.tileKey = tileKey;
        app.messages5.TileType inputType = tileInput.getTileType();
        FeatureFlagsImpl flags = (FeatureFlagsImpl) featureFlags;
        // Only 3D building tiles take fade parameters from the building config. updateCamera uses
        // fixed height scales of 1 when fadeParams.isPresent() is false.
        buildingFadeParams = Objects.equals(inputType, app.messages5.TileType.GMM_BUILDING_3D)
                ? ((app.mapdata.BuildingConfig) flags.buildingConfig.get()).getParams().fadeParams : app.core3.EmptyPayload.INSTANCE;
        this.drawContext = drawContext;
        this.renderTaskQueue = renderTaskQueue;
        // Indoor tiles get their own task on the render task queue, and their indoor lines start
        // fully transparent.
        if (renderContext.indoorLevel != null) {
            indoorTask = new tasks.render.MultiTaskRunnable(renderTaskQueue);
            indoorLineShaderState.setOpacity(0.0F);
        }
        // Raster inputs never get a texture style-id shader, which is why later uses of
        // textureStyleIdShaderState check for null.
        if (!(tileInput instanceof RasterTile)) {
            textureStyleIdShaderState = new GmmTextureStyleIdShaderState();
        }
        if (drawContext.configurableStylesEnabled) {
            configurableTextureStyleIdShaderState = new GmmConfigurableTextureStyleIdShaderState();
        }
        styleIdShaderState = new GmmStyleIdShaderState();
        styleTextureShaderState = new GmmStyleTextureShaderState(GmmStyleTextureShaderState.StyleTextureShaderProgram.class);
        // Falls back to a density of 1 when no resources are given.
        float density = resources != null ? resources.getDisplayMetrics().density : 1.0F;
        new StrokeStyleTextureBuilder(density, renderContext.zoom, false);
        // Shift binds more loosely than subtraction, so this is 1 << (max(zoom, 4) - 4). Zoom 14
        // gives 1 << 10 = 1024 and a baseWidth of 1024 * 2048 = 2097152; zoom 4 or lower gives 1
        // and a baseWidth of 2048.
        float widthScale = 1 << Math.max(tile.zoom(), 4) - 4;
        RoadStrokeShaderState state = new RoadStrokeShaderState(RoadStrokeShaderState.RoadShaderProgram.class);
        // strokeParams holds four floats that updateRoadStrokeZoom rewrites on every zoom change;
        // stroke scale and opacity start at 1.
        state.strokeParams = new float[4];
        state.strokeScale = 1.0F;
        state.opacity = 1.0F;
        state.baseWidth = widthScale * 2048.0F;
        roadStrokeShaderState = state;
        drawOrder = tileInput.getDrawOrder();
        this.tileSource = tileSource;
        // With a tile state, a model tile whose style digest differs from the style table's digest
        // is recorded under STYLE_DIGEST_MISMATCH with the tile type's code, when metrics are
        // given; the tile is still built. Without a tile state the field stays null, and
        // buildModel then runs without a style table or bind state.
        if (tileState != null) {
            cf_2 styleTable = tileState.c;
            if (tileInput instanceof da_2) {
                da_2 modelTile = (da_2) tileInput;
                if (!Arrays.equals(modelTile.styleDigest, styleTable.getDigest())) {
                    modelTile.m.name();
                    modelTile.getDrawOrder();
                    byte[] tileDigest = modelTile.styleDigest;
                    v2_2 tileDigestString = v2_2.K0(tileDigest, 0, tileDigest.length);
                    Charset charset = StandardCharsets.US_ASCII;
                    tileDigestString.i(charset);
                    byte[] tableDigest = styleTable.getDigest();
                    v2_2.K0(tableDigest, 0, tableDigest.length).i(charset);
                    if (metrics != null) {
                        ((app.clearcut.IntGauge) metrics.getMetric(InstanceFactory.STYLE_DIGEST_MISMATCH)).record(modelTile.m.code);
                    }
                }
            }
            this.tileState = tileState;
        }
        this.version = version;
        // updateCamera compares the camera's whole zoom against this value, so it starts at the
        // tile's own zoom.
        currentZoom = renderContext.zoom;
        // Lines built with lineShaderState get a z offset of -1.1; it is set before buildModel
        // hands this state to the batcher.
        this.lineShaderState.zOffset = -1.1F;
        expired = false;
        this.styleProvider = styleProvider;
        labelModelSupplier = v9.k_2.d(new TileLabelSupplier(this, version, tile, tileInput));
    }

    /**
     * Creates a tile from model data and builds all of its drawables in one call. Expiration and
     * stale times come from the metadata only when flag bits 0x40 and 0x20 are set: flags 0x60
     * pass both times, while flags 0x20 pass -1 for expiration and the real stale time. The
     * creation timer, and for base tiles a second timer, record elapsed time even when building
     * ran out of memory.
     */
    public static GlVectorTile createFromModel(da_2 modelTile, au_2 tileSource, layout.Descriptors descriptors,
            DrawContext drawContext, app.clearcut.ClearcutController metrics, RenderTaskQueue renderTaskQueue, Resources resources,
            aa_2 tileState, aj_2 markerProvider, labeling.model.LabelKey metadata,
            app.label.ResourceLoaderFactory styleProvider, n_2 featureFlags, boolean areaBuilderOption,
            boolean overlayBuilderOption, tiles.TileStyle renderOptions, boolean isUnloadTilesEnabled,
            boolean useStyleTexture, boolean isPriorityLabelUpdateEnabled, boolean isBitmapPoolEnabled,
            boolean isDynamicMaxLabelAreaEnabled, boolean enableRouteBucket) {
        try {
            app.messages5.TileType type = modelTile.m;
            Descriptors tile = modelTile.tile;
            app.tracing.TraceSection traceSection = Tracer.begin("GlVectorTile.createFromModel ", type);
            GlVectorTile glVectorTile;
            try {
                app.clearcut.TimerScope timer = ((app.clearcut.TimerFactory) metrics.getMetric(InstanceFactory.TILE_CREATION_TIME)).start();
                app.clearcut.TimerScope baseTimer = type == app.messages5.TileType.GMM_VECTOR_BASE
                        ? ((app.clearcut.TimerFactory) metrics.getMetric(InstanceFactory.BASE_TILE_CREATION_TIME)).start() : null;
                int tileVersion = ((tiledata.TileData) tile).version;
                glVectorTile = new GlVectorTile(tile, drawContext, renderTaskQueue, resources, modelTile, tileSource,
                        tileVersion, tileState,
                        (modelTile.getMetadata().flags & 0x40) != 0 ? modelTile.getMetadata().expirationTime : -1L,
                        (modelTile.getMetadata().flags & 0x20) != 0 ? modelTile.getMetadata().staleTime : -1L,
                        metadata, modelTile.routeBounds, metrics, styleProvider, featureFlags, isUnloadTilesEnabled,
                        false, modelTile.extras, modelTile.getMetadata().key, enableRouteBucket);
                // buildModel fills this map, and it becomes the tile's style map only after the
                // build step. Until then, getStyleMap returns the empty default set in the field.
                HashMap styleMap = new HashMap<>();
                try {
                    glVectorTile.buildModel(modelTile, descriptors, resources, markerProvider, styleProvider,
                            areaBuilderOption, overlayBuilderOption, renderOptions, styleMap, useStyleTexture,
                            isPriorityLabelUpdateEnabled, isBitmapPoolEnabled, isDynamicMaxLabelAreaEnabled,
                            enableRouteBucket);
                } catch (OutOfMemoryError e) {
                    // The tile is kept with whatever was built before memory ran out.
                }
                timer.recordElapsed();
                if (baseTimer != null) {
                    baseTimer.recordElapsed();
                }
                glVectorTile.styleMap = s2_2.m(styleMap);
            } catch (Throwable e) {
                try {
                    traceSection.close();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
                throw e;
            }
            traceSection.close();
            return glVectorTile;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * For each line group, builds a 3x3 transform in labelTransform and copies it into the group's
     * texture uniforms. The zoom delta over the tile zoom is clamped at 0, so zooming out leaves
     * the scale at 1 and the offset at 0. Example: tile zoom 14 at camera zoom 15 gives delta 1,
     * step round(1 / 0.5) = 2, scale 2^(1 / 1.3333334) ≈ 1.68 and offset (1 - 1.68) * 0.5 ≈ -0.34.
     */
    private final void updateLabelTransforms(ArrayList groups, int tileZoom, float zoom) {
        if (groups != null) {
            int size = groups.size();
            for (int i = 0; i < size; i++) {
                LineGroupBuilder group = (LineGroupBuilder) groups.get(i);
                // Null entries in the list are skipped.
                if (group != null) {
                    float zoomDelta = Math.max(0.0F, zoom - tileZoom);
                    app.geometry2.MatrixBuffer labelTransform = this.labelTransform;
                    // matrix and scaled are the same array, so the identity written below is then
                    // overwritten in slots 0, 4, 6 and 7.
                    float[] matrix = (float[]) labelTransform.values;
                    float[] scaled = (float[]) labelTransform.values;
                    int step = Math.round(zoomDelta / 0.5F);
                    matrix[0] = 1.0F;
                    matrix[1] = 0.0F;
                    matrix[2] = 0.0F;
                    matrix[3] = 0.0F;
                    matrix[4] = 1.0F;
                    matrix[5] = 0.0F;
                    matrix[6] = 0.0F;
                    matrix[7] = 0.0F;
                    matrix[8] = 1.0F;
                    // Slot 0 takes the scale and slot 6 takes (1 - scale) / 2, which keeps the
                    // midpoint 0.5 fixed: 0.5 * scale + (1 - scale) / 2 = 0.5 for any scale.
                    scaled[6] = (1.0F - (scaled[0] = (float) Math.pow(2.0, zoomDelta / 1.3333334F))) * 0.5F;
                    LineDrawable drawable = group.drawable;
                    // Width factor and center offset come from the group's drawable, chosen by the
                    // half-zoom step.
                    scaled[4] = drawable.getWidthFactor(step);
                    scaled[7] = drawable.getCenterOffset(step);
                    TextureBinding binding = drawable.texture;
                    if (binding.isReleased()) {
                        ErrorState state = ErrorState.INVALID;
                    }
                    // Nine floats are copied, so the binding's uniform matrix must hold at least
                    // nine entries.
                    System.arraycopy(matrix, 0, binding.uniforms.matrix, 0, 9);
                }
            }
        }
    }

    /**
     * Recomputes the road stroke uniforms for a camera zoom; the stroke scale halves with each
     * zoom level above the tile zoom. For a zoom 14 tile (baseWidth 2097152) at zoom 15, delta is
     * 1 and strokeScale is 2097152 * 0.5 * 1.25 = 1310720.
     */
    private final void updateRoadStrokeZoom(float zoom) {
        RoadStrokeShaderState roadStrokeShaderState = this.roadStrokeShaderState;
        // The state is null after the last removeFromRenderer, and then nothing is updated.
        if (roadStrokeShaderState != null) {
            float tileZoom = tile.tileCoords.zoom;
            roadStrokeShaderState.zoom = zoom;
            float zoomDelta = zoom - tileZoom;
            roadStrokeShaderState.strokeScale = roadStrokeShaderState.baseWidth * (float) Math.pow(2.0, -zoomDelta) * 1.25F;
            float fraction;
            int lowerIndex;
            int upperIndex;
            // The delta picks two adjacent indices and a blend fraction. Below 0 it pins to 0 and
            // 1 with fraction 0, from 3 up it pins to 2 and 3 with fraction 1, and in between it
            // uses the floor, so delta 1.5 gives indices 1 and 2 with fraction 0.5.
            if (zoomDelta >= 3.0F) {
                fraction = 1.0F;
                lowerIndex = 2;
                upperIndex = 3;
            } else {
                fraction = 0.0F;
                if (zoomDelta < 0.0F) {
                    lowerIndex = 0;
                    upperIndex = 1;
                } else {
                    lowerIndex = (int) zoomDelta;
                    upperIndex = lowerIndex + 1;
                    fraction = zoomDelta - lowerIndex;
                }
            }
            float[] params = roadStrokeShaderState.strokeParams;
            params[0] = fraction;
            float lower = lowerIndex;
            // Each index maps to index * 0.1875 + 0.125, so indices 0 to 3 give 0.125, 0.3125, 0.5
            // and 0.6875. For delta 1.5, params becomes {0.5, 0.3125, 0.5, 1}.
            params[1] = lower * 0.1875F + 0.125F;
            params[2] = upperIndex * 0.1875F + 0.125F;
            params[3] = lower;
            // The zoom is floored to a quarter step before the power. Zoom 15.3 on a zoom 14 tile
            // uses 15.25 and gives 2^1.25 ≈ 2.38, so this scale changes only at quarter-zoom
            // boundaries.
            roadStrokeShaderState.zoomScale = (float) Math.pow(2.0, Math.floor(zoom / 0.25) * 0.25 - tileZoom) / 1.0F;
        }
    }

    /**
     * Maps the tile type's enum ordinal to a layer category. Ordinals are positions in the enum,
     * so reordering its constants changes the mapping. Ordinal 1 maps to RenderMode.Z_SORTED and
     * any ordinal not listed maps to UNCATEGORIZED; buildModel repeats this mapping for its
     * stencil category, but with TILE_STENCIL for ordinal 1.
     */
    private final LayerType resolveCategory() {
        int ordinal = tileType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 11) {
                if (ordinal != 22) {
                    if (ordinal != 24) {
                        if (ordinal != 26) {
                            if (ordinal != 35) {
                                if (ordinal != 39) {
                                    if (ordinal != 43) {
                                        return LayerCategory.UNCATEGORIZED;
                                    }
                                    return LayerCategory.CRISIS_WILDFIRES;
                                }
                                return LayerCategory.AIR_QUALITY_HEATMAP;
                            }
                            return LayerCategory.COVID19;
                        }
                        return LayerCategory.SEARCH_RESULTS;
                    }
                    return LayerCategory.MAJOR_EVENT;
                }
                return LayerCategory.AREA_HIGHLIGHT;
            }
            return MapCollection.MY_MAPS;
        }
        return RenderMode.Z_SORTED;
    }

    /**
     * Fills the tile from a model tile in fixed phases: styler setup, point labels, one pass over
     * the sorted features, line batching, overlays, style resolution into shaders, the road stroke
     * texture, indoor lines, the stencil entity, initial zoom uniforms and size accounting. Later
     * phases read what earlier ones produced, such as the styles resolved before applyStyles.
     */
    private final synchronized void buildModel(da_2 modelTile, layout.Descriptors descriptors, Resources resources,
            aj_2 markerProvider, app.label.ResourceLoaderFactory styleProvider, boolean areaBuilderOption,
            boolean overlayBuilderOption, tiles.TileStyle renderOptions, HashMap styleMap, boolean useStyleTexture,
            boolean isPriorityLabelUpdateEnabled, boolean isBitmapPoolEnabled, boolean isDynamicMaxLabelAreaEnabled,
            boolean enableRouteBucket) {
        try {
            // When pooling is enabled, one bitmap pool is shared by every drawable this tile
            // builds; otherwise it is null.
            RasterBitmap bitmapPool = isBitmapPoolEnabled ? new RasterBitmap(null, 1) : null;
            cn_2 tileId = modelTile.tile.context;
            app.recorder.FeatureStyler styler = labelState.styler;
            // The styler gets the tile id, style table, source and bind state before any style
            // lookup below, since every getStyle and resolveStyle call goes through it.
            styler.tileId = tileId;
            aa_2 tileState = this.tileState;
            cf_2 styleTable;
            if (tileState != null) {
                styleTable = tileState.c;
            } else {
                styleTable = null;
            }
            bl_2 bindState = tileState != null ? tileState.d : null;
            au_2 tileSource = this.tileSource;
            styler.styleTable = styleTable;
            styler.tileSource = tileSource;
            styler.bindState = bindState;
            cd_2 defaultSection;
            MagicCarpetRegions scaleContext;
            // A scale context exists only when dynamic label area is enabled and the default style
            // section is non-empty. It is keyed on that section's primary style id, and the line
            // case ends a line run once the batcher's regions contain a line's style.
            if (isDynamicMaxLabelAreaEnabled && styleTable != null && (defaultSection = styleTable.getDefaultSection()) != null
                    && defaultSection != cd_2.f && defaultSection.count() != 0) {
                int styleId = defaultSection.primaryStyle().styleId;
                scaleContext = new MagicCarpetRegions(styleId);
            } else {
                scaleContext = null;
            }
            app.render.Group group = (app.render.Group) markerProvider;
            // Each tile gets its own marker in the provider group, and removeFromRenderer removes
            // it again.
            marker = group.createMarker(tileId);
            markerGroup = group;
            boolean isBaseTile = tileType == app.messages5.TileType.GMM_VECTOR_BASE;
            Descriptors tile = this.tile;
            c7.TraceSection labelSection = c7.SectionTracer.beginSection("GLVectorTile.createModel - Label");
            try {
                v9.k_2.z(marker);
                // The marker's rank is attached to every point label built below.
                int markerRank = marker.rank;
                e1_2 emptyList = k2_2.b;
                g2_2 labelsBuilder = new g2_2();
                try {
                    // Builds the tile key message from x, y, zoom, tile type code and version,
                    // each with its own presence bit (1, 2, 4, 8 and 0x10). Before each write the
                    // builder's message is checked with o(), and r() is called when that returns
                    // false. The finished message is shared by every point label of this tile.
                    com.google.android.libraries.navigation.internal.proto.v_2 builder = (ModelProtoBuilder) ModelProto.DEFAULT_INSTANCE.u();
                    RenderContext labelContext = tile.tileCoords;
                    int x = labelContext.x;
                    if (!builder.b.o()) {
                        builder.r();
                    }
                    b0_2 xMessage = builder.b;
                    ModelProto xProto = (ModelProto) xMessage;
                    xProto.presenceBits |= 1;
                    xProto.x = x;
                    int y = labelContext.y;
                    if (!xMessage.o()) {
                        builder.r();
                    }
                    b0_2 yMessage = builder.b;
                    ModelProto yProto = (ModelProto) yMessage;
                    yProto.presenceBits |= 2;
                    yProto.y = y;
                    int zoom = labelContext.zoom;
                    if (!yMessage.o()) {
                        builder.r();
                    }
                    b0_2 zoomMessage = builder.b;
                    ModelProto zoomProto = (ModelProto) zoomMessage;
                    zoomProto.presenceBits |= 4;
                    zoomProto.zoom = zoom;
                    app.messages5.TileType type = tileType;
                    if (!zoomMessage.o()) {
                        builder.r();
                    }
                    b0_2 typeMessage = builder.b;
                    ModelProto typeProto = (ModelProto) typeMessage;
                    typeProto.tileType = type.code;
                    typeProto.presenceBits |= 8;
                    int tileVersion = ((tiledata.TileData) tile).version;
                    if (!typeMessage.o()) {
                        builder.r();
                    }
                    ModelProto versionProto = (ModelProto) builder.b;
                    versionProto.presenceBits |= 0x10;
                    versionProto.version = tileVersion;
                    ModelProto tileKeyProto = (ModelProto) builder.u();
                    // On the unload path no point labels are built, so labelsBuilder stays empty.
                    // Base tiles with label layer 7 or 11 off store EMPTY_BYTES instead of the
                    // model's label bytes.
                    if (isUnloadTilesEnabled) {
                        if (isBaseTile && (!descriptors.isLayerEnabled(7L) || !descriptors.isLayerEnabled(11L))) {
                            labelModelBytes = EMPTY_BYTES;
                        } else {
                            labelModelBytes = modelTile.labelModel;
                        }
                    } else {
                        // Each label entry becomes a LabelInput. On base tiles a geometry label
                        // needs layer 7 and a polyline label needs layer 11, and labels of a
                        // disabled layer are skipped.
                        for (RouteRequest2 label : (Iterable<RouteRequest2>) modelTile.labelList.entries) {
                            AnchorSource anchor;
                            // Bit 8 marks labels placed by geometry, the rest carry an encoded polyline.
                            if ((label.bitField0 & 8) != 0) {
                                if (isBaseTile && !descriptors.isLayerEnabled(7L)) {
                                    continue;
                                }
                                Settings2 geometry = label.filter;
                                if (geometry == null) {
                                    // A missing geometry or polyline message is replaced by its
                                    // default instance rather than dropping the label.
                                    geometry = Settings2.DEFAULT_INSTANCE;
                                }
                                com.google.android.libraries.geo.mapcore.internal.model.c_2 labelGeometry = LabelGeometry.fromProto(geometry,
                                        ((tiledata.TileData) tile).polylineDecoder);
                                anchor = new AnchorSource(labelGeometry, null);
                            } else {
                                if (isBaseTile && !descriptors.isLayerEnabled(11L)) {
                                    continue;
                                }
                                RouteTiming polyline = label.polyline;
                                if (polyline == null) {
                                    polyline = RouteTiming.defaultInstance;
                                }
                                PolylineDecoder decoder = ((tiledata.TileData) tile).polylineDecoder;
                                v2_2 encodedPoints = polyline.encodedPoints;
                                // The decoder expands pointCount points from the encoded bytes
                                // into an int array, which becomes the anchor's point list.
                                int[] points = decoder.decode(polyline.pointCount, encodedPoints);
                                com.google.android.libraries.navigation.internal.pk.c_2 pointList = new com.google.android.libraries.navigation.internal.pk.c_2(points, com.google.android.libraries.navigation.internal.pk.c_2.l, 0, 0, 0, 0.0F);
                                anchor = new AnchorSource(null, pointList);
                            }
                            labelsBuilder.b(LabelInput.create(label, tileKeyProto, this.tileState, markerRank, false,
                                    null, anchor, null, null, (label.bitField0 & 2) != 0, -1L));
                        }
                    }
                } catch (IOException e) {
                    logger.c(o50.a_2.a).B(1249).w("Error processing point label positions.");
                }
                try {
                    pointLabels = labelsBuilder.h();
                } catch (IllegalArgumentException e) {
                    // Point labels stay empty when they cannot be built.
                }
                // The model tile's pending labels are appended before the labels list is built
                // from them, so labels matches pendingLabels as of this point.
                ArrayList pending = pendingLabels;
                k2_2 tileLabels = modelTile.pendingLabels;
                v9.k_2.z(tileLabels);
                pending.addAll(tileLabels);
                labels = createTileData();
                tileType.name();
                int pointLabelCount = pointLabels.d;
            } catch (Throwable e) {
                if (labelSection != null) {
                    try {
                        android.support.v4.media.session.b_2.D();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                }
                throw e;
            }
            if (labelSection != null) {
                android.support.v4.media.session.b_2.D();
            }
            GeometryUtil util = GeometryUtil.getGeometryUtilFactory().create();
            epoch = modelTile.epoch;
            copyrights = modelTile.copyrights;
            regionalCopyrights = modelTile.regionalCopyrights;
            app.messages5.TileType type = tileType;
            // Transit, bicycling overlay and 3D building tiles draw their rasters under
            // overlayCategory; every other type uses category.
            boolean usesOverlayCategory = type == app.messages5.TileType.GMM_TRANSIT
                    || type == app.messages5.TileType.GMM_VECTOR_BICYCLING_OVERLAY || type == app.messages5.TileType.GMM_BUILDING_3D;
            app.messages5.TileType indoorType = app.messages5.TileType.GMM_INDOOR;
            LayerType category = resolveCategory();
            // overlayCategory starts equal to category and is replaced for ordinals 3, 9 and 23 by
            // bicycling, transit and building. Roads always use it, whatever the tile type.
            LayerType overlayCategory = resolveCategory();
            int ordinal = type.ordinal();
            if (ordinal != 3) {
                if (ordinal != 9) {
                    if (ordinal == 23) {
                        overlayCategory = BuildingKind.BUILDING;
                    }
                } else {
                    overlayCategory = ch_2.TRANSIT;
                }
            } else {
                overlayCategory = OverlayKind.BICYCLING;
            }
            int categoryOrdinal = type.ordinal();
            // Uses the same ordinal mapping as resolveCategory, except that ordinal 1 yields
            // TILE_STENCIL. The tile entity added after all drawables takes this category.
            LayerType stencilCategory = categoryOrdinal != 1
                    ? categoryOrdinal != 11
                    ? categoryOrdinal != 22
                    ? categoryOrdinal != 24
                    ? categoryOrdinal != 26
                    ? categoryOrdinal != 35
                    ? categoryOrdinal != 39 ? categoryOrdinal != 43 ? LayerCategory.UNCATEGORIZED : LayerCategory.CRISIS_WILDFIRES
                    : LayerCategory.AIR_QUALITY_HEATMAP : LayerCategory.COVID19 : LayerCategory.SEARCH_RESULTS
                    : LayerCategory.MAJOR_EVENT : LayerCategory.AREA_HIGHLIGHT : MapCollection.MY_MAPS
                    : StencilKind.TILE_STENCIL;
            RenderContext renderContext = tile.tileCoords;
            int dataZoom = tile.zoom();
            TileProjection projection = new TileProjection(new app.mapping.support.TileTransformHelper((cn_2) renderContext));
            // Indoor areas and lines are batched apart from the main batcher, and without a scale
            // context.
            DrawableBatcher indoorBatcher = new DrawableBatcher(tile, projection, util, bitmapPool, null,
                    isPriorityLabelUpdateEnabled, enableRouteBucket);
            LabelState labelState = this.labelState;
            app.recorder.FeatureStyler featureStyler = labelState.styler;
            // When there are features, they are sorted on a copy, leaving the model's list
            // untouched. The loop below consumes runs of neighbouring features, so this order
            // decides how they are batched.
            FeatureComparator comparator = new FeatureComparator(featureStyler, modelTile);
            List features = modelTile.f;
            TileIterator iterator;
            if (features.isEmpty()) {
                List emptyFeatures = modelTile.f;
                iterator = new TileIterator(emptyFeatures);
            } else {
                ArrayList sorted = new ArrayList<>(features.size());
                sorted.addAll(features);
                Collections.sort(sorted, comparator);
                iterator = new TileIterator(sorted);
            }
            float density = resources != null ? resources.getDisplayMetrics().density : 1.0F;
            TextureBinding strokeStyles;
            // The stroke style texture exists only when the road stroke shader state does; its
            // data is filled in after all roads are built.
            if (this.roadStrokeShaderState != null) {
                strokeStyles = new TextureBinding("stroke_styles", null, 2, 3);
            } else {
                strokeStyles = null;
            }
            int tileZoom = renderContext.zoom;
            // Collects road stroke styles while roads are added. Its row count later sizes the
            // texture and sets the road shader's style count.
            StrokeStyleTextureBuilder strokeTexture = new StrokeStyleTextureBuilder(density, tileZoom);
            // Base tiles only build the layers that are enabled.
            boolean layersFiltered;
            // Feature types double as layer ids in isLayerEnabled. A base tile with layer 8 off
            // gets no road group list, and the road case is never reached for it, because its type
            // 8 features are skipped before the switch.
            ArrayList roadGroups;
            if (isBaseTile) {
                layersFiltered = true;
                roadGroups = descriptors.isLayerEnabled(8L) ? new ArrayList<>() : null;
            } else {
                layersFiltered = false;
                roadGroups = new ArrayList<>();
            }
            // Each list is created when a feature type that adds to it can pass the filter:
            // rasters for type 6, areas for types 3 and 13 (point groups go into areaDrawables),
            // and lines for types 8 and 3.
            if (!layersFiltered || descriptors.isLayerEnabled(6L)) {
                this.rasterDrawables = new ArrayList<>();
            }
            DrawableBatcher batcher = new DrawableBatcher(tile, projection, util, bitmapPool, scaleContext,
                    isPriorityLabelUpdateEnabled, enableRouteBucket);
            if (!layersFiltered || descriptors.isLayerEnabled(3L) || descriptors.isLayerEnabled(13L)) {
                this.areaDrawables = new ArrayList<>();
            }
            if (!layersFiltered || descriptors.isLayerEnabled(8L) || descriptors.isLayerEnabled(3L)) {
                lineGroups = new ArrayList<>();
            }
            // Each pass must move the iterator past at least one feature, or the loop would not
            // end. Points and roads call next() themselves, the raster and area builders receive
            // the iterator, and a line run that stops early leaves the batcher's dirty flag set,
            // so the same check does not stop it again.
            while (iterator.hasNext()) {
                TileFeature feature = iterator.peek();
                // On a base tile, features of a disabled layer are skipped one at a time.
                if (layersFiltered && !descriptors.isLayerEnabled(feature.getType())) {
                    iterator.next();
                    continue;
                }
                int featureType = feature.getType();
                switch (featureType) {
                    // Consumes the run of PointFeature entries that starts here into one vertex
                    // buffer, one PointGeometryGroup and one point entity; any non-point feature
                    // ends the run.
                    case 13: {
                        c7.TraceSection pointSection = c7.SectionTracer.beginSection("GLVectorTile.createModel - PointGeometry");
                        try {
                            PointGeometryShaderState pointShaderState = pointGeometryShaderState;
                            ArrayList entities = this.entities;
                            ScratchBuffer vertices = (ScratchBuffer) PointGeometryGroup.VERTEX_BUFFER.get();
                            PointGeometryGroup pointGroup = new PointGeometryGroup();
                            ArrayList strokedPoints = new ArrayList<>();
                            TileFeature firstPoint = null;
                            while (iterator.hasNext()) {
                                TileFeature candidate = iterator.peek();
                                if (!(candidate instanceof PointFeature)) {
                                    break;
                                }
                                PointFeature point = (PointFeature) candidate;
                                if (firstPoint == null) {
                                    firstPoint = candidate;
                                }
                                // Size and zoom offset are stored in quarter units and truncated,
                                // so size 2.5 gives 10. The zoom offset's code, as a byte, also
                                // picks the style from the point's section.
                                int sizeCode = (int) (point.size * 4.0F);
                                int offsetCode = (int) (point.zoomOffset * 4.0F);
                                cd_2 pointStyles = featureStyler.getSection(point.style, StyleDefaults.DEFAULT_RESOLVER);
                                byte styleIndex = (byte) offsetCode;
                                am_2 style = pointStyles.e(styleIndex);
                                LabelImage outline = style.outline;
                                int outlineColor;
                                float outlineWidth;
                                if (outline != null) {
                                    // The outline width is capped at 127.5 so its doubled value
                                    // fits in 0 to 255, while the doubled stroke width is capped
                                    // at 255 directly.
                                    outlineWidth = Math.min(127.5F, outline.width);
                                    outlineColor = yz.ColorUtil.toRgba(outline.color);
                                } else {
                                    outlineWidth = 0.0F;
                                    outlineColor = 0;
                                }
                                float strokeWidth = style.strokeWidth;
                                int packed = v50.ColorPacker.pack(Math.min(255, (int) (strokeWidth + strokeWidth)),
                                        (int) (outlineWidth + outlineWidth), (byte) sizeCode, styleIndex);
                                int cornerX = v50.ColorPacker.pack(0, 0, 128, 0);
                                int cornerY = v50.ColorPacker.pack(0, 0, 0, 128);
                                int pointX = point.x;
                                int pointY = point.y;
                                int fillColor = style.fillColor;
                                int fill = yz.ColorUtil.toRgba(fillColor);
                                // y goes into the high 16 bits and x, cast to char, into the low
                                // 16: x 300 and y 5 give 5 << 16 | 300 = 327980.
                                int position = pointY << 16 | (char) pointX;
                                // Three vertices per point, the last two offset to the corners.
                                vertices.add(position);
                                vertices.add(fill);
                                vertices.add(outlineColor);
                                vertices.add(packed);
                                vertices.add(position);
                                vertices.add(fill);
                                vertices.add(outlineColor);
                                vertices.add(cornerX | packed);
                                vertices.add(position);
                                vertices.add(fill);
                                vertices.add(outlineColor);
                                vertices.add(packed | cornerY);
                                s2_2 attributes = point.attributes;
                                boolean hasOutline = point.hasOutline;
                                // A point also goes into the stroked list when it has an outline
                                // and attributes, plus either a visible fill with a stroke or a
                                // visible outline. Its radius is the stroke width plus the outline
                                // width.
                                if (hasOutline
                                        && ((Color.alpha(fillColor) > 0 && strokeWidth > 0.0F)
                                                || (outline != null && outline.isVisible()))
                                        && attributes != null) {
                                    float radius = strokeWidth + outlineWidth;
                                    // Tile coordinates become world coordinates by shifting by
                                    // coordinateShift (right when negative, left otherwise) and
                                    // then adding the origin. Shift 2, x 100 and originX 4096 give
                                    // 4496.
                                    int shift = renderContext.coordinateShift;
                                    int worldX = (shift < 0 ? pointX >> -shift : pointX << shift) + renderContext.originX;
                                    int worldY = (shift < 0 ? pointY >> -shift : pointY << shift) + renderContext.originY;
                                    strokedPoints.add(new app.animation.StrokedPoint(worldX, worldY, radius, attributes));
                                }
                                iterator.next();
                            }
                            app.dispatch4.IntQuad anchor;
                            // With no point in the run the anchor is an empty IntQuad; otherwise
                            // it comes from the first point and that point's style.
                            if (firstPoint == null) {
                                anchor = new app.dispatch4.IntQuad();
                            } else {
                                anchor = app.animation.PointRenderer.fromFeature(firstPoint, featureStyler.getStyle(firstPoint));
                            }
                            app.mapping.support.TileTransformHelper bounds = projection.transformHelper;
                            BaseEntityRenderer pointEntity = new app.animation.PointRenderer(category, renderContext, bounds, anchor, false);
                            pointEntity.setProgram(pointShaderState);
                            // 770 and 771 are the OpenGL blend factors SRC_ALPHA and
                            // ONE_MINUS_SRC_ALPHA.
                            pointEntity.setBlend(770, 771);
                            int[] vertexData = vertices.toArray();
                            // Each vertex is four ints, so 5 points give 60 ints and 15 vertices.
                            int vertexCount = vertices.size() / 4;
                            DrawLayer mesh = new DrawLayer("client_point", vertexData, vertexCount, 482, 4, 16, bitmapPool);
                            pointGroup.buffer = mesh.buffer;
                            pointEntity.setVertexData(mesh.buffer);
                            app.animation.ShapeList shapes = new app.animation.ShapeList(strokedPoints);
                            pointEntity.transform = new app.animation.Transform(true, false, shapes);
                            entities.add(pointEntity);
                            // The vertex buffer comes from PointGeometryGroup.VERTEX_BUFFER rather
                            // than from this tile, so it is cleared and trimmed once toArray has
                            // been taken.
                            vertices.clear();
                            vertices.trim();
                            // Point groups count toward the area totals in elementCount and
                            // sizeInBytes.
                            this.areaDrawables.add(pointGroup);
                        } catch (Throwable e) {
                            if (pointSection != null) {
                                try {
                                    android.support.v4.media.session.b_2.D();
                                } catch (Throwable e2) {
                                    e.addSuppressed(e2);
                                }
                            }
                            throw e;
                        }
                        if (pointSection != null) {
                            android.support.v4.media.session.b_2.D();
                        }
                        break;
                    }
                    // Type 8 features are either plain lines or roads, decided by av_2.isRoad on
                    // the first feature's style; each branch consumes the whole run of its own
                    // kind.
                    case 8: {
                        am_2 style = featureStyler.getStyle(feature);
                        if (!av_2.isRoad(feature, style)) {
                            c7.TraceSection lineSection = c7.SectionTracer.beginSection("GLVectorTile.createModel - Line");
                            try {
                                if (av_2.isVisible(feature, style)) {
                                    // Collects visible non-road lines into the batcher's current
                                    // group until a non-line or a road appears; invisible lines
                                    // are stepped over.
                                    while (iterator.hasNext()) {
                                        TileFeature line = iterator.peek();
                                        StyleResolver resolver = StyleDefaults.DEFAULT_RESOLVER;
                                        am_2 lineStyle = featureStyler.resolveStyle(((cb_2) line).style, ((cb_2) line).level, resolver);
                                        if (line.getType() != 8 || av_2.isRoad(line, lineStyle)) {
                                            break;
                                        }
                                        MagicCarpetRegions lineScale = batcher.magicCarpetRegions;
                                        // When the batcher's scale regions contain this line's
                                        // style and the batcher is not yet dirty, it is marked
                                        // dirty and the run ends without consuming the line. The
                                        // next pass over that line finds dirty set and takes it.
                                        if (lineScale != null && !batcher.dirty && lineScale.contains(lineStyle)) {
                                            batcher.dirty = true;
                                            break;
                                        }
                                        if (!av_2.isVisible(line, lineStyle)) {
                                            iterator.next();
                                        } else {
                                            av_2 road = (av_2) line;
                                            ArrayList lastGroup = (ArrayList) c0_2.r2(batcher.groups);
                                            app.dispatch4.IntQuad anchor = app.animation.PointRenderer.fromFeature(road,
                                                    featureStyler.resolveStyle(road.style, road.level, resolver));
                                            lastGroup.add(new LineGroupInput(road, lineStyle, anchor, 1));
                                            iterator.next();
                                        }
                                    }
                                    ArrayList groups = batcher.groups;
                                    // A new empty group is appended only when the group returned
                                    // by c0_2.r2, the one lines were just added to, is non-empty.
                                    // Runs thus land in separate groups without leaving empty ones
                                    // behind.
                                    if (!((ArrayList) c0_2.r2(groups)).isEmpty()) {
                                        groups.add(new ArrayList());
                                    }
                                } else {
                                    iterator.next();
                                }
                            } catch (Throwable e) {
                                if (lineSection != null) {
                                    try {
                                        android.support.v4.media.session.b_2.D();
                                    } catch (Throwable e2) {
                                        e.addSuppressed(e2);
                                    }
                                }
                                throw e;
                            }
                            if (lineSection != null) {
                                android.support.v4.media.session.b_2.D();
                            }
                        } else {
                            c7.TraceSection roadSection = c7.SectionTracer.beginSection("GLVectorTile.createModel - Road");
                            try {
                                TileFeature current = iterator.peek();
                                // roadGroups is reused for every road run, so it is cleared first
                                // and always starts with one group.
                                roadGroups.clear();
                                List roadGroup = new ArrayList<>();
                                roadGroups.add(roadGroup);
                                am_2 currentStyle = featureStyler.getStyle(current);
                                av_2 groupStart = null;
                                // Roads are grouped against the first road of the current group,
                                // not the previous road: styles A, A, B, A give groups [A, A],
                                // [B], [A]. Invisible roads are consumed but join no group.
                                while (iterator.hasNext() && (current.getType() == 8 && av_2.isRoad(current, currentStyle))) {
                                    if (av_2.isVisible(current, currentStyle)) {
                                        av_2 road = (av_2) current;
                                        ModelValue roadStyle = road.style;
                                        StyleResolver resolver = StyleDefaults.DEFAULT_RESOLVER;
                                        featureStyler.getSection(roadStyle, resolver).validate();
                                        if (groupStart != null) {
                                            // Roads with the same style and class share one group.
                                            boolean sameGroup = featureStyler.resolveStyle(groupStart.style, groupStart.level, resolver).styleId
                                                    == featureStyler.resolveStyle(road.style, road.level, resolver).styleId
                                                    && groupStart.getRoadClass() == road.getRoadClass();
                                            if (!sameGroup) {
                                                roadGroup = new ArrayList<>();
                                                roadGroups.add(roadGroup);
                                                groupStart = road;
                                            }
                                        } else {
                                            groupStart = road;
                                        }
                                        roadGroup.add(road);
                                    }
                                    iterator.next();
                                    // current is refreshed only while features remain; once the
                                    // iterator is empty, hasNext ends the loop.
                                    if (iterator.hasNext()) {
                                        current = iterator.peek();
                                        currentStyle = featureStyler.getStyle(current);
                                    }
                                }
                                // A road layer is built only when at least one road was visible.
                                // It is drawn under overlayCategory and adds its counts to
                                // roadStats.
                                if (groupStart != null) {
                                    RoadDrawables.addRoadLayer(tile, projection, bitmapPool, roadGroups, this.roadStrokeShaderState,
                                            strokeStyles, strokeTexture,
                                            this.drawContext.getTextureCache().getTexture(beyondHal2000.hanyan.R.drawable.default_cap),
                                            overlayCategory, util, this.entities, featureStyler, roadStats);
                                }
                            } catch (Throwable e) {
                                if (roadSection != null) {
                                    try {
                                        android.support.v4.media.session.b_2.D();
                                    } catch (Throwable e2) {
                                        e.addSuppressed(e2);
                                    }
                                }
                                throw e;
                            }
                            if (roadSection != null) {
                                android.support.v4.media.session.b_2.D();
                            }
                        }
                        break;
                    }
                    // Rasters that creation returns are recorded, together with their raster
                    // metadata extension when the source carries one. This case never calls next()
                    // itself, so moving past the raster features is left to
                    // BitmapRasterDrawable.create, which receives the iterator.
                    case 6: {
                        c7.TraceSection rasterSection = c7.SectionTracer.beginSection("GLVectorTile.createModel - Raster");
                        try {
                            BitmapRasterDrawable raster;
                            if (usesOverlayCategory) {
                                raster = BitmapRasterDrawable.create(renderContext, projection, bitmapPool, iterator,
                                        this.drawContext, overlayCategory, this.rasterShaderState,
                                        textureStyleIdShaderState, labelState, this.entities);
                            } else {
                                raster = BitmapRasterDrawable.create(renderContext, projection, bitmapPool, iterator,
                                        this.drawContext, category, this.rasterShaderState, textureStyleIdShaderState,
                                        labelState, this.entities);
                            }
                            if (raster != null) {
                                this.rasterDrawables.add(raster);
                                y_2 attributes = raster.source;
                                if (attributes != null) {
                                    com.google.android.libraries.navigation.internal.akp.a0_2 extension = DescriptorRegistry.RASTER_METADATA;
                                    Map extensionRegistry = b0_2.aC;
                                    attributes.e(extension);
                                    // The extension is read only when i() reports its field as
                                    // present. A stored null becomes extension.b, and any other
                                    // value goes through extension.a.
                                    if (attributes.z.i(extension.d)) {
                                        ArrayList metadataList = this.rasterMetadata;
                                        attributes.e(extension);
                                        com.google.android.libraries.navigation.internal.akp.q fields = attributes.z;
                                        z descriptor = extension.d;
                                        Object value = fields.a.get(descriptor);
                                        Object result;
                                        if (value == null) {
                                            result = extension.b;
                                        } else {
                                            result = extension.a(value);
                                        }
                                        metadataList.add((PongMessage) result);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            if (rasterSection != null) {
                                try {
                                    android.support.v4.media.session.b_2.D();
                                } catch (Throwable e2) {
                                    e.addSuppressed(e2);
                                }
                            }
                            throw e;
                        }
                        if (rasterSection != null) {
                            android.support.v4.media.session.b_2.D();
                        }
                        break;
                    }
                    // Areas use the style texture shader when useStyleTexture is set and the
                    // style-id shader otherwise. Indoor tiles build through the indoor batcher,
                    // indoor task and INDOOR layer into indoorAreaDrawables; all other tiles use
                    // the main batcher and category.
                    case 3: {
                        c7.TraceSection areaSection = c7.SectionTracer.beginSection("GLVectorTile.createModel - Area");
                        try {
                            ShaderProgram areaShader;
                            boolean styleTextureUsed;
                            if (useStyleTexture) {
                                areaShader = styleTextureShaderState;
                                styleTextureUsed = true;
                            } else {
                                areaShader = styleIdShaderState;
                                styleTextureUsed = false;
                            }
                            if (type == indoorType) {
                                tasks.render.MultiTaskRunnable indoorTask = this.indoorTask;
                                bx_2 indoorLayer = bx_2.INDOOR;
                                ModeState area = ModeState.create(tile, projection, bitmapPool, iterator, indoorBatcher,
                                        indoorTask, indoorLayer, areaShader, configurableTextureStyleIdShaderState,
                                        labelState, this.entities, areaBuilderOption, styleMap, renderOptions,
                                        styleTextureUsed, featureStyles, enableRouteBucket);
                                indoorAreaDrawables.add(area);
                            } else {
                                ModeState area = ModeState.create(tile, projection, bitmapPool, iterator, batcher, null,
                                        category, areaShader, configurableTextureStyleIdShaderState, labelState,
                                        this.entities, areaBuilderOption, styleMap, renderOptions, styleTextureUsed,
                                        featureStyles, enableRouteBucket);
                                this.areaDrawables.add(area);
                                ArrayList groups = batcher.groups;
                                // After each non-indoor area, the batcher's current group is
                                // closed with a fresh empty one when it has content, so features
                                // after the area start a new group.
                                if (!((ArrayList) c0_2.r2(groups)).isEmpty()) {
                                    groups.add(new ArrayList());
                                }
                            }
                        } catch (Throwable e) {
                            if (areaSection != null) {
                                try {
                                    android.support.v4.media.session.b_2.D();
                                } catch (Throwable e2) {
                                    e.addSuppressed(e2);
                                }
                            }
                            throw e;
                        }
                        if (areaSection != null) {
                            android.support.v4.media.session.b_2.D();
                        }
                        break;
                    }
                    default:
                        // Feature types without a case are skipped one at a time.
                        iterator.next();
                        break;
                }
            }
            List roadGroupList = roadGroups;
            ShaderState lineShader = this.lineShaderState;
            ArrayList allEntities = this.entities;
            ArrayList lines = lineGroups;
            ArrayList styles = featureStyles;
            // Builds the main batcher's groups with the line shader, passing entities, lineGroups
            // and featureStyles to receive the results.
            batcher.buildGroups(category, null, lineShader, allEntities, lines, styles);
            Batch overlays = modelTile.overlays;
            if (overlays != null) {
                // An overlay's style comes from the STYLE extension of its nested style message
                // when presence bit 0x200 is set and that extension is present. Otherwise it comes
                // from the overlay's own FEATURE_STYLE extension, and overlays with neither add no
                // style.
                for (LocationUpdate overlay : (Iterable<LocationUpdate>) overlays.data) {
                    app.messages4.FeatureStyle featureStyle = null;
                    if (overlay != null) {
                        boolean resolved = false;
                        if ((overlay.presenceBits & 0x200) != 0) {
                            y_2 overlayStyle = overlay.style;
                            if (overlayStyle == null) {
                                overlayStyle = PingRequest.DEFAULT_INSTANCE;
                            }
                            com.google.android.libraries.navigation.internal.akp.a0_2 extension = DescriptorRegistry.STYLE;
                            Map extensionRegistry = b0_2.aC;
                            overlayStyle.e(extension);
                            if (overlayStyle.z.i(extension.d)) {
                                overlayStyle.e(extension);
                                com.google.android.libraries.navigation.internal.akp.q fields = overlayStyle.z;
                                z descriptor = extension.d;
                                Object value = fields.a.get(descriptor);
                                featureStyle = (app.messages4.FeatureStyle) (value == null ? extension.b : extension.a(value));
                                resolved = true;
                            }
                        }
                        if (!resolved) {
                            com.google.android.libraries.navigation.internal.akp.a0_2 extension = app.messages4.StyleExtensions.FEATURE_STYLE;
                            Map extensionRegistry = b0_2.aC;
                            overlay.e(extension);
                            if (overlay.z.i(extension.d)) {
                                overlay.e(extension);
                                com.google.android.libraries.navigation.internal.akp.q fields = overlay.z;
                                z descriptor = extension.d;
                                Object value = fields.a.get(descriptor);
                                featureStyle = (app.messages4.FeatureStyle) (value == null ? extension.b : extension.a(value));
                            }
                        }
                    }
                    if (featureStyle != null) {
                        styles.add(featureStyle);
                    }
                }
                // Overlay drawables are built after their styles are collected; on base tiles,
                // layers 4 and 12 gate the two kinds they can add.
                TileOverlayDrawables.build(overlays, this.tile, !layersFiltered || descriptors.isLayerEnabled(4L),
                        !layersFiltered || descriptors.isLayerEnabled(12L), this.buildingRenderState, this.labelState,
                        allEntities, overlayStats, overlayBuilderOption, styleMap, renderOptions);
            }
            int styleRowCount = strokeTexture.getRowCount();
            RoadStrokeShaderState roadStroke = this.roadStrokeShaderState;
            if (roadStroke != null) {
                // Tells the road stroke shader how many style rows the stroke texture holds.
                roadStroke.setStyleCount(styleRowCount);
            }
            LabelState resolvedStyles = this.labelState;
            HashMap styleIds = resolvedStyles.styleIds;
            // Every style key's id is resolved again and written back under the same key.
            // Replacing the value of an existing HashMap key is not a structural change, so
            // iterating keySet meanwhile does not throw ConcurrentModificationException.
            for (StyledFeatureKey key : (Set<StyledFeatureKey>) styleIds.keySet()) {
                int styleId = resolvedStyles.styler.resolveStyle(key.style, key.level, StyleDefaults.DEFAULT_RESOLVER).styleId;
                Integer previousId = (Integer) styleIds.get(key);
                styleIds.put(key, styleId);
            }
            int contextZoom = renderContext.zoom;
            // Label, building and outline styles are first resolved at the tile's own zoom;
            // updateCamera resolves the building ones again for the camera zoom.
            resolvedStyles.updateStyles(contextZoom, styleProvider, this.drawContext);
            float zoomLevel = contextZoom;
            resolvedStyles.resolveZoomStyles(resolvedStyles.buildingStyles, resolvedStyles.buildingStyleKeys, zoomLevel);
            resolvedStyles.resolveZoomStyles(resolvedStyles.buildingOutlineStyles, resolvedStyles.outlineStyleKeys, zoomLevel);
            ArrayList slots = resolvedStyles.textureSlots;
            StyleSlotTable slotTable = resolvedStyles.slotTable;
            // Each texture slot gets the style id and resolved style of its key from the slot
            // table. The indexes come from indexOf and must lie within textureSlots.
            for (StyledFeatureKey key : slotTable.keys()) {
                byte slot = slotTable.indexOf(key);
                ModelValue keyStyle = key.style;
                int keyLevel = key.level;
                am_2 config = resolvedStyles.styler.resolveStyle(keyStyle, keyLevel, StyleDefaults.DEFAULT_RESOLVER);
                ((jy.StyleSlot) slots.get(slot)).styleId = config.styleId;
                LabelState.applyStyle((jy.StyleSlot) slots.get(slot), config, false);
            }
            // Pushes the resolved styles into the shaders, so it must follow the resolution above.
            applyStyles();
            if (strokeStyles != null) {
                c7.TraceSection textureSection = c7.SectionTracer.beginSection("GLVectorTile.createModel - RoadTexture");
                try {
                    // With no stroke style bytes, the texture is given null data.
                    byte[] bytes = strokeTexture.getBytes();
                    TextureData textureData;
                    if (bytes != null) {
                        int rowCount = strokeTexture.getRowCount();
                        textureData = new TextureData(bytes, 4, 32, rowCount, true);
                    } else {
                        textureData = null;
                    }
                    strokeStyles.setData(textureData);
                } catch (Throwable e) {
                    if (textureSection != null) {
                        try {
                            android.support.v4.media.session.b_2.D();
                        } catch (Throwable e2) {
                            e.addSuppressed(e2);
                        }
                    }
                    throw e;
                }
                if (textureSection != null) {
                    android.support.v4.media.session.b_2.D();
                }
            }
            ArrayList builtLines = lineGroups;
            if ((builtLines == null || builtLines.isEmpty()) && roadGroupList != null) {
                roadGroupList.isEmpty();
            }
            c7.TraceSection linesSection = c7.SectionTracer.beginSection("GLVectorTile.createModel - LinesBuilder");
            try {
                // Indoor lines are built only if some indoor group is non-empty; otherwise
                // indoorLineGroups stays null.
                ArrayList indoorGroups = indoorBatcher.groups;
                int size = indoorGroups.size();
                boolean hasIndoorLines = false;
                for (int i = 0; i < size; i++) {
                    if (!((ArrayList) indoorGroups.get(i)).isEmpty()) {
                        hasIndoorLines = true;
                        break;
                    }
                }
                if (hasIndoorLines) {
                    ArrayList indoorLines = indoorLineGroups = new ArrayList<>();
                    indoorBatcher.buildGroups(bx_2.INDOOR_LINES, this.indoorTask, indoorLineShaderState, this.entities,
                            indoorLines, featureStyles);
                }
            } catch (Throwable e) {
                if (linesSection != null) {
                    try {
                        android.support.v4.media.session.b_2.D();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                }
                throw e;
            }
            if (linesSection != null) {
                android.support.v4.media.session.b_2.D();
            }
            ArrayList tileEntities = this.entities;
            // The stencil tile entity is added only when some drawable added an entity, and it
            // goes after all of them. isLoaded checks entity 0, so that check never reaches this
            // entity.
            if (!tileEntities.isEmpty()) {
                Descriptors stencilTile = this.tile;
                DrawContext drawContext = this.drawContext;
                RenderContext stencilContext = stencilTile.tileCoords;
                int x = stencilContext.x;
                int y = stencilContext.y;
                int zoom = stencilContext.zoom;
                tileEntities.add(new TileEntity(drawContext, x, y, zoom, stencilCategory));
            }
            // Shaders start at the tile zoom. lastZoom is still -1, so the first updateCamera with
            // any other zoom recomputes them for the camera zoom.
            float zoom = renderContext.zoom;
            updateRoadStrokeZoom(zoom);
            GmmConfigurableTextureStyleIdShaderState configurableShader = configurableTextureStyleIdShaderState;
            if (configurableShader != null) {
                configurableShader.zoom = zoom;
            }
            styleIdShaderState.zoom = zoom;
            styleTextureShaderState.zoom = zoom;
            // elementCount adds the drawables' counts to the road and overlay counts. sizeInBytes
            // adds 256, plus 24 and the drawables' sizes for each non-null list, plus road and
            // overlay bytes. Two non-null lists holding drawables of 1000 and 500 bytes, and
            // nothing else, give 256 + 1024 + 524 = 1804.
            int count = totalCount(this.rasterDrawables) + totalCount(this.areaDrawables) + totalCount(lineGroups)
                    + totalCount(indoorLineGroups) + totalCount(indoorAreaDrawables);
            ac0.SizeCounter roadCounter = roadStats;
            int withRoads = count + roadCounter.count;
            ac0.SizeCounter overlayCounter = overlayStats;
            elementCount = withRoads + overlayCounter.count;
            sizeInBytes = totalSize(this.rasterDrawables) + 256 + totalSize(this.areaDrawables) + totalSize(lineGroups)
                    + totalSize(indoorLineGroups) + totalSize(indoorAreaDrawables) + roadCounter.bytes + overlayCounter.bytes;
            ArrayList rasters = this.rasterDrawables;
            if (rasters != null) {
                rasters.size();
            }
            ArrayList areas = this.areaDrawables;
            if (areas != null) {
                areas.size();
            }
            ArrayList lineList = lineGroups;
            if (lineList != null) {
                lineList.size();
            }
            ArrayList indoorLineList = indoorLineGroups;
            if (indoorLineList != null) {
                indoorLineList.size();
            }
            ArrayList indoorAreaList = indoorAreaDrawables;
            if (indoorAreaList != null) {
                indoorAreaList.size();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the labels list from pendingLabels; buildModel calls it only after the model tile's
     * labels have been appended.
     */
    private final k2_2 createTileData() {
        return k2_2.g0(pendingLabels);
    }

    /**
     * Sums each drawable's c() value; a null list counts as 0.
     */
    private static int totalCount(ArrayList drawables) {
        int count = 0;
        if (drawables != null) {
            for (DrawableGroup drawable : (ArrayList<DrawableGroup>) drawables) {
                count += drawable.c();
            }
        }
        return count;
    }

    /**
     * A null list weighs 0, but a non-null one starts at 24 even when empty. An empty list gives
     * 24, and one holding drawables of 100 and 50 gives 174.
     */
    private static int totalSize(ArrayList drawables) {
        if (drawables != null) {
            int size = 24;
            for (DrawableGroup drawable : (ArrayList<DrawableGroup>) drawables) {
                size += drawable.d();
            }
            return size;
        }
        return 0;
    }

    /**
     * Copies the label state's resolved styles into every style consumer: the configurable shader
     * with the current view params, the style-id shader, the building render state and the texture
     * style-id shader. The texture shader takes at most 4 slots, each packed style split into its
     * high and low 16 bits in consecutive entries. Packed 0x00030005 gives 3 and 5, so 4 slots
     * fill 8 entries.
     */
    private final void applyStyles() {
        LabelState labelState = this.labelState;
        GmmConfigurableTextureStyleIdShaderState configurableShader = configurableTextureStyleIdShaderState;
        if (configurableShader != null) {
            ArrayList styles = labelState.styles;
            ViewParams viewParams = drawContext.getViewParams();
            configurableShader.updateStyles(styles, tile, viewParams);
        }
        styleIdShaderState.setStyles(labelState.styles);
        ArrayList buildingStyles = labelState.buildingStyles;
        RenderLayers buildingRenderState = this.buildingRenderState;
        buildingRenderState.setBuildingStyles(buildingStyles);
        buildingRenderState.setOutlineStyles(labelState.buildingOutlineStyles);
        GmmTextureStyleIdShaderState textureShader = textureStyleIdShaderState;
        if (textureShader != null) {
            ArrayList slots = labelState.textureSlots;
            textureShader.styleCount = Math.min(slots.size(), 4);
            int offset = 0;
            for (int i = 0; i < textureShader.styleCount; i++) {
                int packed = ((jy.StyleSlot) slots.get(i)).packedStyle;
                int[] styleIds = textureShader.styleIds;
                styleIds[offset] = packed >>> 16;
                styleIds[offset + 1] = (char) packed;
                offset += 2;
            }
        }
    }

    @Override
    public final boolean isDirty() {
        return dirty;
    }

    @Override
    public final void clearDirty() {
        dirty = false;
    }

    /**
     * Restarts the texture shader's animation timer with start time 0 and interval 1. It does
     * nothing for raster inputs or after teardown, when that shader is null.
     */
    @Override
    public final void resetTextureAnimation() {
        GmmTextureStyleIdShaderState textureShader = textureStyleIdShaderState;
        if (textureShader != null) {
            f90.AnimationTimer animation = textureShader.animation;
            animation.startTime = 0L;
            animation.interval = 1L;
        }
    }

    @Override
    public final int getVersion() {
        return version;
    }

    @Override
    public final labeling.model.LabelKey getMetadata() {
        return metadata;
    }

    /**
     * Adds each data provider name in order. The list is filled only by setRasterData, so tiles
     * built from a model add nothing.
     */
    @Override
    public final void collectDataProviders(la0.StringCollector collector) {
        int i = 0;
        while (true) {
            o7_2 providers = dataProviders;
            if (i >= providers.d) {
                return;
            }
            collector.add((String) providers.get(i));
            i++;
        }
    }

    /**
     * Re-resolves label styles at currentZoom and pushes them into the configurable and style-id
     * shaders. Unlike applyStyles, it leaves the building render state and the texture style-id
     * shader alone. updateCamera calls it when the whole zoom changes or when the label state
     * reports changed styles.
     */
    public final void refreshStyles() {
        int zoom = currentZoom;
        LabelState labelState = this.labelState;
        app.label.ResourceLoaderFactory styleProvider = this.styleProvider;
        DrawContext drawContext = this.drawContext;
        labelState.updateStyles(zoom, styleProvider, drawContext);
        ArrayList styles = labelState.styles;
        GmmConfigurableTextureStyleIdShaderState configurableShader = configurableTextureStyleIdShaderState;
        if (configurableShader != null) {
            ViewParams viewParams = drawContext.getViewParams();
            configurableShader.updateStyles(styles, tile, viewParams);
        }
        styleIdShaderState.setStyles(styles);
    }

    @Override
    public final RenderContext getRenderContext() {
        return tile.tileCoords;
    }

    @Override
    public final boolean supportsLabels() {
        return true;
    }

    /**
     * Hands this tile's labels to a collection by one of two paths. On the unload path it adds a
     * single LabelModelRequest built from the supplier's model, the stored bytes and the tile key,
     * and nothing else. Otherwise it adds the point labels and then each label to the pending sink
     * under the tile zoom.
     */
    @Override
    public final void collectLabels(m.LabelCollection collection) {
        if (isUnloadTilesEnabled) {
            byte[] bytes = labelModelBytes;
            ArrayList requests = collection.modelRequests;
            app.proto11.LabelModel model = (app.proto11.LabelModel) labelModelSupplier.bg();
            // requireNonNull fails at once when the supplier yields no model, before any request
            // is added.
            Objects.requireNonNull(model);
            if (bytes == null) {
                bytes = EMPTY_BYTES;
            }
            Objects.requireNonNull(bytes);
            String tileKey = this.tileKey;
            requests.add(new LabelModelRequest(model, bytes, tileKey));
            return;
        }
        if (!pointLabels.isEmpty()) {
            collection.pointLabels.addAll(pointLabels);
        }
        int zoom = tile.tileCoords.zoom;
        k2_2 currentLabels = labels;
        // getClass() throws NullPointerException for a null collection before the label loop
        // starts.
        collection.getClass();
        Iterator iterator = currentLabels.iterator();
        while (true) {
            ListCursor cursor = (ListCursor) iterator;
            if (!cursor.hasNext()) {
                return;
            }
            CurveSpline sink = collection.pendingSink;
            RouteRequest3 label = (RouteRequest3) cursor.next();
            ((SizedMap) sink.value).add(zoom, label);
        }
    }

    public final s2_2 getStyleMap() {
        return styleMap;
    }

    @Override
    public final app.messages5.TileType getTileType() {
        return tileType;
    }

    /**
     * Both renderer hooks do nothing; register and unregister only forward to them.
     */
    @Override
    public final void onLabelRendererAdded(labels.RenderHost renderHost) {}

    @Override
    public final void onLabelRendererRemoved(labels.RenderHost renderHost) {}

    @Override
    public final void register(labels.RenderHost renderHost) {
        onLabelRendererAdded(renderHost);
    }

    @Override
    public final void unregister(labels.RenderHost renderHost) {
        onLabelRendererRemoved(renderHost);
    }

    /** Never pending: a drawable is handed to the labeler once it is prepared. */
    @Override
    public final boolean isPending() {
        return false;
    }

    /**
     * Looks the mode up by the tile type's numeric code rather than by its ordinal.
     */
    @Override
    public final app.messages5.Mode getDefault() {
        return app.messages5.Mode.forNumber(tileType.code);
    }

    /**
     * The tile's point labels as one label source of the native labeler's form: a definition each (an id unique to
     * the tile and the label's place in it, its anchor in world units, its name as its text entry).
     */
    @Override
    public final void appendTo(requests.LabelRequest request) {
        // Labels are gathered through collectLabels. On the unload path the collection gets only a
        // model request, so pointLabels stays empty and no source is added.
        m.LabelCollection collected = new m.LabelCollection(null);
        collectLabels(collected);
        RenderContext coords = tile.tileCoords;
        ArrayList definitions = new ArrayList();
        for (LabelInput input : (ArrayList<LabelInput>) collected.pointLabels) {
            // Labels without an anchor point or without origin waypoints are skipped, and only the
            // first waypoint is used.
            if (input.anchor == null || input.anchor.point == null || input.request.origin == null
                    || input.request.origin.waypoints.isEmpty()) {
                continue;
            }
            // The name and its text size in the label's style (the tile's style of the name's style id).
            app.messages4.Waypoint name = (app.messages4.Waypoint) input.request.origin.waypoints.get(0);
            com.google.android.libraries.geo.mapcore.internal.model.am_2 style = input.modelContext == null ? null
                    : input.modelContext.c.b(name.timestamp).primaryStyle();
            // A label whose style is missing, or has no positive text size, gets no definition.
            if (style == null || style.r == null || style.r.c <= 0) {
                continue;
            }
            app.proto11.LabelSpec text = (app.proto11.LabelSpec) app.proto11.LabelSpec.DEFAULT_INSTANCE.u().u();
            text.text = name.label;
            text.size = style.r.c;
            app.proto11.NavConfig entry = (app.proto11.NavConfig) app.proto11.NavConfig.DEFAULT_INSTANCE.u().u();
            entry.state = 5;
            entry.payload = text;
            app.proto11.LatLng anchor = (app.proto11.LatLng) app.proto11.LatLng.DEFAULT_INSTANCE.u().u();
            anchor.latitude = input.anchor.point.point.a;
            anchor.longitude = input.anchor.point.point.b;
            app.proto11.NavUpdate definition = new app.proto11.NavUpdate();
            // The id packs zoom, then x and y at 25 bits each, then shifts left by 8 and adds the
            // 1-based position. The first definition of tile zoom 1, x 0, y 0 is ((1 << 50) << 8)
            // + 1 = 2^58 + 1, and the low 8 bits keep ids distinct within a tile for up to 255
            // definitions.
            definition.id = ((((long) coords.zoom << 25 | coords.x) << 25 | coords.y) << 8) + definitions.size() + 1;
            definition.mode = 2;
            definition.payload = anchor;
            definition.origin = new com.google.android.libraries.navigation.internal.proto.p1_2(new Object[] {entry}, 1, true);
            definitions.add(definition);
        }
        // A label source is added only when at least one definition was built.
        if (!definitions.isEmpty()) {
            app.proto11.DirectionsRequest candidates = new app.proto11.DirectionsRequest();
            candidates.labels = definitions;
            request.items.add(new labels.LabelSource(app.proto11.Response.DEFAULT_INSTANCE, candidates.toByteArray(), null));
        }
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final boolean isPlaceholder() {
        return false;
    }

    /**
     * Applies a new render pass selection after RenderPasses.checkGlThread and returns false only
     * when the selection is unchanged. Each entity is shown only if the tile is visible and its
     * pass is enabled. An indoor tile registers its task and requests a render while the indoor
     * pass is on; otherwise it unregisters the task and clears the highlight.
     */
    @Override
    public final boolean setRenderPasses(int renderPasses) {
        RenderPasses.checkGlThread();
        if (this.renderPasses == renderPasses) {
            return false;
        }
        this.renderPasses = renderPasses;
        RoadStrokeShaderState roadStroke = this.roadStrokeShaderState;
        if (roadStroke != null) {
            roadStroke.opacity = 1.0F;
        }
        synchronized (this) {
            ArrayList entities = this.entities;
            int size = entities.size();
            for (int i = 0; i < size; i++) {
                Entity entity = (Entity) entities.get(i);
                entity.setVisible(visible && RenderPasses.isEnabled(entity.getRenderPass(), this.renderPasses));
            }
        }
        HashSet extraEntities = this.extraEntities;
        if (!extraEntities.isEmpty()) {
            for (Entity entity : (HashSet<Entity>) extraEntities) {
                entity.setVisible(visible && RenderPasses.isEnabled(entity.getRenderPass(), this.renderPasses));
            }
        }
        boolean buildingPass = RenderPasses.isEnabled(RenderPass.BUILDING_PASS, renderPasses);
        RenderLayers buildingState = this.buildingRenderState;
        boolean nearGround = atBuildingZoom;
        // The fade start time is taken only on the off-to-on transition of the building pass, so
        // repeated calls with the pass on keep the fade running from its first start.
        if (!buildingState.buildingPassActive && buildingPass) {
            buildingState.fadeStartTime = AnimationUtils.currentAnimationTimeMillis();
        }
        buildingState.buildingPassActive = buildingPass;
        buildingState.nearGround = nearGround;
        tasks.render.MultiTaskRunnable indoorTask = this.indoorTask;
        if (indoorTask != null) {
            if (RenderPasses.isEnabled(RenderPass.INDOOR_PASS, renderPasses)) {
                RenderTaskQueue queue = (RenderTaskQueue) indoorTask.queue;
                queue.register(indoorTask);
                queue.update(indoorTask);
                queue.requestRender();
                return true;
            }
            ((RenderTaskQueue) indoorTask.queue).unregister(indoorTask);
            setIndoorHighlighted(false);
        }
        return true;
    }

    /** Shows or hides the tile's entities (IndoorTileOverlay.updateFocus: tiles off the active level are hidden); shown, each keeps its pass's visibility. */
    public final synchronized void i(boolean visible) {
        // Runs under the instance lock, so it does not interleave with buildModel or with the
        // teardown in removeFromRenderer.
        this.visible = visible;
        for (Object entity : this.entities) {
            ((Entity) entity).setVisible(visible && RenderPasses.isEnabled(((Entity) entity).getRenderPass(), this.renderPasses));
        }
        for (Entity entity : (HashSet<Entity>) this.extraEntities) {
            entity.setVisible(visible && RenderPasses.isEnabled(entity.getRenderPass(), this.renderPasses));
        }
    }

    /**
     * The queue is updated on every call, but a render is requested only when the highlight
     * actually changes; tiles without an indoor task ignore the call.
     */
    public final void setIndoorHighlighted(boolean highlighted) {
        RenderPasses.checkGlThread();
        tasks.render.MultiTaskRunnable indoorTask = this.indoorTask;
        if (indoorTask != null) {
            boolean wasHighlighted = indoorTask.highlighted;
            indoorTask.highlighted = highlighted;
            RenderTaskQueue queue = (RenderTaskQueue) indoorTask.queue;
            queue.update(indoorTask);
            if (wasHighlighted != highlighted) {
                queue.requestRender();
            }
        }
    }

    /**
     * 1 is the default selection set in the constructor.
     */
    @Override
    public final boolean hasRestrictedRenderPasses() {
        return renderPasses != 1;
    }

    public final synchronized void setRasterData(RasterTile rasterTile, layout.Descriptors descriptors) {
        epoch = rasterTile.epoch;
        copyrights = rasterTile.copyrights;
        dataProviders = rasterTile.dataProviders;
        Descriptors tile = this.tile;
        RenderContext renderContext = tile.tileCoords;
        TileProjection projection = new TileProjection(new app.mapping.support.TileTransformHelper((cn_2) renderContext));
        if (tileType != app.messages5.TileType.GMM_VECTOR_BASE || descriptors.isLayerEnabled(6L)) {
            BitmapRasterDrawable[] drawables = new BitmapRasterDrawable[1];
            ImageryKind imagery = ImageryKind.IMAGERY;
            byte[] imageData = rasterTile.imageData;
            int imageFormat = rasterTile.imageFormat;
            ShaderState rasterShaderState = this.rasterShaderState;
            GmmTextureStyleIdShaderState textureShader = textureStyleIdShaderState;
            ArrayList entities = this.entities;
            DrawContext drawContext = this.drawContext;
            drawables[0] = new BitmapRasterDrawable(imageData, imageFormat, renderContext, projection, null, imagery,
                    am_2.c, rasterShaderState, textureShader, (byte) 0, null, false, entities, drawContext,
                    PingRequest.DEFAULT_INSTANCE);
            ArrayList rasters = this.rasterDrawables = c0_2.z1(drawables);
            elementCount += totalCount(rasters);
            sizeInBytes += totalSize(this.rasterDrawables);
            this.rasterDrawables.size();
        }
        RoadStrokeShaderState roadStroke = this.roadStrokeShaderState;
        if (roadStroke != null) {
            // A raster tile has no road styles, so the road shader's style count is set to 0.
            roadStroke.setStyleCount(0);
        }
        sizeInBytes += 256;
    }

    /**
     * Only the first entity is asked; a tile without entities counts as loaded.
     */
    @Override
    public final synchronized boolean isLoaded() {
        RenderPasses.checkGlThread();
        ArrayList entities = this.entities;
        return entities.isEmpty() || ((Entity) entities.get(0)).isLoaded();
    }

    /**
     * Camera hook, checked by RenderPasses.checkGlThread. It records the eye position and the
     * building-zoom flag. At an unchanged zoom it only refreshes styles when the label state
     * flagged a change; on a zoom change it recomputes road strokes, shader zooms, point scales,
     * line label transforms and building styles. Building heights are then scaled from the fade
     * parameters, or fixed at 1 without them.
     */
    @Override
    public final void updateCamera(app.camera.MapCamera camera) {
        RenderPasses.checkGlThread();
        camera.updateMatrices();
        com.google.android.libraries.geo.mapcore.renderer.v_2 eye = camera.getRenderState();
        float eyeX = eye.k;
        float[] position = this.cameraPosition;
        position[0] = eyeX;
        position[1] = eye.l;
        float eyeZ = position[2] = eye.m;
        int tileZoom = tile.tileCoords.zoom;
        // Only zoom 17 tiles with the eye at or above z 0 count as being at building zoom.
        atBuildingZoom = tileZoom == 17 && eyeZ >= 0.0F;
        float zoom = camera.getPosition().zoom;
        float previousZoom = lastZoom;
        LabelState labelState = this.labelState;
        RenderLayers buildingState = this.buildingRenderState;
        if (previousZoom == zoom) {
            if (labelState.stylesChanged) {
                refreshStyles();
            }
        } else {
            lastZoom = zoom;
            updateRoadStrokeZoom(zoom);
            GmmConfigurableTextureStyleIdShaderState configurableShader = configurableTextureStyleIdShaderState;
            if (configurableShader != null) {
                configurableShader.zoom = zoom;
            }
            styleIdShaderState.zoom = zoom;
            styleTextureShaderState.zoom = zoom;
            int viewportHeight = camera.getHeight();
            float viewportWidth = camera.getWidth();
            float pixelDensity = camera.getScale();
            PointGeometryShaderState pointState = pointGeometryShaderState;
            pointState.zoom = zoom;
            // Point scales come from pixel density and the viewport. Density 2 on a 1000 by 500
            // viewport gives inverseDensity 0.5, heightScale 2 / 500 = 0.004 and widthScale 2 /
            // 1000 = 0.002.
            pointState.inverseDensity = 1.0F / pixelDensity;
            pointState.heightScale = pixelDensity / viewportHeight;
            pointState.widthScale = pixelDensity / viewportWidth;
            updateLabelTransforms(lineGroups, tileZoom, zoom);
            updateLabelTransforms(indoorLineGroups, tileZoom, zoom);
            ArrayList buildingStyles = labelState.buildingStyles;
            ArrayList outlineStyles = labelState.buildingOutlineStyles;
            labelState.resolveZoomStyles(buildingStyles, labelState.buildingStyleKeys, zoom);
            labelState.resolveZoomStyles(outlineStyles, labelState.outlineStyleKeys, zoom);
            buildingState.setBuildingStyles(labelState.buildingStyles);
            buildingState.setOutlineStyles(outlineStyles);
            // Styles are refreshed only when the integer zoom changes: moving from 14.2 to 14.9
            // keeps them, while 14.9 to 15.0 refreshes.
            int wholeZoom = (int) zoom;
            if (wholeZoom != currentZoom) {
                currentZoom = wholeZoom;
                refreshStyles();
            }
        }
        RoadStrokeShaderState roadStroke = this.roadStrokeShaderState;
        if (roadStroke != null) {
            roadStroke.opacity = 1.0F;
        }
        app.core3.Holder fadeParams = this.buildingFadeParams;
        if (fadeParams.isPresent()) {
            // Minimum and maximum heights are the fade parameters multiplied by the camera
            // center's R() times 256, then converted with the camera scale through
            // ScaleUtil.toPixels.
            float minScale = (float) camera.getCenter().R() * 256.0F;
            float minHeight = (Float) ((n7_2) fadeParams.get()).a.d() * minScale;
            float maxScale = (float) camera.getCenter().R() * 256.0F;
            float maxHeight = (Float) ((n7_2) fadeParams.get()).b.d() * maxScale;
            buildingState.minHeightScale = ScaleUtil.toPixels(camera.getScale(), minHeight);
            buildingState.maxHeightScale = ScaleUtil.toPixels(camera.getScale(), maxHeight);
            return;
        }
        buildingState.minHeightScale = 1.0F;
        buildingState.maxHeightScale = 1.0F;
    }

    /**
     * Only the call that raises the count to 1 adds entities. Overlay targets go through
     * addOverlayEntity with their listener and all others through addEntity; extraEntities are not
     * added here.
     */
    @Override
    public final void addToRenderer() {
        if (rendererRefCount.incrementAndGet() == 1) {
            synchronized (this) {
                // Trace.endSection is called only when beginSection returned a section, on both
                // the failure and the normal path.
                c7.TraceSection section = c7.SectionTracer.beginSection("addTileEntitiesToRenderer");
                try {
                    ArrayList entities = this.entities;
                    int size = entities.size();
                    for (int i = 0; i < size; i++) {
                        Entity entity = (Entity) entities.get(i);
                        if (entity instanceof app.animation.OverlayTarget) {
                            map.render.ProtoHolder overlay = ((app.animation.OverlayTarget) entity).listener;
                            drawContext.addOverlayEntity(entity, overlay);
                        } else {
                            drawContext.addEntity(entity);
                        }
                    }
                } catch (Throwable e) {
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable e2) {
                            e.addSuppressed(e2);
                        }
                    }
                    throw e;
                }
                if (section != null) {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * The call that brings the count back to 0 tears the tile down. Entities leave the draw
     * context, label drawables are released, the marker leaves its group, line builders and the
     * indoor task are emptied, and drawable lists and shader states are set to null. A later
     * addToRenderer finds an empty entity list.
     */
    @Override
    public final void removeFromRenderer() {
        if (rendererRefCount.decrementAndGet() == 0) {
            synchronized (this) {
                ArrayList entities = this.entities;
                int size = entities.size();
                for (int i = 0; i < size; i++) {
                    // Entities are removed from the draw context before the list itself is cleared
                    // further down.
                    Entity entity = (Entity) entities.get(i);
                    drawContext.removeEntity(entity);
                }
                HashSet extraEntities = this.extraEntities;
                for (Entity entity : (HashSet<Entity>) extraEntities) {
                    drawContext.removeEntity(entity);
                }
                ArrayList labelDrawables = labelState.labelDrawables;
                for (LabelDrawable drawable : (ArrayList<LabelDrawable>) labelDrawables) {
                    drawable.release();
                }
                labelDrawables.clear();
                Marker currentMarker = marker;
                if (currentMarker != null) {
                    app.render.Group group = markerGroup;
                    if (group != null) {
                        HashMap markers = group.markers;
                        // The markers map is locked while the marker is removed by its id.
                        synchronized (markers) {
                            markers.remove(Integer.valueOf(currentMarker.getId()));
                        }
                        marker = null;
                        markerGroup = null;
                    }
                }
                ArrayList lines = lineGroups;
                if (lines != null) {
                    int lineCount = lines.size();
                    for (int i = 0; i < lineCount; i++) {
                        ((LineGroupBuilder) lines.get(i)).groups.clear();
                    }
                }
                ArrayList indoorLines = indoorLineGroups;
                if (indoorLines != null) {
                    int indoorCount = indoorLines.size();
                    for (int i = 0; i < indoorCount; i++) {
                        ((LineGroupBuilder) indoorLines.get(i)).groups.clear();
                    }
                }
                entities.clear();
                extraEntities.clear();
                tasks.render.MultiTaskRunnable indoorTask = this.indoorTask;
                if (indoorTask != null) {
                    ((ArrayList) indoorTask.items).clear();
                    ((ArrayList) indoorTask.pendingItems).clear();
                    // The indoor task is emptied first and then unregistered from the queue.
                    renderTaskQueue.unregister(this.indoorTask);
                }
                // These fields are set to null here, which is why the camera and pass methods and
                // the count helpers check them for null.
                rasterDrawables = null;
                this.areaDrawables = null;
                lineGroups = null;
                indoorLineGroups = null;
                indoorAreaDrawables = null;
                roadStrokeShaderState = null;
                textureStyleIdShaderState = null;
            }
        }
    }

    /**
     * Reports expired once markExpired has run, or when an expiration time is set and the clock is
     * strictly past it. With expiration 1000, now 1000 is not expired and now 1001 is.
     */
    @Override
    public final boolean isExpired(app.time.Clock clock) {
        if (!expired) {
            long expiration = expirationTime;
            if (expiration < 0L || clock.now() <= expiration) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isMarkedExpired() {
        return expired;
    }

    @Override
    public final void markExpired() {
        expired = true;
    }

    /**
     * -1 means never stale; otherwise the tile is stale only strictly after staleTime.
     */
    @Override
    public final boolean isStale(long time) {
        long staleTime = this.staleTime;
        return staleTime != -1L && time > staleTime;
    }

    /**
     * Always adds every tile-wide notice. Regional notices are added only when a camera is given,
     * and only those whose bounds intersect the rectangle built from the render state's visible
     * corners.
     */
    @Override
    public final void collectCopyrights(app.camera.MapCamera camera, la0.StringCollector collector) {
        int regionalIndex = 0;
        int index = 0;
        while (true) {
            List notices = copyrights;
            if (index >= ((o7_2) notices).d) {
                break;
            }
            collector.add((String) notices.get(index));
            index++;
        }
        if (camera != null) {
            com.google.android.libraries.navigation.internal.pk.f_2 visible = camera.getRenderState().u.e;
            RectRegion bounds = new RectRegion(new com.google.android.libraries.navigation.internal.dispatch.MercatorPoint(visible.b.a, visible.b.b),
                    new com.google.android.libraries.navigation.internal.dispatch.MercatorPoint(visible.c.a, visible.c.b));
            while (true) {
                List regional = regionalCopyrights;
                if (regionalIndex >= ((o7_2) regional).d) {
                    return;
                }
                RegionalCopyright copyright = (RegionalCopyright) regional.get(regionalIndex);
                if (copyright.bounds.intersects(bounds)) {
                    collector.add(copyright.text);
                }
                regionalIndex++;
            }
        }
    }

    @Override
    public final int getEpoch() {
        return epoch;
    }

    @Override
    public final int getElementCount() {
        return elementCount;
    }

    @Override
    public final int getSizeInBytes() {
        return sizeInBytes;
    }

    /**
     * Only opens and closes a trace section and returns the constant 2; no style is changed here.
     */
    @Override
    public final synchronized int updateStyles() {
        if (c7.SectionTracer.beginSection("GLVectorTile.updateStyles") != null) {
            Trace.endSection();
        }
        return 2;
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check at run time and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(e), which ends their method for the compiler.
        throw (T) thrown;
    }
}
