/*
 * Builds tile layers and overlay renderers from shared resources, and keeps a set of Lifecycle2
 * layers that receive onTick. createTileLayer and createRendererFor pick a TileFactory, look up a
 * sizer in the renderers map, read the debug flag and pass the same TileStorage, ServiceHolder,
 * camera and settings to each layer they build. removeLayer, addLayer and updateLayer change the
 * renderables set under its lock and then call one lifecycle hook on the layer outside it. The
 * constructor also sets the ServiceHolder's RenderEnvironment viewport to the shared
 * RenderResources.
 */
package app.render;

import android.content.Context;
import app.animation.Animator;
import app.animation.Tickable;
import app.camera.MapCamera;
import app.core3.Endpoint;
import app.core3.Preconditions;
import app.map.api.Lifecycle2;
import app.map.api.TileFactory;
import app.messages4.PointPair;
import app.messages4.ProtoExtensions;
import app.messages4.RequestHandle;
import app.messages4.SensorReading;
import app.plugin.ServiceHolder;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.x_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.pk.c0_2;
import com.google.android.libraries.navigation.internal.pk.e0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import logging.ErrorReporter;
import logging.NativeLoader;
import location.events.UpdateEvent;
import frame.FrameCallback;
import frames.FrameClock;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import map.render.CameraController;
import map.render.OverlayLayer;
import map.render.TileLayerFactory;
import labels.RenderHost;
import platform.Platform;
import storage.TileStorage;

public final class RenderableManager implements TileLayerFactory, Tickable, FrameCallback {
    /**
     * Logger used by createOverlay to warn about a reading that carries a timestamp.
     */
    public static final NativeLoader LOADER = NativeLoader.load("com.google.android.libraries.navigation.internal.qz.e");
    public final dk_2 renderConfig;
    /**
     * Layers that receive onTick. The set also serves as the lock for every change made to it.
     */
    public final HashSet renderables;
    /**
     * Maps a RequestHandle to its sizer. Each lookup calls getClass(), so a missing entry fails
     * with NullPointerException, and the cast to c0_2 fails for any other type.
     */
    public final Map renderers;
    public final RenderResources resources;
    public final RenderTaskQueue settings;
    public final MapCamera camera;
    public final TileStorage tileStorage;
    public final ServiceHolder labelManager;
    public final Endpoint enabledFlag;
    public final Endpoint debugFlag;

    /**
     * The renderables set starts empty; every other collaborator is stored as given.
     */
    public RenderableManager(RenderResources resources, RenderHost host, EnumMap renderers, dk_2 renderConfig, RenderTaskQueue settings, MapCamera camera, FrameClock frameClock, Context context, Endpoint endpoint, Endpoint endpoint2) {
        // Created once per manager, so every TransformableLayer and StaticRenderer built here gets the same
        // storage instance.
        TileStorage tileStorage = new TileStorage(new cn_2(0, 0, 0, null), new x_2(), -1, 1, 1);
        // A single ServiceHolder is created here and handed to every layer as labelManager.
        ServiceHolder serviceHolder = new ServiceHolder(host, renderConfig, settings, frameClock, camera, context);
        HashSet hashSet = new HashSet();
        this.renderables = hashSet;
        this.resources = resources;
        this.renderers = renderers;
        this.renderConfig = renderConfig;
        this.settings = settings;
        this.camera = camera;
        this.tileStorage = tileStorage;
        this.labelManager = serviceHolder;
        this.enabledFlag = endpoint;
        this.debugFlag = endpoint2;
        ((RenderEnvironment) serviceHolder.secondary).viewport = resources;
    }

    @Override
    public final void onTick() {
        // Iterates under the set's own lock, which removeLayer, addLayer and updateLayer also
        // take, so the set cannot change mid-iteration. onTick runs while that lock is held.
        synchronized (this.renderables) {
            Iterator it = this.renderables.iterator();
            while (it.hasNext()) {
                ((Lifecycle2) it.next()).onTick();
            }
        }
    }

    @Override
    public final TransformableLayer createTileLayer(SensorReading sensorReading, CameraController cameraController) {
        // Factory choice: a controller with a tile planner uses primaryFactory. Otherwise an
        // OverrideController supplies its own factory, and any other controller falls back to
        // secondaryFactory.
        PointPair tilePlanner = cameraController.getTilePlanner();
        TileFactory tileFactory = tilePlanner != null ? this.resources.primaryFactory : cameraController instanceof OverrideController ? ((OverrideController) cameraController).factory : this.resources.secondaryFactory;
        // Tile layers always use the SCREEN_SPACE_FLOAT sizer, whatever the reading.
        e0_2 sizerSource = (e0_2) this.renderers.get(RequestHandle.SCREEN_SPACE_FLOAT);
        sizerSource.getClass();
        c0_2 fixedWidthSizer = (c0_2) sizerSource;
        ((Boolean) this.enabledFlag.get()).getClass();
        // The debug flag is read on each call, so a change only affects layers built afterwards.
        boolean booleanValue = ((Boolean) this.debugFlag.get()).booleanValue();
        TileStorage tileStorage = this.tileStorage;
        return new TransformableLayer(sensorReading, fixedWidthSizer, tileFactory, tileStorage, cameraController, this.resources, this.labelManager, this.renderConfig, this.camera, this.settings, this, booleanValue);
    }

