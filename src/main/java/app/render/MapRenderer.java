package app.render;

import app.camera.MapCamera;

import java.util.ArrayList;

/**
 * The map's renderer as the camera sees it: the tile layers it draws (app.overlay2.TileLayer),
 * guarded by {@link #lock}, and the camera it renders through, whose latest render state
 * (MapCamera.viewState) gives the zoom floor CameraConstraints clamps to.
 */
public class MapRenderer {
    /** Guards {@link #layers}. */
    public final Object lock = new Object();

    /** The tile layers, in drawing order. */
    public final ArrayList layers = new ArrayList();

    /** The camera the map is rendered through. */
    public final MapCamera cameraController;

    public MapRenderer(MapCamera camera) {
        this.cameraController = camera;
    }

    /** Adds a tile layer to the drawn set. */
    public void addLayer(Object layer) {
        synchronized (lock) {
            layers.add(layer);
        }
    }

    // What the overlay-type switcher (app.overlay3.OverlayManager) reads of the map's renderer: the overlay types' policy
    // and layers, their key parts and maker, and the explore layer shown on its screen.
    public final app.policy.LayerPolicy layerPolicy = new app.policy.LayerPolicy();
    public final java.util.concurrent.atomic.AtomicReference stateRef = new java.util.concurrent.atomic.AtomicReference();
    public final java.util.EnumMap activeLayers = new java.util.EnumMap(app.messages5.Mode.class);
    public app.keys.KeyPrefix keyPrefix;
    public final Object prefixSource = new Object();
    public final app.tilekeys.TileKeyFactory tileKeyFactory = new app.tilekeys.TileKeyFactory();
    public final Object tileLock = new Object();
    public app.overlay2.TileRenderer tileRenderer;
    public final RenderState renderState = new RenderState();
    public Screen screen;
    public app.overlay2.TileLayer exploreLayer;

    public static final class RenderState {
        public final app.animation.EasingHint easing = new app.animation.EasingHint();
    }

    public MapCamera currentViewport() {
        return cameraController;
    }

    /** Ready at once: the renderer has nothing to load first. */
    public void ensureReady() {
    }

    public void onResume() {
    }
}
