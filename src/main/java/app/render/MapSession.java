package app.render;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.camera.MapCamera;
import app.core3.Filter;
import app.map.api.TileFactory;
import app.memory2.CacheManager;
import app.mapping.support.LabelHelper;
import app.messages4.RouteRequest2;
import app.messages4.RouteStart;
import app.plugin.ServiceHolder;
import app.proto.core2.EmptyMessage;
import app.values2.LongId;
import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.bl_2;
import com.google.android.libraries.geo.mapcore.internal.model.cd_2;
import com.google.android.libraries.geo.mapcore.internal.model.cf_2;
import com.google.android.libraries.geo.mapcore.internal.model.ch_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.GlVectorTile;
import com.google.android.libraries.geo.mapcore.internal.model.q;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import labelcontext.ViewContext;
import labels.LabelInput;
import labels.PrimaryLabelRenderer;
import map.render.RenderCallback;
import map.render.RenderableLayer;
import text.TextMeasurer;

/**
 * The map session the point labels are built for: the MapEngine their surfaces (PickableLayer)
 * attach to. Each point label of the tiles the tile layer draws gets one surface and its primary
 * label (LabelHelper.createCalloutLabel: LabelFactory kind 0, the callout label pool), styled in the tile's label style;
 * its surfaces join the label set of its overlay controller, which the labeler (labels.LabelController, over the session's
 * label styles and feature switches) places through the camera. The overlay members of the engine are the overlay
 * manager's, not this session's.
 */
public final class MapSession extends Session2 {
    /** The style id of the point label style in the tiles' label state. */
    public static final long POINT_LABEL_STYLE = 1L;

    public final Resources resources;
    public final LayerModelResolver resolver;
    public final TextMeasurer textMeasurer;
    public final OverlayController overlays = new OverlayController();
    /** The label state of its callouts (pickableLayer): a style table holding the point label style. */
    public final aa_2 tileState;
    /** The attached layers, in attach order. */
    public final List<RenderableLayer> layers = new CopyOnWriteArrayList<>();
    public final List<RenderCallback> renderCallbacks = new CopyOnWriteArrayList<>();
    /** The point label surfaces by tile and feature index. */
    public final Map<String, PickableLayer> pointLayers = new ConcurrentHashMap<>();
    public Runnable renderRequester;
    /** The click listener of each named point (a pick on its label reaches it: AsyncRenderTask.dispatch); null: none. */
    public map.render.InputListener pointListener;
    /** The label requests' styles (the point label style in each role) and map feature switches (set by the launcher). */
    public final styles.StyleSet labelStyles;
    public app.dispatch4.UpdateDispatcher labelFeatures;

    public MapSession(Resources resources, CacheManager cacheManager, Group group) {
        this(resources, cacheManager, new LayerModelResolver(group), new TextMeasurer(resources.getDisplayMetrics().density));
    }

    /** The labels' helper in its label-factory role: the callout and line label pools, the point label builder. */
    private MapSession(Resources resources, CacheManager cacheManager, LayerModelResolver resolver, TextMeasurer textMeasurer) {
        super(null, new LabelHelper(cacheManager, resources, textMeasurer, null, null, null, resolver), 0.0f,
                new ViewContext(resources.getDisplayMetrics().density, 0.0f));
        this.resources = resources;
        this.resolver = resolver;
        this.textMeasurer = textMeasurer;
        // Dark text with a white outline, 12 units high.
        am_2 pointStyle = new am_2(new q(0xFF202020, 0xFFFFFFFF, 12, 2.8f));
        this.tileState = new aa_2(0, new cf_2(new cd_2[] {new cd_2(POINT_LABEL_STYLE, new am_2[] {pointStyle}, null)},
                new java.util.HashMap<>()), new bl_2(new ch_2()));
        this.labelStyles = new styles.StyleSet(pointStyle, pointStyle, pointStyle);
    }

    /**
     * Gives each point label of the held tiles' drawables (GlVectorTile's, from the tile's label
     * entries) its label surface, once; drops those of tiles no longer held.
     */
    public void showTiles(Map<cn_2, GlVectorTile> tiles) {
        ArrayList<String> held = new ArrayList<>();
        for (Map.Entry<cn_2, GlVectorTile> tile : tiles.entrySet()) {
            cn_2 coords = tile.getKey();
            m.LabelCollection labels = new m.LabelCollection(null);
            tile.getValue().collectLabels(labels);
            for (int i = 0; i < labels.pointLabels.size(); i++) {
                String key = coords.a + "/" + coords.b + "/" + coords.c + "#" + i;
                held.add(key);
                if (!pointLayers.containsKey(key)) {
                    pointLayers.put(key, addPoint((LabelInput) labels.pointLabels.get(i)));
                }
            }
        }
        for (String key : pointLayers.keySet()) {
            if (!held.contains(key)) {
                PickableLayer gone = pointLayers.remove(key);
                detachLayer(gone);
                gone.onDestroy();
            }
        }
    }

