package app.render;

import android.graphics.Bitmap;

import app.map.api.TileFactory;
import app.messages4.ConfigBuilder;
import app.messages4.NumberedEnum;
import app.messages4.PointPair;
import app.messages4.RouteOptionsBuilder;
import app.messages4.TimestampMessage;
import app.messages4.WaypointListBuilder;

import collect.ActivityDefaults;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.a_2;
import com.google.android.libraries.geo.mapcore.renderer.k_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import map.render.CameraController;
import map.render.FrameListener;
import map.render.RenderContext;

/**
 * Stand-in for the GL renderer's resource group: the map renderer's GPU resources (textures,
 * render targets, shaders, fonts, canvases and the GL buffer handles its draws bind), which the
 * "gmm-jni" renderer host owns. The renderer is not rebuilt: this group keeps only the bookkeeping
 * its callers use -- the lock they take and the pool they obtain buffer handles from -- and draws
 * nothing. As the render context (map.render.RenderContext: the maneuver-icon renderer
 * app.callout.AnchoredIconRenderer and the image factories make their textures and shaders in it)
 * it hands out plain resource handles for the bitmaps and style messages they give and keeps the
 * ones not yet removed; canvas and resource references carry their number. Its callers read both kinds of handle as
 * styles (map.render.CameraController): a style hands out fresh builders of the messages drawn in it (a waypoint list,
 * a waypoint, a route request), as the route callouts build theirs (app.callout.RouteCalloutFactory). As the styles group
 * (model.aj_2) it gives each tile drawable its marker. As the overlays' style table (app.map.api.TileFactory: their line
 * batches resolve styles by index) it hands out the current model's styles; an overlay's style (getLayer) is one of its
 * styles, ready at once.
 */
public class Group implements RenderContext, com.google.android.libraries.geo.mapcore.internal.model.aj_2, TileFactory {
    /**
     * The tile drawables' markers by id (GlVectorTile asks one of {@link #createMarker} when it is
     * built and drops it when it leaves the renderer); markers are ranked in the order they were made.
     */
    public final HashMap markers = new HashMap();

