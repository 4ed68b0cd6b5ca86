package app.render;

import app.util7.Provider;

import transitions.TransitionListener;

/**
 * The map activity's environment (app.mapview2.MapComponentFactory builds it from its ~49
 * providers; that factory and MapPickerController are not in the build; the launcher fills the
 * members EnvironmentProvider reads). Only the members the listed files read are here: the feature
 * provider and the default transition gate FlagGate consults; SourceHolder takes it as its owner.
 */
public final class FlagWrapper {
    /** Supplies the activity's features.FeatureProvider. */
    public Provider featureProvider;
    /** The map's screen scope (MapPickerController reads its surface). */
    public Screen screen;

    public Screen get() {
        return screen;
    }

    /** The transition gate used when no feature gate applies. */
    public TransitionListener defaultTransition;

    // What EnvironmentProvider and EnvironmentSupplier read to build the environment's objects
    // (kind 0 the GL view, 1 the camera, 2 the styles group, 3 the transition gate, 4 the tile prepper).
    public android.content.Context activityContext;
    public android.content.Context applicationContext;
    public android.content.res.Resources resources;
    /** Gives the map renderer (a rendering.GlMapRenderer) the GL view draws. */
    public config.ClientConfig rendererProvider;
    public app.map2.MapConfig mapConfig;
    /** The frame loop's per-frame work. */
    public app.core3.Endpoint frameEndpoint;
    /** Give the camera source (a maps.camera.CameraPositionManagerImpl) and the renderer (a renderer.dk_2). */
    public app.core3.Endpoint cameraSourceProvider;
    public app.core3.Endpoint renderContextProvider;
    public app.camera.CameraConstraints cameraConstraints;
    public RenderSettings settings = new RenderSettings();
    public RenderSettings clientSettings = new RenderSettings();
    public RenderTaskQueue renderTaskQueue;
    public app.label.ResourceLoaderFactory resourceLoaderFactory;
    public app.clearcut.ClearcutController clearcut;
    public app.future.ClockSource clockSource;
    /** Its third flag turns the feature gate (FlagGate mode 0) on. */
    public app.mapview2.SettingsBundle featureToggle;
    // The tile drawables' inputs (TileDrawableFactory's first eight arguments and its drawable flag).
    public frames.FrameClock styleTable;
    public com.google.android.libraries.navigation.internal.pk.n_2 tileGrid;
    public app.core3.Endpoint tileDataEndpoint;
    public app.core3.Endpoint tileStyleEndpoint;
    public config.ClientConfig assetCache;
    public navsupport.FeatureGate tileOption;

    private app.camera.MapCamera camera;
    private Group styles;

    /** The environment's camera, made once by EnvironmentProvider kind 1. */
    public synchronized app.camera.MapCamera camera() {
        if (camera == null) {
            camera = (app.camera.MapCamera) new EnvironmentProvider(this, 1).get();
        }
        return camera;
    }

    /** The environment's styles group, made once by EnvironmentProvider kind 2. */
    public synchronized Group styles() {
        if (styles == null) {
            styles = (Group) new EnvironmentProvider(this, 2).get();
        }
        return styles;
    }
}
