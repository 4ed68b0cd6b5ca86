package app.render;

/**
 * The map's screen scope, which the map renderer hands out (getScreen) and its users cast to this
 * type. Written with the members its listed users read: the overlays (nav.events.TileAction asks
 * their updater for an update). It is the map's controller (maps.camera.MapController), as each of that
 * interface's callers casts it here; the launcher makes it over its map (MainActivity.mapScreen).
 */
public final class Screen extends MapRenderer implements maps.camera.MapController {
    public final Overlays overlays;
    /** The map surface its marker and overlay layers are drawn on (MapPickerController's layer handles). */
    public Object surface;

    public Screen(Overlays overlays) {
        super(null);   // its camera is the camera field, set by its maker
        this.overlays = overlays;
        this.screen = this;
    }

    // The overlay-type switcher's calls (app.overlay3.OverlayManager): the overlay types whose markers are selected, the
    // layers it shows (replace, show) and clears.
    public final java.util.EnumSet<app.messages5.Mode> selectedMarkers = java.util.EnumSet.noneOf(app.messages5.Mode.class);
    public final java.util.List<Object> shownLayers = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public synchronized void setMarkerSelected(app.messages5.Mode mode, boolean selected) {
        if (selected) {
            selectedMarkers.add(mode);
        } else {
            selectedMarkers.remove(mode);
        }
        redraw();
    }

    /** Stops the camera's running animations: its driver jumps to where the camera is now. */
    @Override
    public void stopAnimation() {
        if (camera != null && camera.controller instanceof app.gesture.MapTransitionController) {
            ((app.gesture.MapTransitionController) camera.controller).jumpTo(camera.getPosition());
        }
    }

    @Override
    public app.camera.MapCamera currentViewport() {
        return camera;
    }

    @Override
    public app.animation.EasingHint renderConfig() {
        return renderState.easing;
    }

    @Override
    public void clearOverlays() {
        shownLayers.clear();
        redraw();
    }

    public void replace(Object previous, Object layer, boolean redraw) {
        shownLayers.remove(previous);
        shownLayers.add(layer);
        if (redraw) {
            redraw();
        }
    }

    public void show(Object layer) {
        if (!shownLayers.contains(layer)) {
            shownLayers.add(layer);
        }
        redraw();
    }

    /** Whether the screen draws the map's labels (the follow controller switches them here when not direct). */
    public boolean id;
    /** The labels' follow mode, their staleness and the layers shown (as app.labels.LabelRepository). */
    public boolean followMode;
    public boolean stale;
    public final java.util.EnumSet<app.map2.MapLayer> visibleLayers = java.util.EnumSet.noneOf(app.map2.MapLayer.class);

    /** Makes the values written on other threads visible to the caller. */
    public synchronized void sync() {
    }

    public boolean isStale() {
        return stale;
    }

    /** Rebuilds the labels: an overlay update. */
    public void rebuild() {
        stale = false;
        overlays.updater.requestUpdate();
    }

    public boolean isLayerVisible(app.map2.MapLayer layer) {
        return visibleLayers.contains(layer);
    }

    public void redraw() {
        overlays.updater.requestUpdate();
    }

    // maps.camera.MapController: the launcher's map as this scope joins it (its session, resource group, camera,
    // renderable layers and label registrations), with the map's own switches held here.
    public Session2 session;
    /** The dispatcher that runs the map's callout tile jobs (RouteResultFactory's and RouteOverlayRenderer's ResultTileJobs register with it). */
    public nav.events.EventDispatcher jobRunner;
    public Group group;
    public app.camera.MapCamera camera;
    public RenderableManager renderableManager;
    public tiles.TileRenderer tileRenderer;
    public ListenerRegistry listenerRegistry;
    public options.MapOptions options;
    public final com.google.android.libraries.geo.mapcore.internal.model.b_2 model = new com.google.android.libraries.geo.mapcore.internal.model.b_2();
    public final java.util.List<listeners.CameraChangeListener> cameraListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.EnumSet<dm.MapLayer> layers = java.util.EnumSet.noneOf(dm.MapLayer.class);
    public final java.util.EnumSet<app.messages5.TileType> tileTypes = java.util.EnumSet.noneOf(app.messages5.TileType.class);
    public boolean started;
    public boolean paused;
    public boolean enabled = true;
    public maplabels.LabelEntry topLeft;
    public maplabels.LabelEntry bottomRight;
    public Integer padding;
    public app.camera.Dispatcher position;
    public int type;
    public String label;

    @Override
    public void start() {
        started = true;
        paused = false;
        redraw();
    }

    @Override
    public void setCorners(maplabels.LabelEntry topLeft, maplabels.LabelEntry bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public void setPadding(Integer px) {
        this.padding = px;
    }

    @Override
    public synchronized boolean containsLayer(dm.MapLayer layer) {
        return layers.contains(layer);
    }

    @Override
    public synchronized void setTileTypeSelected(app.messages5.TileType type, boolean selected) {
        if (selected) {
            tileTypes.add(type);
        } else {
            tileTypes.remove(type);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setPosition(app.camera.Dispatcher position) {
        this.position = position;
    }

    @Override
    public void refresh() {
        redraw();
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void invalidate() {
        stale = true;
        redraw();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
        redraw();
    }

    @Override
    public synchronized void clear() {
        layers.clear();
        tileTypes.clear();
    }

    @Override
    public void release() {
        started = false;
        cameraListeners.clear();
    }

    @Override
    public options.MapOptions getOptions() {
        return options;
    }

    @Override
    public void addCameraChangeListener(listeners.CameraChangeListener listener) {
        cameraListeners.add(listener);
    }

    @Override
    public synchronized void setLayerEnabled(dm.MapLayer layer, boolean enabled) {
        if (enabled) {
            layers.add(layer);
        } else {
            layers.remove(layer);
        }
        redraw();
    }

    @Override
    public tiles.TileRenderer getTileRenderer() {
        return tileRenderer;
    }

    @Override
    public com.google.android.libraries.geo.mapcore.internal.model.b_2 getModel() {
        return model;
    }

    @Override
    public RenderableManager getRenderableManager() {
        return renderableManager;
    }

    /** The camera's centre and bearing as a map camera state. */
    @Override
    public map.render.CameraState getCameraState() {
        map.render.CameraState state = new map.render.CameraState();
        state.position.B(camera.getCenter());
        state.rotationDegrees = camera.getPosition().bearing;
        return state;
    }

    @Override
    public Session2 getSession() {
        return session;
    }

    @Override
    public Group getGroup() {
        return group;
    }

    @Override
    public ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }

    /** The screen's overlays and the updater that redraws them. */
    public static final class Overlays {
        public final UpdateRequester updater;

        public Overlays(UpdateRequester updater) {
            this.updater = updater;
        }
    }

    /** Asks for an overlay update through the requester its host sets (as MapCamera.requestRender). */
    public static final class UpdateRequester {
        public volatile Runnable requester;

        public void requestUpdate() {
            Runnable requester = this.requester;
            if (requester != null) {
                requester.run();
            }
        }
    }
}