    @Override
    public final void removeLayer(OverlayLayer overlayLayer) {
        HashSet hashSet = this.renderables;
        // A layer that is not a Lifecycle2 fails checkArgument before the set is touched.
        Preconditions.checkArgument(overlayLayer instanceof Lifecycle2);
        Lifecycle2 lifecycle2 = (Lifecycle2) overlayLayer;
        boolean add;
        synchronized (hashSet) {
            add = hashSet.add(lifecycle2);
        }
        // onDestroy runs only when the layer was not already in the set, so repeating the call for
        // the same layer calls onDestroy once.
        if (add) {
            lifecycle2.onDestroy();
        }
    }

    @Override
    public final void onUpdate(UpdateEvent updateEvent) {
    }

    @Override
    public final StaticRenderer createOverlay(SensorReading sensorReading, RequestHandle requestHandle) {
        // Any readingTimestamp other than -1 logs warning 1020 with that timestamp, and the
        // overlay is still created.
        if (sensorReading.readingTimestamp != -1) {
            LOADER.at(Platform.DEFAULT).withId(1020).log(sensorReading.readingTimestamp, "Client-injected area using global style %s; this won't work.");
        }
        a0_2 generatedExtension = ProtoExtensions.lanePointPair;
        // Checks that the extension belongs to the reading's message type before its presence is
        // tested.
        sensorReading.verifyExtensionContainingType(generatedExtension);
        // A reading that carries lanePointPair uses the primary factory; all others use the secondary
        // factory.
        return createRendererFor(sensorReading, sensorReading.extensions.i(generatedExtension.d) ? this.resources.primaryFactory : this.resources.secondaryFactory, requestHandle);
    }

    @Override
    public final void addLayer(OverlayLayer overlayLayer) {
        HashSet hashSet = this.renderables;
        Preconditions.checkArgument(overlayLayer instanceof Lifecycle2);
        Lifecycle2 lifecycle2 = (Lifecycle2) overlayLayer;
        synchronized (hashSet) {
            // Removal is unconditional, and onRelease runs even if the layer was never in the set.
            hashSet.remove(lifecycle2);
        }
        lifecycle2.onRelease();
    }

    @Override
    public final void updateLayer(OverlayLayer overlayLayer) {
        HashSet hashSet = this.renderables;
        Preconditions.checkArgument(overlayLayer instanceof Lifecycle2);
        Lifecycle2 lifecycle2 = (Lifecycle2) overlayLayer;
        boolean remove;
        synchronized (hashSet) {
            remove = hashSet.remove(lifecycle2);
        }
        // onStart3 runs only when the layer was in the set. Because the layer is removed here, a
        // second call for it does nothing.
        if (remove) {
            lifecycle2.onStart3();
        }
    }

    /**
     * Resolves the CameraController for the reading, checks the world encoding, builds a
     * StaticRenderer with the shared resources and starts its animator at the renderer's center.
     */
    public final StaticRenderer createRendererFor(SensorReading sensorReading, TileFactory tileFactory, RequestHandle requestHandle) {
        CameraController feature;
        a0_2 generatedExtension = ProtoExtensions.lanePointPair;
        sensorReading.verifyExtensionContainingType(generatedExtension);
        // When lanePointPair is present, the feature id is the y of the PointPair read through
        // that extension, widened to long.
        if (sensorReading.extensions.i(generatedExtension.d)) {
            sensorReading.verifyExtensionContainingType(generatedExtension);
            Object value = sensorReading.extensions.a.get(generatedExtension.d);
            feature = tileFactory.getFeature((long) ((PointPair) (value == null ? generatedExtension.b : generatedExtension.a(value))).y);
        } else {
            // Without the extension, bit 256 of flags chooses readingTimestamp as the feature id,
            // and otherwise deviceId is used. For example, flags 0x101 has bit 256 set, so
            // readingTimestamp is used.
            feature = (sensorReading.flags & 256) != 0 ? tileFactory.getFeature(sensorReading.readingTimestamp) : tileFactory.getFeature((long) sensorReading.deviceId);
        }
        // Only the two lat/lng world encodings are accepted, and any other handle fails before a
        // sizer is looked up.
        Preconditions.checkArgument(requestHandle == RequestHandle.WORLD_ENCODING_LAT_LNG_E7 || requestHandle == RequestHandle.WORLD_ENCODING_LAT_LNG_DOUBLE);
        e0_2 sizerSource = (e0_2) this.renderers.get(requestHandle);
        sizerSource.getClass();
        c0_2 fixedWidthSizer = (c0_2) sizerSource;
        ((Boolean) this.enabledFlag.get()).getClass();
        boolean booleanValue = ((Boolean) this.debugFlag.get()).booleanValue();
        TileStorage tileStorage = this.tileStorage;
        StaticRenderer routeStore = new StaticRenderer(sensorReading, fixedWidthSizer, tileFactory, tileStorage, feature, this.resources, this.labelManager, this.renderConfig, this.camera, this.settings, this, booleanValue);
        n0_2 mercatorPoint = routeStore.center;
        Animator animator = routeStore.animator;
        // The animator is centered on the renderer's center at scale 1.0 before the renderer is
        // returned.
        animator.setCenter(mercatorPoint);
        animator.setScale(1.0f);
        return routeStore;
    }
}