    /** The group's event listeners (MapRendererController registers itself while attached). */
    public final java.util.Set<Object> listeners = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public void register(Object listener) {
        listeners.add(listener);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    /** Loads the group's class (EnvironmentProvider kind 2 reads it before making a group). */
    public static final Object DEFAULT = new Object();

    /** What the styles group was made with (EnvironmentProvider kind 2); the stand-in only keeps it. */
    public Object[] inputs;

    public Group() {
    }

    public Group(app.render.RenderTaskQueue executor, app.label.ResourceLoaderFactory styleCache, boolean asyncStyles,
            boolean glConstantsReady, app.clearcut.ClearcutController clearcut, app.future.ClockSource clock) {
        this.inputs = new Object[] {executor, styleCache, asyncStyles, glConstantsReady, clearcut, clock};
    }
    private int nextMarkerId;

    public Marker createMarker(Object tileId) {
        synchronized (markers) {
            int id = nextMarkerId++;
            Marker marker = new Marker(id, id);
            markers.put(Integer.valueOf(id), marker);
            return marker;
        }
    }

    /** Taken around every use of the handle pool. */
    public final Object lock = new Object();
    /** The buffer handles of what the group draws. */
    public final HandlePool handles = new HandlePool();
    /**
     * The renderer's current tile model (style table and bind state, a model.aa_2) that label style
     * resolvers (LayerModelResolver) default to; null until one is set.
     */
    public final java.util.concurrent.atomic.AtomicReference<Object> modelContext = new java.util.concurrent.atomic.AtomicReference<>();

    /** The style sections of a layer: the group holds the one style table, whatever the layer. */
    public Group getLayerId(int layer) {
        return this;
    }

    /** The style at {@code rank} in the current model's style table; the empty style without one. */
    public com.google.android.libraries.geo.mapcore.internal.model.cd_2 getSection(int rank) {
        com.google.android.libraries.geo.mapcore.internal.model.aa_2 model =
                (com.google.android.libraries.geo.mapcore.internal.model.aa_2) modelContext.get();
        return model == null ? com.google.android.libraries.geo.mapcore.internal.model.cd_2.f : model.c.f(rank);
    }

    /** The resources made or attached and not yet removed (removeLayer). */
    public final HashSet<CameraController> resources = new HashSet<>();

    private synchronized Resource make() {
        Resource resource = new Resource();
        resources.add(resource);
        return resource;
    }

    @Override
    public synchronized void removeLayer(CameraController layer) {
        resources.remove(layer);
    }

    @Override
    public synchronized void attach(CameraController layer) {
        resources.add(layer);
    }

    @Override
    public Layer createBitmapTexture(Bitmap bitmap) {
        return make();
    }

    @Override
    public Shader createShader(TimestampMessage message) {
        return make();
    }

    /** A canvas reference by the canvas's number. */
    @Override
    public ResourceRef getCanvas(NumberedEnum value) {
        return new Canvas(value.number);
    }

    /** A reference by the resource id the image factories pass (ClientImageFactory.fromResource). */
    @Override
    public ResourceRef getTimer(long time) {
        return new Canvas((int) time);
    }

    /** An overlay's style (app.map5.OverlayFactory): kept until removed; no tile planner or id; its tasks run at once. */
    @Override
    public synchronized CameraController getLayer(ActivityDefaults key) {
        Style style = new Style() {
            @Override
            public PointPair getTilePlanner() {
                return null;
            }

            @Override
            public void post(Runnable runnable) {
                runnable.run();
            }

            @Override
            public int getZoom() {
                return 0;
            }
        };
        resources.add(style);
        return style;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public com.google.android.libraries.geo.mapcore.internal.model.cd_2 getLayer(int location) {
        return getSection(location);
    }

    @Override
    public com.google.android.libraries.geo.mapcore.internal.model.cd_2 getGeometry(long id) {
        return getSection((int) id);
    }

    @Override
    public com.google.android.libraries.geo.mapcore.internal.model.cd_2 getTile(int index) {
        return getSection(index);
    }

    @Override
    public com.google.android.libraries.geo.mapcore.internal.model.cd_2 getTileWithTimestamp(int data, tilerequest.TileRequestOptions options) {
        return getSection(data);
    }

    // Nothing in the tree calls the members below on the render context or style table; the renderer host's
    // behaviour for them is not given, so they throw.

    @Override
    public map.render.ViewportLayer createFromRequest(TimestampMessage request) {
        throw new AssertionError("TileFactory.createFromRequest: renderer host not rebuilt");
    }

    @Override
    public CameraController getFeature(long id) {
        throw new AssertionError("TileFactory.getFeature: renderer host not rebuilt");
    }

    @Override
    public CameraController createFromList(List list) {
        throw new AssertionError("TileFactory.createFromList: renderer host not rebuilt");
    }

    @Override
    public Layer createTexture(k_2 renderer, int value) {
        throw new AssertionError("RenderContext.createTexture: renderer host not rebuilt");
    }

    @Override
    public Layer createScaledTexture(Bitmap bitmap, int clientId) {
        throw new AssertionError("RenderContext.createScaledTexture: renderer host not rebuilt");
    }

    @Override
    public Layer createRenderTarget(int width, int height, CameraController from) {
        throw new AssertionError("RenderContext.createRenderTarget: renderer host not rebuilt");
    }

    @Override
    public void addFrameListener(FrameListener listener) {
        throw new AssertionError("RenderContext.addFrameListener: renderer host not rebuilt");
    }

    @Override
    public Layer createBatch(int count, List children) {
        throw new AssertionError("RenderContext.createBatch: renderer host not rebuilt");
    }

    @Override
    public ClientCallbacks getDefaultFont() {
        throw new AssertionError("RenderContext.getDefaultFont: renderer host not rebuilt");
    }

    @Override
    public ClientCallbacks getFont(String name) {
        throw new AssertionError("RenderContext.getFont: renderer host not rebuilt");
    }

    @Override
    public void setTimer(TileFactory factory) {
        throw new AssertionError("RenderContext.setTimer: renderer host not rebuilt");
    }

    /**
     * A GPU resource handle of the stand-in. Its loading and its GL state (the CameraController
     * getters and its thread) belong to the renderer host, which is not rebuilt: the stand-in loads
     * nothing, and nothing in the tree reads that state from a resource of this group, so those throw.
     */
    public static final class Resource extends Style implements Layer, Shader {
        @Override
        public void setLoaded(boolean loaded) {
        }
    }

    /** A canvas or resource reference of the stand-in, read as a style. */
    public static final class Canvas extends ResourceRef implements CameraController {
        public Canvas(int id) {
            super(id, null);
        }

        @Override
        public WaypointListBuilder getProjection() {
            return Style.waypointList();
        }

        @Override
        public ConfigBuilder getAnimator() {
            return Style.waypoint();
        }

        @Override
        public RouteOptionsBuilder getViewport() {
            return Style.routeRequest();
        }

        @Override
        public PointPair getTilePlanner() {
            throw new AssertionError("GL resource state: renderer host not rebuilt");
        }

        @Override
        public void post(Runnable runnable) {
            throw new AssertionError("GL resource thread: renderer host not rebuilt");
        }

        @Override
        public int getZoom() {
            throw new AssertionError("GL resource state: renderer host not rebuilt");
        }
    }

    /**
     * A style handle of the stand-in: the builders of what is drawn in it are fresh ones. Its loading and its GL state
     * (its tile planner, zoom and thread) belong to the renderer host, which is not rebuilt: those throw.
     */
    public static class Style implements CameraController {
        static WaypointListBuilder waypointList() {
            return new WaypointListBuilder(app.messages4.WaypointList.DEFAULT_INSTANCE);
        }

        static ConfigBuilder waypoint() {
            return (ConfigBuilder) app.messages4.Waypoint.defaultInstance.u();
        }

        static RouteOptionsBuilder routeRequest() {
            return (RouteOptionsBuilder) app.messages4.RouteRequest2.defaultInstance.u();
        }

        @Override
        public WaypointListBuilder getProjection() {
            return waypointList();
        }

        @Override
        public ConfigBuilder getAnimator() {
            return waypoint();
        }

        @Override
        public RouteOptionsBuilder getViewport() {
            return routeRequest();
        }

        @Override
        public PointPair getTilePlanner() {
            throw new AssertionError("GL resource state: renderer host not rebuilt");
        }

        @Override
        public void post(Runnable runnable) {
            throw new AssertionError("GL resource thread: renderer host not rebuilt");
        }

        @Override
        public int getZoom() {
            throw new AssertionError("GL resource state: renderer host not rebuilt");
        }
    }

    /**
     * One buffer handle per drawn object, made when it is first obtained; obtaining it again
     * hands back the same handle.
     */
    public static final class HandlePool {
        private final HashMap<Object, a_2> handles = new HashMap<>();

        public a_2 obtain(int count, Object owner) {
            a_2 handle = handles.get(owner);
            if (handle == null) {
                handle = new a_2();
                handles.put(owner, handle);
            }
            return handle;
        }
    }
}