    /** The surface of a point label (its message names it in text parts), its primary label attached to the surface's slot. */
    public PickableLayer addPoint(LabelInput input) {
        RouteRequest2 message = input.request;
        input.route = new map.render.LatLngKey(message);   // a pick's key of the point: its label message
        PickableLayer layer = new PickableLayer(overlays, null, input, new LongId(message.hashCode()), null, this);
        layer.addListener(pointListener);
        PrimaryLabelRenderer label = labelHelper.createCalloutLabel(input, layer.anchorOrigin, input.hashCode(), viewState, null,
                renderOptions, layer);
        layer.tileSlot.attach(label);
        attachLayer(layer);
        // Its style is the tile's (resolved at once); started, it joins the overlay controller's label set,
        // which the labeler reads.
        layer.flushPending();
        layer.onStart3();
        return layer;
    }

    /**
     * The pickable surface of a route request's callout, as addPoint makes a point's: its label input is the request
     * over this session's tile state, its id the request's; it is attached. Its caller sets its anchor, then makes and starts
     * its label (IncidentCalloutDispatch), and it is drawn and placed as the points are.
     */
    @Override
    public PickableLayer pickableLayer(RouteRequest2 request) {
        LabelInput input = LabelInput.create(request, null, tileState, request.height, false, null, null, null, null, false, -1L);
        input.route = new map.render.LatLngKey(request);   // a pick's key of the callout: its label message
        PickableLayer layer = new PickableLayer(overlays, null, input, new LongId(request.hashCode()), null, this);
        attachLayer(layer);
        return layer;
    }

    /**
     * The renderer's pick at a world point: a key for each named point whose label is shown (placed at the last frame,
     * not hidden) with its box over the point's place on screen, topmost (last placed) first.
     */
    public ArrayList pick(MapCamera camera, n0_2 point) {
        ArrayList picks = new ArrayList();
        float[] screen = new float[8];
        if (!app.camera.MapGeometry.projectPoint(camera, point, screen, true)) {
            return picks;
        }
        for (RenderableLayer layer : layers) {
            PrimaryLabelRenderer label = layer instanceof PickableLayer ? ((PickableLayer) layer).tileSlot.renderer : null;
            if (label != null && label.placed && !label.hidden && label.screenBox.contains(screen[0], screen[1])) {
                picks.add(0, new TileRequestKey((PickableLayer) layer, app.messages4.PingRequest.defaultInstance, false, false,
                        label.input.rank, null, app.renderstyle.UnitsHolder.DEFAULT, point));
            }
        }
        return picks;
    }

    @Override
    public void attachLayer(RenderableLayer layer) {
        if (!layers.contains(layer)) {
            layers.add(layer);
        }
    }

    @Override
    public void detachLayer(RenderableLayer layer) {
        layers.remove(layer);
    }

    @Override
    public void removeLayerFrom(RenderableLayer layer) {
        layers.remove(layer);
    }

    @Override
    public void addRenderCallback(RenderCallback cb) {
        renderCallbacks.add(cb);
    }

    @Override
    public void removeRenderCallback(RenderCallback cb) {
        renderCallbacks.remove(cb);
    }

    @Override
    public void requestUpdate() {
        Runnable requester = this.renderRequester;
        if (requester != null) {
            requester.run();
        }
    }

    @Override
    public void clearAll() {
        for (RenderableLayer layer : layers) {
            detachLayer(layer);
        }
        for (PickableLayer point : pointLayers.values()) {
            point.onDestroy();
        }
        pointLayers.clear();
    }

    @Override
    public void removeOverlay(ServiceHolder overlay) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }

    @Override
    public ServiceHolder createPolyline(RouteStart start, n0_2 point) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }

    @Override
    public ServiceHolder createCircle(n0_2 center) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }

    @Override
    public ServiceHolder createPath(EmptyMessage message, double first, double second, int count) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }

    @Override
    public ServiceHolder createAnimation(double first, double second, long time) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }

    @Override
    public void setBounds(RegisteredTile layer, RegisteredTile other, float leftBorder, float rightBorder) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }

    @Override
    public void addMarker(Filter filter) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }

    @Override
    public void removeMarker(Filter filter) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }

    @Override
    public PickableLayer getLatLngForPoint(RouteRequest2 point, TileFactory factory) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }

    @Override
    public RegisteredTile getPointForLatLng(RouteRequest2 latLng) {
        throw new UnsupportedOperationException("overlays are the overlay manager's");
    }
}
