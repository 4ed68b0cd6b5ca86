/*
 * Builds a map renderer chosen by the tile provider id. "L" builds a LayoutMapRenderer and wires
 * up its event forwarder, gesture listener and accessibility helper. "P" builds a full rendering
 * pipeline from the environment MapComponentFactory and returns it as a RenderedMap. In the "P"
 * path, one TouchEvent, GestureProcessor and UpdateDispatcher are shared by the camera controller,
 * lifecycle tracker and stability manager, so later steps rely on objects wired earlier. Disk
 * access is allowed under StrictMode while services start, and the old policy is restored on both
 * success and failure.
 */
package app.maps.util;

import android.content.Context;
import android.os.StrictMode;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import accessibility.ViewAccessibility;
import app.ads.AdsBadgeListener;
import assets.AssetLoader;
import app.navigation.bridge.ProviderDescriptor;
import bridge.RenderLifecycleTracker;
import callbacks.BadgeCallback;
import callbacks.RendererCallback;
import app.camera.MapCamera;
import app.channel.TaggedHolder;
import app.delegate2.ObjectDelegate;
import dispatch.UiDispatcher;
import encoding.EncoderBuilder;
import nav.events.TileAction;
import flags.BugFixFlags;
import flags.CoreMapsFlags;
import flags.InitNavOnlyFlags;
import flags.MapCoreV3MigrationFlags;
import framerate.FrameRateLimiter;
import gesture.GestureDetectorBridge;
import gesture.RawGestureListener;
import app.core3.Holder;
import labels.RenderHost;
import interaction.CameraController;
import interaction.GestureProcessor;
import interaction.Projector;
import interaction.TapDispatcher;
import interaction.TouchEvent;
import logging.Distance2;
import mapsdk.LoadTrace;
import app.map3.LocationListener2;
import app.map3.LowBitDisplayDetector;
import mapsdk.MapDataSource;
import app.map3.MapHandle;
import mapsdk.MapLoadTracker;
import app.map3.MapSession;
import app.map3.MapUiSettings;
import app.map3.MapViewState;
import app.map3.MapsComponentFactory;
import app.map3.MarkerAccessibilityHelper;
import mapsdk.RenderDispatcher;
import mapsdk.RenderPool;
import mapsdk.RendererProvider;
import mapsdk.ServiceBundle;
import app.map3.ServiceProvider;
import app.map3.ThemedResources;
import app.map3.TileScheduler;
import mapview.LayoutMapRenderer;
import mapview.MapEventForwarder;
import mapview.MapRendererAdapter;
import mapview.MapSurfaceView;
import metrics.MapLoadType;
import overlay.OverlayOptions;
import app.map7.PickListener;
import app.map.dispatch.PickListenerRegistry;
import pickregistry.PickListenerRegistryImpl;
import renderer.CameraBinding;
import renderer.ImpressionReporter;
import renderer.MapComponentFactory;
import renderer.PickBridge;
import renderer.RenderMode;
import renderer.RenderStabilityManager;
import renderer.RenderedMap;
import rendering.MapRenderer;
import app.render.Group;
import app.render.MapPickerController;
import app.render.Screen;
import app.navigation6.SettingsProvider;
import state.MapState;
import styletasks.StyleTask;
import app.mapdata.MapStyleController;
import tasks.TextTileSource;
import net.lanberio.NetworkMonitor;
import strings.StringChecks;
import app.navigation.bridge2.MainThreadGuard;
import app.navigation.bridge2.ProtoStreams;
import app.navigation.bridge2.ThreadPools;
import tilecache.TileCache2;
import tiles.TileRenderer;
import touch.MapTouchCoordinator;
import app.dispatch4.UpdateDispatcher;
import viewport.ViewportInfo;
import app.core2.TypedWorker;

public final class MapRendererFactory implements RendererProvider {

