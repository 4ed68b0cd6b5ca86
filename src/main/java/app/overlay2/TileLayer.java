package app.overlay2;

import app.camera.MapCamera;
import app.mapcore.ProgressListener;
import app.mapcore.TileLoader;
import app.protos.Coordinates;
import app.tiles.select.TileSelector;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.DrawContext;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass;
import com.google.android.libraries.geo.mapcore.renderer.StencilKind;
import com.google.android.libraries.geo.mapcore.renderer.TileEntity;

import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.GlVectorTile;
import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;
import com.google.android.libraries.navigation.internal.pk.m_2;

import labeling.model.LabelKey;

import text.CharSequenceSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A layer of map tiles in the renderer (app.render.MapRenderer.layers): the tiles drawn are the
 * ones its {@link #tileSelector} picks for the camera; a layer with a selector allows the camera
 * one zoom level beyond the default maximum (CameraConstraints.clampZoomToRenderer).
 *
 * <p>A layer with a loader keeps its tiles coming: at each frame ({@link #updateTiles}) it picks the
 * tiles for its camera and asks the loader (TileLoader.onTileReady) for each one it does not hold
 * or wait for yet; the loader reports each tile back to the layer (onProgress: code 1 with the
 * tile; any other code without one, and the tile is asked for again at a later frame, where the
 * loader's own backoff decides whether it is fetched). Tiles that leave the selection are let go.
 * With a {@link #drawContext}, each held tile has its tile entity there (the tile stencil), removed
 * when the tile is let go. With a {@link #prepper}, a held vector tile is drawn by its own drawable
 * instead (maps.render.GlTilePrepper: its areas, roads and points over its stencil, styled by the
 * tile's style table), added to the renderer when it comes, updated for the camera at each frame
 * and removed when the tile is let go or comes again updated.
 */
public class TileLayer implements ProgressListener {
    /** Picks the tiles of this layer for a camera; null for a layer with no tiles of its own. */
    public TileSelector tileSelector;
    /** The camera the tiles are picked for, and the loader they are asked from (null for neither). */
    public MapCamera camera;
    public TileLoader loader;
    /** The tiles held, by coordinates. */
    public final Map<cn_2, cm_2> tiles = new ConcurrentHashMap<>();
    /** The tiles asked for and not yet reported. */
    public final Set<cn_2> pending = ConcurrentHashMap.newKeySet();
    /** The renderer the held tiles are drawn in (null: not drawn), and each held tile's entity there. */
    public DrawContext drawContext;
    public final Map<cn_2, TileEntity> entities = new ConcurrentHashMap<>();
    /** Prepares each held vector tile's drawable (null: the tile stencils are drawn), and each held tile's drawable. */
    public maps.render.GlTilePrepper prepper;
    public final Map<cn_2, GlVectorTile> drawables = new ConcurrentHashMap<>();
    /** The labeler engine's host each held drawable is handed to as a label entry (evictTile adds, loadTile lets go), or null. */
    public labels.RenderHost labeler;
    /** The label key parts of this layer's tiles: its model and label layout (compared by identity). */
    public final b_2 model = new b_2();
    private final layout.Descriptors layout = new layout.Descriptors();

    /** The labeler's update (LabelController.accept, the set it relabelled): a frame is asked for to show it. */
    /** The ids of the labels the labeler placed in its last pass (rh.he_2.w tells its tile layers after each pass). */
    public volatile java.util.List<Long> placementIds = java.util.Collections.emptyList();

    public void onPlacementIds(java.util.List<Long> ids) {
        placementIds = ids;
    }

    public void onUpdate(collect.CollectionUtils2 update) {
        if (drawContext instanceof com.google.android.libraries.geo.mapcore.renderer.dk_2) {
            ((com.google.android.libraries.geo.mapcore.renderer.dk_2) drawContext).U();
        }
    }

    public TileLayer(TileSelector tileSelector) {
        this.tileSelector = tileSelector;
    }

    /** The full form's values (IndoorTileOverlay's): what it names is read by the subclass and createChild. */
    public com.google.android.libraries.navigation.internal.pk.m_2 logKey;
    public b_2 tileToken;
    public maps.render.TileRequest tileKey;
    public app.events.EventDispatcher dispatcher;
    public scheduling.TileScheduler scheduler;
    public app.time.TimeSpan timeSpan;
    public java.util.concurrent.ScheduledExecutorService executor;
    public route.request.ThrottledEventSender sender;
    public app.tiles.select.TileSelectorProvider requestFactory;
    public Object overrides;
    public int mode;
    public boolean enabled;
    public int lifetime;
    public boolean cacheable;
    public boolean prefetch;
    public app.util7.Provider provider;
    public com.google.android.libraries.navigation.internal.pk.n_2 points;
    public boolean enableFocus;
    public config.ClientConfig clientConfig;
    public boolean indoorEnabled;
    public boolean stencil;
    public boolean labelled;
    public app.core3.Holder callback;
    public app.mapview2.SettingsBundle settings;
    /** The tile type its selector is asked for (the log key's), and the label hosts its tiles have. */
    public app.messages5.TileType binding;
    public final TileFactory tileFactory = new TileFactory();
    /** Whether the layer is shown, and whether it asks a frame when a cleared tile store cancels its bindings (StoreTask). */
    public boolean visible = true;
    public boolean needsUpdate;

    public TileLayer(com.google.android.libraries.geo.mapcore.renderer.dk_2 drawContext, MapCamera camera,
            com.google.android.libraries.navigation.internal.pk.m_2 logKey, b_2 tileToken, TileLoader loader,
            maps.render.TileRequest tileKey, app.events.EventDispatcher dispatcher, scheduling.TileScheduler scheduler,
            app.time.TimeSpan timeSpan, java.util.concurrent.ScheduledExecutorService executor,
            route.request.ThrottledEventSender sender, app.tiles.select.TileSelectorProvider requestFactory, Object overrides,
            int mode, boolean enabled, int lifetime, boolean cacheable, boolean prefetch, app.util7.Provider provider,
            com.google.android.libraries.navigation.internal.pk.n_2 points, boolean enableFocus, config.ClientConfig clientConfig,
            boolean indoorEnabled, boolean stencil, boolean labelled, app.core3.Holder callback,
            app.mapview2.SettingsBundle settings) {
        this(camera, loader, null);
        this.drawContext = drawContext;
        this.logKey = logKey;
        this.binding = logKey.c;
        this.tileToken = tileToken;
        this.tileKey = tileKey;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.timeSpan = timeSpan;
        this.executor = executor;
        this.sender = sender;
        this.requestFactory = requestFactory;
        this.overrides = overrides;
        this.mode = mode;
        this.enabled = enabled;
        this.lifetime = lifetime;
        this.cacheable = cacheable;
        this.prefetch = prefetch;
        this.provider = provider;
        this.points = points;
        this.enableFocus = enableFocus;
        this.clientConfig = clientConfig;
        this.indoorEnabled = indoorEnabled;
        this.stencil = stencil;
        this.labelled = labelled;
        this.callback = callback;
        this.settings = settings;
        tileFactory.request = tileKey;
    }

    public void setSelector(TileSelector selector) {
        this.tileSelector = selector;
    }

    /** The label host held for a tile's key (null: none yet). */
    public labeling.model.LabelHost getOrCreateTile(cn_2 coords, long requestedAt, LabelKey key) {
        return tileFactory.lookup(coords, requestedAt, key);
    }

    /** The frame's focus: the tiles to draw are given; this layer changes none (false). */
    public boolean updateFocus(java.util.List tiles, int zoom, com.google.android.libraries.navigation.internal.pk.n0_2 point,
            long timestamp, Set visibleTiles) {
        return false;
    }

    /** The tiles kept focused beside the drawn ones: none for a plain layer. */
    public void getFocusedTiles(HashSet out) {
        out.clear();
    }

    /** Whether a tile is this layer's: one it holds or waits for. */
    public boolean accepts(cn_2 tile) {
        return tiles.containsKey(tile) || pending.contains(tile);
    }

    /** A tile let go: its tile, entity and drawable leave the layer. */
    public void onTileRemoved(cn_2 tile, boolean active) {
        tiles.remove(tile);
        pending.remove(tile);
        TileEntity entity = entities.remove(tile);
        if (entity != null) {
            drawContext.removeEntity(entity);
        }
        GlVectorTile drawable = drawables.remove(tile);
        if (drawable != null) {
            drawable.removeFromRenderer();
            unlabel(drawable);
        }
    }

    private void unlabel(GlVectorTile drawable) {
        if (labeler != null) {
            labeler.loadTile(drawable);
        }
    }

    public void onResume() {
    }

    /** The layer taken off: its tiles let go, and a tile still awaited is not taken when it comes. */
    public void onDetach() {
        pending.clear();
        for (cn_2 tile : new ArrayList<>(tiles.keySet())) {
            onTileRemoved(tile, false);
        }
    }

    /** A layer like this one over another tile token and loader. */
    public TileLayer createChild(b_2 tileToken, TileLoader loader) {
        TileLayer child = new TileLayer(camera, loader, tileSelector);
        child.drawContext = drawContext;
        child.tileToken = tileToken;
        return child;
    }

    public TileLayer(MapCamera camera, TileLoader loader, TileSelector tileSelector) {
        this(tileSelector);
        this.camera = camera;
        this.loader = loader;
    }

    /** One frame: the tiles selected for the camera, each one neither held nor waited for asked from the loader. */
    public void updateTiles() {
        ArrayList selected = new ArrayList();
        tileSelector.select(camera, selected);
        Set<cn_2> wanted = new HashSet<>();
        for (Object tile : selected) {
            wanted.add((cn_2) tile);
        }
        tiles.keySet().retainAll(wanted);
        pending.retainAll(wanted);
        for (cn_2 coords : entities.keySet()) {
            if (!wanted.contains(coords)) {
                drawContext.removeEntity(entities.remove(coords));
            }
        }
        for (cn_2 coords : drawables.keySet()) {
            if (!wanted.contains(coords)) {
                GlVectorTile gone = drawables.remove(coords);
                gone.removeFromRenderer();
                unlabel(gone);
            }
        }
        // The layer's tiles draw in the base pass (which shows the entities a drawable builds hidden).
        for (GlVectorTile drawable : drawables.values()) {
            drawable.setRenderPasses(1 << (RenderPass.BASE_PASS.ordinal() + 1));
            drawable.updateCamera(camera);
        }
        for (cn_2 coords : wanted) {
            if (loader != null && !tiles.containsKey(coords) && pending.add(coords)) {
                loader.onTileReady(coords, this, Coordinates.DEFAULT_INSTANCE);
            }
        }
    }

    @Override
    public void onProgress(cn_2 coords, int code, cm_2 tile) {
        // A held tile may come again, updated (a stale tile is delivered first, its update after).
        boolean asked = pending.remove(coords) || tiles.containsKey(coords);
        if (asked && code == 1 && tile != null) {
            tiles.put(coords, tile);
            if (prepper != null && tile instanceof da_2) {
                da_2 decoded = (da_2) tile;
                LabelKey key = new LabelKey(new m_2("m", decoded.m), model, layout, au_2.ROADMAP, coords.a);
                CharSequenceSource prepared = prepper.prepVectorTile(decoded, key, new aa_2(0, decoded.styles, null));
                if (prepared.prepared) {
                    GlVectorTile drawable = (GlVectorTile) prepared.baseDrawable;
                    drawable.addToRenderer();
                    GlVectorTile previous = drawables.put(coords, drawable);
                    if (labeler != null) {
                        labeler.evictTile(drawable);
                    }
                    if (previous != null) {
                        previous.removeFromRenderer();
                        unlabel(previous);
                    }
                }
            } else if (drawContext != null && !entities.containsKey(coords)) {
                TileEntity entity = new TileEntity(drawContext, coords.b, coords.c, coords.a, StencilKind.TILE_STENCIL);
                entity.setEnabled(true);
                entities.put(coords, entity);
                drawContext.addEntity(entity);
            }
        }
    }
}
