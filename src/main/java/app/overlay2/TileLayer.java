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
    /** The label key parts of this layer's tiles: its model and label layout (compared by identity). */
    public final b_2 model = new b_2();
    private final layout.Descriptors layout = new layout.Descriptors();

    public TileLayer(TileSelector tileSelector) {
        this.tileSelector = tileSelector;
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
                drawables.remove(coords).removeFromRenderer();
            }
        }
        // The layer's tiles draw in the base pass (which shows the entities a drawable builds hidden).
        for (GlVectorTile drawable : drawables.values()) {
            drawable.setRenderPasses(1 << (RenderPass.BASE_PASS.ordinal() + 1));
            drawable.updateCamera(camera);
        }
        for (cn_2 coords : wanted) {
            if (!tiles.containsKey(coords) && pending.add(coords)) {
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
                    if (previous != null) {
                        previous.removeFromRenderer();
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