  /**
   * A shared instance built on MapComponentFactory.INSTANCE.
   */
  public static final MapRendererFactory DEFAULT = new MapRendererFactory(MapComponentFactory.INSTANCE);
  /**
   * Only the "P" path reads this factory. It supplies the map state, services, map view and render
   * pool.
   */
  public final MapComponentFactory environment;

  public MapRendererFactory(MapComponentFactory environment) {
    this.environment = environment;
  }

  /**
   * The randomNumberGenerator bundle supplies the worker, component factory, data source, network
   * monitor and executor. Only the "P" path reads uiMode, jsonStyle, disableTileCache,
   * pickListener and activeView, and only "L" reads streetView.
   */
  public final MapUiSettings createRenderer(String tileProviderId, ThemedResources themedResources, ServiceBundle randomNumberGenerator, String jsonStyle, Integer shieldStyle, int uiMode, RelativeLayout relativeLayout, RenderDispatcher renderDispatcher, boolean lowBit, TextView textView, MapTouchCoordinator mapTouchCoordinator, AssetLoader flutterAssetManager, MapHandle mapHandle, MapViewState mapViewState, boolean disableTileCache, LowBitDisplayDetector lowBitDetector, MapSession mapSession, boolean streetView, PickListener pickListener, EncoderBuilder pointsEncoderBuilder, boolean collectApkCrashMetrics, ConcurrentHashMap activeView) {
    // A null id makes the string switch throw NullPointerException before any case runs.
    switch (tileProviderId) {
      case "L": {
        TypedWorker threadPoolsForRendering = randomNumberGenerator.worker;
        MapsComponentFactory mapsFactory = randomNumberGenerator.componentFactory;
        MapDataSource mapDataSource = randomNumberGenerator.dataSource;
        // The "L" renderer is built straight from the bundle's worker, component factory and data
        // source; the environment factory is not used.
        LayoutMapRenderer relativeLayout2 = new LayoutMapRenderer(themedResources, threadPoolsForRendering, relativeLayout, renderDispatcher, flutterAssetManager, mapTouchCoordinator, textView, mapsFactory, mapDataSource, lowBitDetector, collectApkCrashMetrics);
        MapEventForwarder mapEventForwarder = new MapEventForwarder(relativeLayout2);
        relativeLayout2.description.update("");
        // The forwarder must be stored before the adapter is built, because the adapter reads
        // eventForwarder back from the renderer.
        relativeLayout2.eventForwarder = mapEventForwarder;
        MapRendererAdapter mapRendererAdapter = new MapRendererAdapter(relativeLayout2, relativeLayout2.eventForwarder, relativeLayout2.core);
        RawGestureListener rawGestureListener = new RawGestureListener();
        relativeLayout2.gestureListener = rawGestureListener;
        ThemedResources themedResources2 = relativeLayout2.resources;
        Context context = themedResources2.appContext;
        // The listener and renderer are linked both ways. The renderer holds the listener, and the
        // listener holds the adapter plus a detector that calls back into it, built on the
        // resources' application context.
        rawGestureListener.adapter = mapRendererAdapter;
        rawGestureListener.detector = new GestureDetectorBridge(context, rawGestureListener, streetView);
        relativeLayout2.setFocusable(true);
        relativeLayout2.setClickable(true);
        // The same MarkerAccessibilityHelper is kept on the renderer and installed as its
        // accessibility delegate.
        ViewAccessibility.setDelegate(relativeLayout2, relativeLayout2.accessibilityHelper = new MarkerAccessibilityHelper(relativeLayout2, relativeLayout2.eventForwarder, themedResources2));
        return relativeLayout2;
      }
      case "P": {
        // Most objects created below are passed, directly or through others, into the RenderedMap
        // constructor at the end. Dropping or reordering a step changes what that map receives.
        MapComponentFactory factory = this.environment;
        UiDispatcher mainThreadDispatcher = ThreadPools.createMainHandler();
        MapState mapsState = factory.getMapState(themedResources);
        TapDispatcher tapDispatcher = TapDispatcher.INSTANCE;
        TouchEvent touchEvent = new TouchEvent();
        touchEvent.reference = null;
        // The bounds 2.0 and 21.0 travel with this TouchEvent to the update dispatcher, gesture
        // processor, lifecycle tracker and RenderedMap.
        touchEvent.lowerBound = 2.0F;
        touchEvent.upperBound = 21.0F;
        UpdateDispatcher updateDispatcher = new UpdateDispatcher(mapSession, touchEvent);
        GestureProcessor gestureProcessor = new GestureProcessor(updateDispatcher, touchEvent);
        Context context = themedResources.appContext;
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES. Because && binds
        // tighter than ||, uiMode 2 on a device in night mode gives true, and uiMode 0 gives false
        // whatever the device mode.
        int nightModeBits = context.getResources().getConfiguration().uiMode & 0x30;
        // uiMode 1 always selects the dark variant, 2 follows the system night mode.
        boolean isDarkTheme = uiMode == 1 || uiMode == 2 && nightModeBits == 32;
        NetworkMonitor mapTelemetryLogger = randomNumberGenerator.networkMonitor;
        // Everything below reads its scheduler, network client, logger, tile cache, style parser,
        // renderer and camera model from these services.
        ServiceProvider mapServices = factory.createMapRenderer(mapsState, gestureProcessor, jsonStyle, shieldStyle, isDarkTheme, lowBit, themedResources);
        ProtoStreams mapUtils = ProtoStreams.POLICY_INSTANCE;
        // Disk access is allowed from here to the explicit restore further down. policyRestored
        // stops the finally block from restoring the policy a second time.
        StrictMode.ThreadPolicy oldPolicy = ProtoStreams.allowDiskAccess();
        boolean policyRestored = false;
        try {
        mapServices.getScheduler().run();
        mapServices.getNetworkClient();
        // orNull gives null when no style controller exists, and every styleController branch
        // below is then skipped.
        MapStyleController styleController = (MapStyleController) mapsState.getStyleController().orNull();
        AdsBadgeListener adsBadgeListener = mapServices.getLogger();
        MapRenderer tileCache = mapServices.getTileCache();
        PickListenerRegistry pickListenerRegistry;
        ProviderDescriptor providerDescriptor;
        // With the nav-only init flag on, the style parser acts as the pick listener registry. A
        // fresh, unfrozen, empty ProviderDescriptor is installed on it only when the environment
        // factory is not enabled. Otherwise both stay null and are passed on as null.
        if (InitNavOnlyFlags.isInitNavOnlyEnabled()) {
          pickListenerRegistry = mapServices.getStyleParser();
          if (!factory.isEnabled()) {
            providerDescriptor = new ProviderDescriptor();
            providerDescriptor.entries = new ArrayList<>();
            providerDescriptor.frozen = false;
            ((PickListenerRegistryImpl) pickListenerRegistry).pickListener = providerDescriptor;
          } else {
            providerDescriptor = null;
          }
        } else {
          pickListenerRegistry = null;
          providerDescriptor = null;
        }
        if ((Boolean) CoreMapsFlags.sharedLabelerEnabled.get() && adsBadgeListener != null && adsBadgeListener.isActive()) {
          Distance2.isLoggable(3, RenderedMap.class.getSimpleName());
        }
        ImpressionReporter impressionReporter;
        if (styleController != null) {
          // The style task is keyed by the tile cache's hash code, the same key later used to
          // register the TileAction listener.
          int tag = tileCache.hashCode();
          StyleTask runnable = new StyleTask(mapHandle, tileCache, styleController, randomNumberGenerator, jsonStyle, 5);
          styleController.schedule(tag, runnable);
          // The impression reporter exists only when a style controller is present and jsonStyle
          // is neither null nor empty.
          if (!StringChecks.isNullOrEmpty(jsonStyle)) {
            EncoderBuilder encoderBuilder;
            Group screenGroup;
            // Once built, the reporter is held in two places: the screen's group and the encoder
            // builder's registered set.
            impressionReporter = new ImpressionReporter(jsonStyle, shieldStyle, tileCache, styleController.getComponent().getImpressionKey(),
                encoderBuilder = randomNumberGenerator.dataSource.encoderBuilder, screenGroup = ((Screen) tileCache.getScreen()).group, mapHandle);
            screenGroup.add(impressionReporter);
            ((Set) encoderBuilder.registered).add(impressionReporter);
          }
          else {
            impressionReporter = null;
          }
        }
        else {
          impressionReporter = null;
        }
        View viewportHandler;
        // With an ads badge listener, the badge's view becomes the viewport view and the tile
        // cache is not initialized here. Without one, the tile cache initializes and supplies the
        // view.
        if (adsBadgeListener != null) {
          adsBadgeListener.attach();
          viewportHandler = adsBadgeListener.getView();
        }
        else {
          tileCache.initialize();
          viewportHandler = tileCache.getView();
        }
        Screen screen2 = (Screen) tileCache.getScreen();
        // The formatter gets the text view only when the screen shows a label, the holder has a
        // value and textView is non-null. The view is then made visible (0 is View.VISIBLE).
        if (screen2.showsLabel) {
          Holder holder = (Holder) screen2.uiComponents.labelFormatter.get();
          if (holder.isPresent()) {
            com.google.android.libraries.geo.mapcore.internal.ui.m_2 compassLabelFormatter = (com.google.android.libraries.geo.mapcore.internal.ui.m_2) holder.get();
            if (textView != null) {
              textView.setVisibility(0);
              compassLabelFormatter.b = textView;
            }
          }
        }
        // The TileAction is registered under the same hash-code key used when the style task was
        // scheduled.
        if (mapsState.getStyleController().isPresent()) {
          ((MapStyleController) mapsState.getStyleController().get()).setListener(tileCache.hashCode(), new TileAction(tileCache, 1));
        }
        // Service startup and view setup are done at this point. The steps after this run under
        // the caller's original thread policy.
        ProtoStreams.restorePolicy(oldPolicy);
        policyRestored = true;
        // The holder is registered with the picker controller right away. It is filled, under its
        // own lock, only after the camera controller exists.
        com.google.android.libraries.navigation.internal.agz.h_2 navigationStateHolder = new com.google.android.libraries.navigation.internal.agz.h_2(mapTouchCoordinator);
        Screen screen3 = (Screen) tileCache.getScreen();
        screen3.pickerController.stateHolders.register(navigationStateHolder);
        CameraController scheduler;
        // With consolidated camera on, the controller uses one projector over the live camera.
        // Otherwise a second projector is built over a copy of the camera, and both go to the
        // controller, with the copy-based one first.
        if (BugFixFlags.isConsolidatedCameraEnabled()) {
          Projector projector = new Projector(tileCache.getCamera(), themedResources.getDisplayMetrics2().widthPixels, themedResources.getDisplayMetrics2().heightPixels, themedResources.getDensity());
          scheduler = new CameraController(tileCache, updateDispatcher, projector);
        }
        else {
          MapCamera mapCamera = tileCache.getCamera();
          Projector projector = new Projector(mapCamera, themedResources.getDisplayMetrics2().widthPixels, themedResources.getDisplayMetrics2().heightPixels, themedResources.getDensity());
          MapCamera mapCameraCopy = new MapCamera(mapCamera);
          Projector projector2 = new Projector(mapCameraCopy, themedResources.getDisplayMetrics2().widthPixels, themedResources.getDisplayMetrics2().heightPixels, themedResources.getDensity());
          scheduler = new CameraController(tileCache, updateDispatcher, projector2, projector);
        }
        // The camera and the gesture processor share this one controller.
        tileCache.getCamera().controller = scheduler;
        gestureProcessor.controller = scheduler;
        CameraBinding binding;
        // The binding wraps the controller itself under consolidated camera, and otherwise the
        // controller's camera.
        if (BugFixFlags.isConsolidatedCameraEnabled()) {
          binding = new CameraBinding(scheduler);
        }
        else {
          binding = new CameraBinding(scheduler.getCamera());
        }
        // The binding is added and cachedState cleared under the processor's monitor, so both
        // changes happen together.
        synchronized (gestureProcessor) {
          gestureProcessor.listeners.add(binding);
          gestureProcessor.cachedState = null;
        }
        RenderLifecycleTracker renderLifecycleTracker = new RenderLifecycleTracker(scheduler, viewportHandler, touchEvent);
        // The map view takes the style component's default value, or 65.0 when there is no style
        // controller.
        float mapZ = styleController != null ? styleController.getComponent().getDefaults().value : 65.0F;
        LocationListener2 pinTagHandler = factory.createMapView(context, mapsState.getViewConfig(), mapsState.getLayerConfig(), renderLifecycleTracker, tileCache, mapZ);
        synchronized (navigationStateHolder) {
          navigationStateHolder.b = tileCache;
          navigationStateHolder.c = updateDispatcher;
          navigationStateHolder.d = scheduler;
        }
        // Updates resume and the lifecycle tracker is attached before the tile cache starts.
        scheduler.updates.resume();
        scheduler.lifecycleTracker = renderLifecycleTracker;
        tileCache.start();
        MapSurfaceView mapSurfaceView = new MapSurfaceView(viewportHandler, relativeLayout, mainThreadDispatcher);
        MapPickerController mapPickerController = ((Screen) tileCache.getScreen()).pickerController;
        // Frame rate cap: 30 fps when disableTileCache is set, otherwise 60.
        int fps = 60;
        if (disableTileCache) {
          fps = 30;
        }
        // The limiter is reached through the picker controller's owning screen and may be null, in
        // which case no cap is set. Integer division gives 1000 / 30 = 33 ms per frame at 30 fps,
        // and 16 ms at 60.
        FrameRateLimiter camera = ((Screen) mapPickerController.owner.get()).frameClock.limiter;
        if (camera != null) {
          camera.fps = (long) fps;
          camera.frameIntervalMs = TimeUnit.SECONDS.toMillis(1L) / fps;
        }
        // This one TileRenderer is shared by the stability manager and the render pool.
        TileRenderer labelEngine = new TileRenderer(mapPickerController);
        float density = themedResources.getDensity();
        ScheduledExecutorService executor = randomNumberGenerator.executor;
        ViewportInfo pipelineRequestQueue = ((RenderHost) ((Screen) tileCache.getScreen()).renderHost).getViewport();
        // The stability manager collects the view, picker, label engine, tracker, binding, badge
        // listener, registry, activeView map and executor. It then becomes the viewport's
        // accessibility source and the label host's options.
        RenderStabilityManager renderStabilityManager = new RenderStabilityManager(density, viewportHandler, mapPickerController, labelEngine, renderLifecycleTracker, binding,
            adsBadgeListener, pickListenerRegistry, activeView, executor, pipelineRequestQueue);
        // When the flag is on, the metrics tracker starts with the manager's own host view and
        // registry.
        if (MapCoreV3MigrationFlags.isLabelingMetricsEnabled()) {
          renderStabilityManager.metricsTracker.start(renderStabilityManager.hostView, renderStabilityManager.registry);
        }
        ViewAccessibility.setDelegate(viewportHandler, gestureProcessor.accessibilityHelper = new MarkerAccessibilityHelper(viewportHandler, renderStabilityManager, themedResources));
        ((RenderHost) ((Screen) tileCache.getScreen()).labelHost.host).setOptions(renderStabilityManager);
        TileScheduler pipelineTileCacher = renderDispatcher.tileScheduler;
        // The source is built with MainThreadGuard.MAIN, and its guard's check runs at once,
        // before the source is linked to the picker controller.
        TextTileSource textTileSource = new TextTileSource(renderStabilityManager, pipelineTileCacher, MainThreadGuard.MAIN, mapHandle);
        ((MainThreadGuard) textTileSource.threadGuard).assertOnExpectedThread();
        textTileSource.pickerController = mapPickerController;
        // The picker starts in INITIAL mode and falls back to the source's render mode. The source
        // is also made available to the picker through a TaggedHolder with tag 13.
        mapPickerController.setMode(RenderMode.INITIAL);
        mapPickerController.setFallbackMode((RenderMode) textTileSource.renderMode);
        TaggedHolder a12 = new TaggedHolder(13, textTileSource);
        mapPickerController.setLookup(a12);
        // The render pool combines the picker, resources, text source, label engine, tracker, and
        // the services' renderer and camera model.
        RenderPool renderPool = factory.createRenderer(mapPickerController, themedResources, textTileSource, labelEngine, renderLifecycleTracker, mapServices.getRenderer(), mapServices.getCameraModel());
        TileCache2 tileCacheDao = tileCache.cacheStore;
        ObjectDelegate apWebProbeTracker = new ObjectDelegate(tileCacheDao);
        // The pick listener's delegate is replaced under its own lock. The PickBridge built on
        // that listener is then added to the cache store's listeners under the store's lock.
        synchronized (pickListener) {
          pickListener.delegate = apWebProbeTracker;
        }
        PickBridge ecRenderBridge = new PickBridge(pickListener);
        synchronized (tileCacheDao) {
          tileCacheDao.listeners.add(ecRenderBridge);
        }
        // A null or empty jsonStyle is traced as BASE_MAP_CREATE_DYNAMIC, and any other style as
        // PREMIUM_MAP_LOAD.
        LoadTrace fillingTracker = MapLoadTracker.start(randomNumberGenerator, themedResources,
            StringChecks.isNullOrEmpty(jsonStyle) ? MapLoadType.BASE_MAP_CREATE_DYNAMIC : MapLoadType.PREMIUM_MAP_LOAD);
        if (styleController != null) {
          BadgeCallback badgeCallback = adsBadgeListener == null ? null : new BadgeCallback(adsBadgeListener, 9);
          RendererCallback map3 = new RendererCallback(tileCache, 6);
          SettingsProvider settingsProvider = new SettingsProvider(styleController.getComponent(), 8);
          boolean tileCacheActive = tileCache.cacheState.isActive();
          styleController.getComponent().refresh();
          styleController.getComponent().refresh();
          OverlayOptions overlayOptions = new OverlayOptions(badgeCallback, map3, settingsProvider, isDarkTheme, tileCacheActive, null);
        }
        if (styleController != null) {
          styleController.getComponent().refresh();
        }

        EncoderBuilder builder = randomNumberGenerator.dataSource.encoderBuilder;
        // The RenderedMap receives nearly every object built above, plus isDarkTheme and the
        // possibly null impressionReporter and providerDescriptor.
        RenderedMap selectedLabelTracker = new RenderedMap(mapServices, jsonStyle, styleController, tileCache, adsBadgeListener, renderLifecycleTracker, touchEvent, gestureProcessor, renderPool, renderStabilityManager, mapSurfaceView, textTileSource,
        navigationStateHolder, apWebProbeTracker, ecRenderBridge, fillingTracker, pinTagHandler, pointsEncoderBuilder, themedResources, impressionReporter, builder, isDarkTheme, providerDescriptor);
        return selectedLabelTracker;
        } finally {
          // The policy is restored here only when an exception left the block before the explicit
          // restore.
          if (!policyRestored) {
            ProtoStreams.restorePolicy(oldPolicy);
          }
        }
      }
      default:
        // For example, id "X" ends up here and throws "Cannot create unsupported map renderer: X".
        throw new IllegalArgumentException("Cannot create unsupported map renderer: ".concat(tileProviderId));
    }
  }
}
