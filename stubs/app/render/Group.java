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

import java.util.ArrayList;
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
 * app.callout.AnchoredIconRenderer and the image factories make their textures, shaders and fonts
 * in it) it hands out plain resource handles and keeps the ones not yet removed.
 */
public class Group implements RenderContext {
    /** Taken around every use of the handle pool. */
    public final Object lock = new Object();
    /** The buffer handles of what the group draws. */
    public final HandlePool handles = new HandlePool();
    /** The resources made and not yet removed (removeLayer). */
    public final HashSet<CameraController> resources = new HashSet<>();
    /** The resource made for each layer key (getLayer). */
    private final HashMap<ActivityDefaults, Resource> layers = new HashMap<>();
    private final HashMap<String, ClientCallbacks> fonts = new HashMap<>();
    /** Registered frame listeners; the stand-in draws no frames, so none is called. */
    public final List<FrameListener> frameListeners = new ArrayList<>();
    public TileFactory timerSource;

    private synchronized Resource make(Object source) {
        Resource resource = new Resource(source);
        resources.add(resource);
        return resource;
    }

    @Override
    public synchronized void removeLayer(CameraController layer) {
        resources.remove(layer);
        layers.values().remove(layer);
    }

    @Override
    public synchronized CameraController getLayer(ActivityDefaults key) {
        Resource layer = layers.get(key);
        if (layer == null) {
            layer = make(key);
            layers.put(key, layer);
        }
        return layer;
    }

    @Override
    public Layer createBitmapTexture(Bitmap bitmap) {
        return make(bitmap);
    }

    @Override
    public Layer createTexture(k_2 renderer, int value) {
        return make(renderer);
    }

    @Override
    public Layer createScaledTexture(Bitmap bitmap, int clientId) {
        return make(bitmap);
    }

    @Override
    public Layer createRenderTarget(int width, int height, CameraController from) {
        return make(from);
    }

    @Override
    public synchronized void addFrameListener(FrameListener listener) {
        frameListeners.add(listener);
    }

    @Override
    public Shader createShader(TimestampMessage message) {
        return make(message);
    }

    @Override
    public Layer createBatch(int count, List children) {
        return make(children);
    }

    @Override
    public ClientCallbacks getDefaultFont() {
        return getFont("");
    }

    /** One font target per name; it draws nothing (the renderer host draws). */
    @Override
    public synchronized ClientCallbacks getFont(String name) {
        ClientCallbacks font = fonts.get(name);
        if (font == null) {
            font = new ClientCallbacks() {
                @Override
                public void draw(a_2 handle, int offset, int flags, Object options) {
                }
            };
            font.group = this;
            fonts.put(name, font);
        }
        return font;
    }

    @Override
    public ResourceRef getCanvas(NumberedEnum value) {
        return new ResourceRef(value.number, null);
    }

    @Override
    public ResourceRef getTimer(long time) {
        return new ResourceRef((int) time, null);
    }

    @Override
    public synchronized void setTimer(TileFactory factory) {
        this.timerSource = factory;
    }

    /**
     * A GPU resource handle of the stand-in: what it was made from and its loaded flag. Its GL
     * state (the CameraController getters and its thread) belongs to the renderer host, which is
     * not rebuilt: nothing in the tree reads it from a resource of this group, so those throw.
     */
    public static final class Resource implements Layer, Shader {
        public final Object source;
        public boolean loaded;

        Resource(Object source) {
            this.source = source;
        }

        @Override
        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }

        @Override
        public WaypointListBuilder getProjection() {
            throw new AssertionError("GL resource state: renderer host not rebuilt");
        }

        @Override
        public ConfigBuilder getAnimator() {
            throw new AssertionError("GL resource state: renderer host not rebuilt");
        }

        @Override
        public PointPair getTilePlanner() {
            throw new AssertionError("GL resource state: renderer host not rebuilt");
        }

        @Override
        public RouteOptionsBuilder getViewport() {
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
