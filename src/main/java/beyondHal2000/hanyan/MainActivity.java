package beyondHal2000.hanyan;

import binding.LayoutDsl;
import android.app.Activity;
import android.os.Bundle;

import io.flutter.plugin.platform.q;
import messaging.MessageBus;
import plugin.engine.PluginBinding;

/**
 * The launcher: hosts the Flutter engine that draws the app's screens. It creates the engine's
 * channel messenger and hands the app's plugins their binding; the Dart side talks to them over
 * the messenger's channels.
 */
public class MainActivity extends Activity {

    /** The engine's binary messenger: channel name to handler. */
    public final MessageBus messenger = new MessageBus();

    /** The binding that the plugins are attached with. */
    public PluginBinding binding;
    /** The map renderer: drawables, tiles and labels queue their work and entities on it. */
    public com.google.android.libraries.geo.mapcore.renderer.dk_2 mapRenderer;
    /** The map's camera: sized to the display, first over the locale's default place. */
    public app.camera3.CameraSetup mapCamera;
    /** The map camera's animation slots: each camera property is driven by one animation at a time. */
    public app.camera.TileSlotManager cameraAnimations;
    /** The camera's frame driver: runs the camera animations (flings, zooms, flies) at each frame of the map renderer. */
    public app.gesture.MapTransitionController cameraTransitions;
    /**
     * The navigation camera's engine (over the "gmm-jni" stand-in) and the shared camera controller on it: the
     * guided state, camera mode and overrides it is handed go to the engine, whose camera its animation
     * (app.camera.control.SharedCameraController, submitted to cameraTransitions) puts on the map camera at each frame.
     */
    public com.google.android.libraries.geo.navcore.ui.camera.jni.CameraControllerJni cameraEngine;
    public app.camera.control.SharedCameraController2 sharedCamera;
    /**
     * The navigation camera's driver over sharedCamera (made once client parameters are in) and the camera options it
     * is handed with each state: mode FOLLOWING follows the fix, INSPECT_POINT_ON_ROUTE shows the route's overview,
     * FREE_MOVEMENT leaves the map to the user.
     */
    public app.camera4.NavCameraController navigationCamera;
    public camera.CameraOptionsBuilder cameraOptions = new camera.CameraOptionsBuilder();
    /**
     * The navigation view over the map (its overlay manager, and the navigation camera's driver as its follow listener)
     * and its follow mode: while the navigator guides, the follow request (LocationFollowController over the navigator)
     * turns it on, and off when guidance ends; each switch goes to the Dart side as view 0's UI-enabled event.
     */
    public app.navui.LayoutView navigationView;
    public app.camera4.MapFollowController mapFollow;
    public app.camera4.LocationFollowController locationFollow;
    /** The map's event bus of the navigation camera's driver: the touch surface's finger actions are posted on it. */
    public frames.FrameClock cameraEvents;
    /** The map camera's app component over the client parameters (its route source is the camera's settings). */
    public camera.CameraConfigProvider cameraConfig;
    public navstate.NavigationState cameraState;
    /** The map's gestures (drag, fling, pinch, double tap, rotate, tilt) as camera moves. */
    public app.gesture.MapGestureController mapGestures;
    /** The map's zoom buttons: a click zooms the map camera one level in or out. */
    public app.map3.ZoomButtonsController zoomButtons;
    /** The map's compass button: a click turns the map camera back to north, looking straight down. */
    public android.widget.ImageView compassButton;
    /** The map's view (the renderer's GL view) and the touch surface over it: the view's touches are the map's gestures. */
    public com.google.android.libraries.geo.mapcore.renderer.aw_2 mapView;
    /** The base map's tile layer: at each frame it asks the tile request manager for the tiles selected for the camera. */
    public app.overlay2.TileLayer tileLayer;
    /** The map environment EnvironmentProvider builds the map's objects from. */
    public app.render.FlagWrapper mapEnvironment;
    /** The map session the named points' labels are built for, placed at each frame. */
    public app.render.MapSession mapSession;
    public labels.LabelController labelController;
    public labels.MapRendererController mapRendererController;
    /** The map's controller (maps.camera.MapController): its screen scope over the label session, group and camera. */
    public app.render.Screen mapScreen;
    /** The map's components (camera, controller, camera transitions, GL view) as one provider hands them out. */
    public maps.camera.MapComponentProvider mapComponents;
    public app.gesture.TouchSurface mapTouch;
    /** The map's gesture state (ServiceFactory kind 15): each gesture of the map's view reaches the target set for it. */
    public geo.gesture.MapTouchHandler mapTouchHandler;
    /** The map's picker and the pick chain's gesture handler over it (tapped features: MapTapListener). */
    public app.render.MapPickerController mapPicker;
    public geo.gesture.MapTouchHandler2 mapPicks;
    /** The map's overlays: createOverlay, then show and destroy on the overlay it makes. */
    public app.map5.OverlayFactory mapOverlays;
    /** The map's parts the overlay-type switcher (app.overlay3.OverlayManager) is handed: its shown layers by id. */
    public maps.camera.CameraProvider mapOverlayTypes;
    /** The map's overlay-type switcher over mapOverlayTypes (applyOverlay, clearOverlay): a type that is a map layer switches it. */
    public app.overlay3.OverlayManager mapOverlayType;
    /** The overlay managers' cache (cache.WayfindingCache over mapOverlayTypes): it makes mapOverlayType. */
    public cache.WayfindingCache mapOverlayCache;
    /** The tile layers of the map's layers turned on (mapScreen.layers): each a layer of its tile type, fetched and drawn. */
    public final java.util.Map<dm.MapLayer, app.overlay2.TileLayer> mapLayers = new java.util.concurrent.ConcurrentHashMap<>();
    /** The map's markers: its calls add them (addMarker), move (setPosition) and remove them; drawn at the renderer's frames. */
    public app.map3.MarkerLayer mapMarkers;
    /** The route decorations: the navigator's route and alternates drawn on the map renderer, the alternates' callouts. */
    public app.navigation.decor.NavigationSession routeDecorations;
    /** The decorations' controller over the session and the navigation map controller that hands it the routes. */
    public app.navigation.decor.DecorationController routeDecorationController;
    /** Done from the first drive's start on: the decorations' guidance is ready (their controller's stop waits on it). */
    public final java.util.concurrent.CompletableFuture<Object> decorationsReady = new java.util.concurrent.CompletableFuture<>();
    /** Whether a drive is on: from the first state with routes, when the decorations are initialized, to the first without. */
    public boolean driving;
    /** The decorations' guidance context: the navigation services and the dispatch config whose ready future is decorationsReady. */
    public final guidance2.GuidanceContext decorationsGuidance = new guidance2.GuidanceContext(
            new app.navigation6.NavServiceHolder(new app.nav.services.NavServicesImpl()), new app.dispatch6.DispatchConfig(decorationsReady));
    public app.navigation8.NavigationMapController routeMap;
    /** The map's indoor state (buildings, the focused one, each one's level) and the floor picker that follows it. */
    public tilecache.TileCache2 indoorState;
    public app.map3.FloorPickerView floorPicker;
    /** The indoor state's listener: the indoor tile overlay. */
    public app.overlay2.IndoorTileOverlay indoorTiles;
    /** The speedometer's view (over app.speedometer.SpeedometerState's view model): attached, it shows each fused fix's speed. */
    public android.view.View speedometerView;
    /** The map laid out over the engine's view: the map's view, with the floor picker, the speedometer and the map's buttons over it. */
    public android.widget.FrameLayout mapFrame;
    /** The incident report button (its item, app.ui.navhud.ReportIncidentItem, made at its first click: it holds the report
     *  rate limit and retry timer, which read the client parameters) and the report card it opens. */
    public android.widget.Button reportIncidentButton;
    public app.ui.navhud.ReportIncidentItem reportIncidentItem;
    public app.pelvator.incident.IncidentCardPresenter incidentCard;
    /** The report prompt on the launcher (app.incident.ui.ReportIncidentPrompt's views over incidentCard), made at each click. */
    public android.view.View reportPrompt;
    /** The one image registry: images registered over its channel are the map's marker icons. */
    public final app.images.ImageRegistryPlugin imageRegistry = new app.images.ImageRegistryPlugin();
    public final images.CharSequenceSource mapImages = new images.CharSequenceSource(imageRegistry.api.store);
    /** The permissions plugin: status checks, rationale and requests made from this activity. */
    public app.plugin2.PermissionManager permissionManager;

    /** The audio recorder on channel "com.llfbandit.record/messages". */
    public app.recorder.RecordChannelPlugin recorder;

    /** The engine's platform views channels over the two platform view controllers. */
    public app.channel.PlatformViewsChannel platformViews;
    public app.channel.PlatformViews2Channel platformViews2;

    /** The share plugin on channel "dev.fluttercommunity.plus/share". */
    public app.plugin.SharePlugin share;

    /** The engine's "flutter/processtext" channel and its plugin (the text actions of the selection menu). */
    public app.delegate.MultiDelegate processText;
    public processtext.ProcessTextHandler processTextPlugin;

    /** The engine's view and its "flutter/mousecursor" channel (activateSystemCursor sets the view's pointer icon). */
    public io.flutter.embedding.android.FlutterView flutterView;
    public app.delegate.MultiTypeHolder mouseCursor;

    /** The engine's "flutter/spellcheck" channel and its spell check plugin. */
    public app.delegate.MultiTypeHolder spellCheck;

    /** The engine's "flutter/keyevent" and "flutter/keyboard" channels: the view's key events and the keys held down. */
    public app.delegate.MultiTypeHolder keyEvents;
    public app.delegate.MultiDelegate keyboard;

    /** The engine's "flutter/textinput" channel: the Dart side's text fields over the view's soft keyboard. */
    public app.channel.ChannelHandler textInput;

    /** The engine's "flutter/scribe" channel: stylus handwriting on the view. */
    public app.delegate.MultiTypeHolder scribe;

    /** The engine's "flutter/system" channel: system messages (memory pressure) to the Dart side. */
    public app.channel.TaggedHolder systemChannel;

    /** The engine's "flutter/navigation" channel: the Dart router's route reports. */
    public app.delegate.MultiDelegate navigationChannel;

    /**
     * The incidents' callouts on the launcher's map (app.incident2.IncidentsController over the map's screen, the
     * navigator and the application's bus, where the incident reports' markers are published), made once the client
     * parameters are in; it has no marker registrar or pick registry, so with the parameters' map-core consumer off it
     * draws each callout as a label on the map's session.
     */
    public app.incident2.IncidentsController incidents;
    /** The incident card of the last clicked incident callout (showIncident). */
    public app.routing.request.IncidentCard incidentDetails;
    /** The clicked callout's prompt (app.incident.callout.IncidentCalloutPromptLayout's views over incidentDetails). */
    public android.view.View incidentCalloutPrompt;
    /** The launcher's listeners on the application's navigation state and its incidents' bus handler (removed at destroy). */
    public app.guidance.StateListener cameraDriver;
    public app.guidance.StateListener routeFollower;
    public Object incidentsReceiver;

    /**
     * The Flutter engine's loader and its start-up task (app.future.MultiTask kind 4, run off the main thread as the
     * engine runs it): it loads the engine library, updates the refresh rate, queues the font prefetch and gives the
     * app's files and code cache folders.
     */
    public flutterstart.LibraryLoader flutterLoader;
    public java.util.concurrent.Future<?> flutterInit;

    /**
     * The report button's click: opens the report card (its kinds the incident types the client parameters offer) at
     * the current fix, over the start's reporters; choosing a kind reports it there.
     */
    public void openIncidentReport() {
        MainApplication application = (MainApplication) getApplication();
        if (reportIncidentItem == null) {
            reportIncidentItem = new app.ui.navhud.ReportIncidentItem(this, null, null,
                    (app.incident2.SlidingWindowLimiter) application.incidentReportLimiter.get(), () -> app.common.CommonUtils.isDarkModeEnabled(this),
                    (app.incident2.RefreshScheduler) application.incidentReportTimer.get(), application.incidentReports.executorBack, null,
                    application.incidentReports.featureGate, null);
        }
        positioning.CameraState fix = application.currentLocation.getCameraState();
        android.location.Location location = fix == null ? null : fix.location;
        com.google.android.libraries.navigation.internal.pk.n0_2 place = location == null ? null
                : com.google.android.libraries.navigation.internal.pk.n0_2.C(location.getLatitude(), location.getLongitude());
        app.session.MapSession session = new app.session.MapSession(place, new promptstate.NavigationSnapshot(false,
                new promptstate.NavigationSnapshot.Position(location != null && location.hasBearing() ? location.getBearing() : Float.NaN, null)),
                (int) mapCamera.engine.getFocus(), false);
        app.routing.request.MenuFactory menus = new app.routing.request.MenuFactory(this);
        if (incidentCard != null) {
            incidentCard.stop();
        }
        incidentCard = new app.pelvator.incident.IncidentCardPresenter(this, session,
                new map.functions.RequestHolder(new com.google.android.libraries.navigation.internal.pk.b_2(0,
                        new app.inject.ProviderHolder(menus), (app.incidents.IncidentConfigProvider) () -> null)),
                null, null, new settings.SettingsStore(getSharedPreferences("settings", MODE_PRIVATE)), null, null, null, null,
                application.incidentReports.executorBack, application.incidentReports.executorBack, menus, application.incidentReporters, application.clientParameters,
                application.incidentReports, application.incidentReports.featureGate, application.incidentReports.markerProvider, null,
                new observation.ChangeNotifier());
        incidentCard.start();
        // The report prompt shows the card on the launcher, in place of an earlier one.
        if (reportPrompt != null && reportPrompt.getParent() != null) {
            ((android.view.ViewGroup) reportPrompt.getParent()).removeView(reportPrompt);
        }
        reportPrompt = LayoutDsl.build(this, new app.incident.ui.ReportIncidentPrompt(), incidentCard);
        addContentView(reportPrompt, new android.view.ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Hands the navigation camera's driver the navigation state of one tick: the guided state (the vehicle at the fix as
     * the map camera state) with the current step, under the launcher's camera options.
     */
    public void driveCamera(routedata.RouteData guided) {
        MainApplication application = (MainApplication) getApplication();
        if (navigationCamera == null) {
            if (application.clientParameters.ready.getCount() != 0) {
                return;
            }
            app.camera4.NavigationMapView view = new app.camera4.NavigationMapView(application.clientParameters, null,
                    new mapcontext.MapContext(), getResources(), null, new app.camera.state.CameraDefaults(), null, null,
                    getMainExecutor(), new frames.FrameClock(getMainExecutor()), null, null, new app.core3.LazyValue(null),
                    new app.core3.LazyValue(null));
            view.overlay = sharedCamera.viewport;
            view.locationController = cameraTransitions;
            // North up is nobody's preference here (no setting in the tree); no route section is highlighted.
            navigationCamera = new app.camera4.NavCameraController(view, () -> sharedCamera, getMainExecutor(),
                    cameraEvents, () -> false, () -> { }, new app.cameramode.ModeHelper(),
                    new app.cameramode.CameraConfig());
            navigationCamera.onResume();
            navigationView.followListener = navigationCamera;
            if (cameraOptions.mode == null) {
                cameraOptions.mode = camera.CameraMode.FOLLOWING;
            }
        }
        android.location.Location fix = guided.location.location;
        app.camera.model.CameraState vehicle = new app.camera.model.CameraState(new app.camera.model.CameraParams());
        vehicle.lat = fix.getLatitude();
        vehicle.lng = fix.getLongitude();
        vehicle.bearing = fix.hasBearing() ? fix.getBearing() : Float.NaN;
        navstate.NavigationStateBuilder builder = new navstate.NavigationStateBuilder();
        builder.setOptions(cameraOptions.build());
        builder.active = guided.guidanceActive;
        builder.guidedNavState = new app.guidance.GuidanceState(guided, vehicle);
        builder.currentStep = guided.currentRoute() == null ? null : guided.currentRoute().currentStep;
        navstate.NavigationState previous = cameraState;
        cameraState = builder.build();
        navigationCamera.updateSharedCameraState(cameraState, previous);
    }

    /**
     * Hands the navigation map controller the UI state of a navigator's state with routes (made at the first, over the
     * navigator's controller adapter): active, driving, not searching, its routes navigable.
     */
    public void showRoutes(app.guidance.NavigationState state) {
        routedata.RouteData guided = state.guidance == null ? null : state.guidance.routeData;
        navigation.route.RouteProgress routes = guided == null || guided.snapshot == null ? null : guided.snapshot.progress;
        if (routes == null || !routes.hasSelectedRoute()) {
            // The drive's end: the navigation map controller is handed an inactive state, and stops the decorations.
            if (driving) {
                driving = false;
                routeMap.onNavigationUiStateChanged(new navstate.NavigationStateBuilder().build(), routeMap.uiState);
            }
            return;
        }
        // The drive's start: the decorations are initialized before their controller is handed the routes.
        if (!driving) {
            driving = true;
            routeDecorationController.initialize();
            decorationsReady.complete(null);
        }
        if (routeMap == null) {
            app.context.ContextHolder context = new app.context.ContextHolder(this);
            context.active = true;
            app.navigation8.BaseNavigationHost host = new app.navigation8.BaseNavigationHost(new navstate.NavigationStateBuilder()) {
                @Override
                public void notifyStateChanged() {
                    state = stateBuilder.build();
                }

                @Override
                public void exitStepInspection() {
                    stateBuilder.inspectedStep = null;
                }
            };
            routeMap = new app.navigation8.NavigationMapController(context, cameraEvents,
                    ((MainApplication) getApplication()).navEnvironment.N1(), ((MainApplication) getApplication()).bus, null, null,
                    host, new app.camera.control.CameraController(), app.layers.LayerManager::new,
                    new app.routecamera.RouteCameraConfig(() -> false), mapCamera, new tasks.render.RenderQueue(),
                    routeDecorationController, () -> app.config7.NavigationOptions2.defaultInstance,
                    () -> app.proto3.MapOptions.defaultInstance, () -> null, () -> app.proto3.NavigationOptions.DEFAULT_INSTANCE,
                    () -> app.proto3.MapSettings.defaultInstance, new app.lifecycle.LifecycleTracker(), null, new dm.MapStateHolder(),
                    new dm.MapStateHolder(), getMainExecutor(), app.layers.LayerMode.LAYER_LISTENERS, java.util.Optional.empty(),
                    new alternates.AlternateRoutesFlags(), false);
        }
        navstate.NavigationStateBuilder builder = new navstate.NavigationStateBuilder();
        builder.setOptions(cameraOptions.build());
        builder.active = true;
        builder.searchMode = app.navigation.options.SearchMode.NO_SEARCH;
        builder.travelMode = app.imaging.RateValue.DRIVE;
        builder.routeHolder = new app.routes.RouteHolder(new app.routes.RouteSnapshot(routes), true, false);
        routeMap.onNavigationUiStateChanged(builder.build(), routeMap.uiState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRenderer = new com.google.android.libraries.geo.mapcore.renderer.dk_2(getApplicationContext(), null, null, null);
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        app.camera.MapCamera camera = new app.camera.MapCamera(app.camera.CountryLocations.locate(null), metrics.widthPixels, metrics.heightPixels, metrics.density);
        mapCamera = (app.camera3.CameraSetup) new app.camera3.ServiceProvider(() -> camera, () -> null,
                new ci.Wrapper(getApplicationContext()), () -> null, 0).get();
        cameraAnimations = new app.camera.TileSlotManager(camera.constraints);
        // The map camera's settings come from the client parameters (camera.CameraConfigProvider's route source).
        capability.intents.ProtoValueSupplier parameters =
                new capability.intents.ProtoValueSupplier(((MainApplication) getApplication()).clientParameters, 0);
        cameraConfig = new camera.CameraConfigProvider(parameters, parameters, parameters, parameters, parameters, parameters,
                parameters, parameters, parameters, parameters, parameters, parameters, parameters, parameters, parameters,
                parameters, parameters);
        cameraTransitions = new app.gesture.MapTransitionController(this, camera, cameraAnimations, new mapcontext.MapContext(),
                cameraConfig::getRouteSource, new frames.FrameClock(getMainExecutor()));
        camera.controller = cameraTransitions;
        camera.renderRequester = mapRenderer::U;
        mapRenderer.camera = camera;
        mapRenderer.z(cameraTransitions::tick);
        // The navigation camera over the shared camera surface; the engine reads the default location request, the
        // navigation options the navigator is given, and asks the renderer for a frame after each call.
        cameraEngine = new com.google.android.libraries.geo.navcore.ui.camera.jni.CameraControllerJni(
                app.location.ToggleMessage.DEFAULT_INSTANCE, provider.LocationProvider::new,
                () -> app.proto3.NavigationOptions.DEFAULT_INSTANCE, new flags.Router(true), mapRenderer::U);
        app.camera.control.SharedCameraController cameraAnimation = new app.camera.control.SharedCameraController(cameraEngine);
        sharedCamera = new app.camera.control.SharedCameraController2(cameraEngine, getResources(), java.util.Optional.empty(),
                new app.camera.settings.CameraSettings(camera, java.util.EnumSet.noneOf(app.map.Mode.class)),
                new app.navigation6.Listener() {
                    // The camera host: the map has no navigation manager (out), so an animation goes straight to the
                    // map camera's driver, unless it drives the camera already (the shared camera's start submits it
                    // again); no layers or camera updates come this way.
                    @Override
                    public void submit(app.animation.Animation2 animation) {
                        if (!java.util.Arrays.asList(cameraAnimations.slots).contains(animation)) {
                            cameraTransitions.startAnimation(animation);
                        }
                    }

                    @Override
                    public void add(app.layers.LayerHandle layer) {}

                    @Override
                    public void remove(app.layers.LayerHandle layer) {}

                    @Override
                    public void dispatch(app.update.CameraUpdate update) {}
                },
                new app.camera.viewport.ViewportProvider(metrics.widthPixels, metrics.heightPixels), cameraAnimation,
                collect.DefaultState.of(app.surface.SurfaceType.SHARED_CAMERA_SURFACE), () -> (java.util.function.BooleanSupplier) () -> false,
                () -> null, collect.ActivityDefaults.EMPTY, app.location.ToggleMessage.DEFAULT_INSTANCE, new app.camera.logging.EventLogger());
        cameraAnimation.controller = sharedCamera;
        // The driver is fed each navigator tick (while guiding) and, in free navigation, each fix of the pipeline.
        MainApplication started = (MainApplication) getApplication();
        started.navigationState.addListener(cameraDriver = state -> {
            routedata.RouteData guided = state.guidance == null ? null : state.guidance.routeData;
            if (guided != null && guided.location != null) {
                driveCamera(guided);
            }
            if (started.navigator.started && !mapFollow.following) {
                locationFollow.scheduleUpdate(null, null);   // the device's own location source
            } else if (!started.navigator.started && mapFollow.following) {
                mapFollow.updateFollowMode(false, false);
            }
        }, getMainExecutor());
        started.bus.register(cameraOptions, java.util.List.of(new eventbus.BaseTask(location.LocationEvent.class, cameraOptions, null, null) {
            @Override
            public void dispatch(app.feature.Feature event) {
                if (!started.navigator.started) {
                    routedata.RouteData free = new routedata.RouteData(() -> null);
                    free.location = app.guidance2.Mode.toNavigationFix((location.CameraState) ((location.LocationEvent) event).payload);
                    driveCamera(free);
                }
            }
        }));
        // The tile layer comes with the first frame after the client parameters are in (the tile selection and the tile
        // request manager read them): the start's tile selection for the base map, the application's manager as its loader.
        // The map environment: its styles group (EnvironmentProvider kind 2) is the renderer's resource group, and its
        // kind 4 makes the tile layer's prepper.
        mapEnvironment = new app.render.FlagWrapper();
        mapEnvironment.activityContext = this;
        mapEnvironment.applicationContext = getApplicationContext();
        mapEnvironment.resources = getResources();
        mapEnvironment.renderContextProvider = () -> mapRenderer;
        mapEnvironment.renderTaskQueue = new app.render.RenderTaskQueue(() -> mapRenderer);
        mapEnvironment.resourceLoaderFactory = new app.label.ResourceLoaderFactory();
        mapEnvironment.clearcut = ((MainApplication) getApplication()).clearcut;
        // The style table and glyph cache, made on first use by its hub (ServiceFactory kind 4): the clock, the application, the
        // metrics, its disk store, the server-address setting, a tile prep pool of its own, the main source, the platform group.
        mapEnvironment.resourceLoaderFactory.maker = () -> {
            MainApplication application = (MainApplication) getApplication();
            MainClock clock = new MainClock();
            threading.ExecutorLookup pools = new threading.ExecutorLookup();
            pools.register(threading.ThreadExecutors.TILE_PREP_THREADPOOL,
                    new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor()));
            return (cache.style.CacheManager) new app.alerts2.ServiceFactory(() -> clock, new app.environment2.ConfigFactory(application),
                    () -> application.clearcut, () -> new com.google.android.libraries.geo.mapcore.internal.store.diskcache.n_2(application, clock),
                    () -> (java.util.function.Supplier<String>) () -> (String) flags.NetworkSettingsValues.gmmServerAddress.get(),
                    new app.runtime.TilePrepPoolProvider(() -> pools),
                    new app.scheduling.SingleSourceProvider(new app.environment2.EnvironmentRef((app.util7.Provider) () -> clock),
                            new ci.Wrapper(app.core3.Holder.absent()), null,
                            () -> new app.scheduling.UncaughtExceptionRelay((app.clientconfig.ClientConfig) java.util.Collections::emptySet)),
                    () -> null, new app.settings.providers.PlatformSettingsProvider(new app.params.SessionProvider(() -> application.clientParametersManager)),
                    () -> new navsupport.FeatureGate(() -> application.mapStyles.settingsProvider.getIncidentSource()), 4).get();
        };
        app.render.Group resourceGroup = mapEnvironment.styles();
        mapRenderer.z(() -> {
            MainApplication application = (MainApplication) getApplication();
            if (tileLayer == null && application.clientParameters.ready.getCount() == 0) {
                tileLayer = new app.overlay2.TileLayer(camera, (app.mapcore.TileLoader) application.tileRequests.get(),
                        application.tileSelectors.createSelector(app.messages5.TileType.GMM_VECTOR_BASE, 256, false,
                                app.core3.EmptyPayload.INSTANCE));
                tileLayer.drawContext = mapRenderer;
                // Each held tile's drawable is a label entry of the native labeler's controller, which tells the layer its passes.
                tileLayer.labeler = mapRendererController;
                mapRendererController.addListener(tileLayer);
                // Each held tile drawn by its own drawable: the tile prepper over the tile drawable factory, its flags off
                // (the environment's settings; its building config gives no fade heights), its marker group the renderer's
                // resource group.
                app.core3.Endpoint off = () -> Boolean.FALSE;
                mapEnvironment.tileGrid = new com.google.android.libraries.navigation.internal.dispatch.FeatureFlagsImpl(
                                new beltetor.BelteTorTtlProvider((config.ConfigProvider) application.mapStyles::getComponent),
                                () -> new app.mapdata.BuildingConfig(new app.mapdata.BuildingConfig.Params(app.core3.EmptyPayload.INSTANCE)));
                mapEnvironment.tileDataEndpoint = off;
                mapEnvironment.tileStyleEndpoint = off;
                mapEnvironment.assetCache = () -> new tiles.TileStyle();
                mapEnvironment.tileOption = new navsupport.FeatureGate(() -> application.mapStyles.settingsProvider.getIncidentSource());
                tileLayer.prepper = (maps.render.GlTilePrepper) new app.render.EnvironmentProvider(mapEnvironment, 4).get();
            }
            if (tileLayer != null) {
                tileLayer.updateTiles();
            }
        });
        // The point labels of the held tiles' drawables get their label surfaces at each frame (the labeler below places them).
        mapSession = new app.render.MapSession(getResources(), ((MainApplication) getApplication()).cacheManager, resourceGroup);
        mapSession.renderRequester = mapRenderer::U;
        mapSession.labelFeatures = new app.dispatch4.UpdateDispatcher(type -> true,
                () -> ((MainApplication) getApplication()).mapStyles.settingsProvider.getIncidentSource());
        mapRenderer.z(() -> {
            if (tileLayer != null) {
                mapSession.showTiles(tileLayer.drawables);
            }
        });
        mapScreen = new app.render.Screen(new app.render.Screen.Overlays(new app.render.Screen.UpdateRequester()));
        mapScreen.overlays.updater.requester = mapRenderer::U;
        mapScreen.session = mapSession;
        mapScreen.group = mapSession.resolver.mapContext;
        mapScreen.camera = camera;
        mapScreen.start();
        mapGestures = new app.gesture.MapGestureController(new MainClock(), ((MainApplication) getApplication()).bus, cameraTransitions, metrics.density);
        mapView = new com.google.android.libraries.geo.mapcore.renderer.GLTextureView(this, mapRenderer, null);
        mapComponents = new maps.camera.MapComponentProvider() {
            @Override
            public app.camera.MapCamera getRenderer() {
                return camera;
            }

            @Override
            public maps.camera.MapController getController() {
                return mapScreen;
            }

            @Override
            public app.gesture.MapTransitionController getCameraModel() {
                return cameraTransitions;
            }

            @Override
            public com.google.android.libraries.geo.mapcore.renderer.aw_2 getViewportModel() {
                return mapView;
            }
        };
        mapTouchHandler = (geo.gesture.MapTouchHandler) new app.users.ServiceFactory(() -> mapComponents, () -> mapGestures, () -> null, () -> null, 15).get();
        // Made after the gesture state, so that the view's touches go to the surface's detector (its finger events with them).
        mapTouch = new app.gesture.TouchSurface(mapView, camera, null, mapGestures, null, false);
        mapGestures.setListener(() -> mapTouch);
        // The map's markers and taps: a tap picks the marker drawn under it (its click to mapMarkers.clickListener), else
        // it is the map's click, sent to the Dart side over view 0's event API on the messenger.
        mapMarkers = new app.map3.MarkerLayer(mapRenderer, camera, new bitmaps.EncoderBuilder(new app.map3.ThemedResources(this, getResources())),
                new app.map3.MapHandle(null));
        app.maps2.FloorAdapter view0 = new app.maps2.FloorAdapter(new app.maps2.ViewHandle(0, new app.maps2.ViewEventApi(messenger, "")));
        mapTouch.listener = new app.gesture.MapTapListener(mapMarkers, new app.delegate.MultiDelegate(0, view0));
        cameraEvents = new frames.FrameClock(getMainExecutor());
        ((app.gesture.MapTapListener) mapTouch.listener).fingerActions = cameraEvents;
        // The map's picker (maps.render MapController over the renderer, the tile layers' manager and the label session): a
        // tap off the markers is queued on the renderer's pick session; at the next frame the named points' labels under it
        // are picked (MapSession.pick) and handed to the pick dispatcher that MapTouchHandler2 gives the picker, over the
        // pick registry, which resolves them through the tap listener: the point's click, else the map's click.
        java.util.EnumMap readers = new java.util.EnumMap(app.messages4.RequestHandle.class);
        readers.put(app.messages4.RequestHandle.SCREEN_SPACE_FLOAT, new com.google.android.libraries.navigation.internal.pk.j_2());
        readers.put(app.messages4.RequestHandle.WORLD_ENCODING_LAT_LNG_E7, new com.google.android.libraries.navigation.internal.pk.l0_2());
        // The label host (labels.RenderHost: its implementers, the labeler's controllers, are out) only has its layers'
        // invalidate here, which asks the renderer for a frame.
        labels.RenderHost layersHost = (labels.RenderHost) java.lang.reflect.Proxy.newProxyInstance(getClassLoader(),
                new Class[] {labels.RenderHost.class}, (proxy, method, args) -> {
                    if (method.getName().equals("invalidate")) {
                        mapRenderer.U();
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        mapScreen.renderableManager = new app.render.RenderableManager(new app.render.RenderResources(resourceGroup, resourceGroup), layersHost, readers,
                mapRenderer, new app.render.RenderTaskQueue(() -> mapRenderer), camera, new frames.FrameClock(getMainExecutor()), this,
                () -> Boolean.TRUE, () -> Boolean.FALSE);
        app.render.FlagWrapper mapEnvironment = new app.render.FlagWrapper();
        mapEnvironment.screen = mapScreen;
        mapPicker = new app.render.MapPickerController(mapEnvironment, mapRenderer, new app.render.PickerState(),
                mapScreen.renderableManager, (app.render.RenderEnvironment) mapScreen.renderableManager.labelManager.secondary,
                mapSession, mapScreen.renderableManager.resources, null);
        mapPicks = new geo.gesture.MapTouchHandler2(() -> mapPicker, null, mapGestures, () -> mapTouchHandler,
                () -> new session.SessionConfig(new app.phenotype2.PhenotypeFlag("nav_android_sdk", "", null, Boolean.TRUE)),
                () -> mapCamera);
        app.map.dispatch.PickListenerRegistry pickRegistry = new app.map.dispatch.PickListenerRegistry(getMainExecutor(), null);
        pickRegistry.pickListener = (app.gesture.MapTapListener) mapTouch.listener;
        mapPicks.setPickHandler(pickRegistry);
        // The gestures reach the touch surface (the tap path), then the gesture state. Its scale target is the map's event
        // bus (a gesture's zoom is posted there) over the picker; its tap target stays unset, as the tap listener already
        // hands a tap off the markers to the picker.
        touch.GestureListener mapGestureListeners = (touch.GestureListener) java.lang.reflect.Proxy.newProxyInstance(getClassLoader(),
                new Class[] {touch.GestureListener.class}, (proxy, method, args) -> {
                    Object result = method.invoke(mapTouch, args);
                    method.invoke(mapTouchHandler, args);
                    return result;
                });
        mapGestures.setListener(() -> mapGestureListeners);
        app.map7.PickListener gestureTarget = new app.map7.PickListener();
        gestureTarget.mapHolder = new app.dispatch.RendererHolder(new app.dispatch6.ExtraData(cameraEvents), mapPicker);
        mapPicks.onDrag(gestureTarget);
        mapSession.pointListener = (app.gesture.MapTapListener) mapTouch.listener;
        ((app.gesture.MapTapListener) mapTouch.listener).picker = mapPicker;
        // A picked named point is its POI click, sent to the Dart side over view 0's event API (the tile form carries no
        // place id: the point's label id stands for it).
        app.delegate.MultiTypeHolder poiClicks = new app.delegate.MultiTypeHolder(0, view0);
        ((app.gesture.MapTapListener) mapTouch.listener).featureClickListener = feature -> {
            app.render.PickableLayer point = (app.render.PickableLayer) feature;
            com.google.android.libraries.navigation.internal.pk.h0_2 position = point.request.anchor.point.a.r();
            poiClicks.sendPoiClick(new app.location.PlaceClick(String.valueOf(point.boundsSource.value),
                    ((app.messages4.Waypoint) point.request.request.origin.waypoints.get(0)).label, new model.LatLng(position.a, position.b)));
        };
        // The map's overlays (app.map5.OverlayFactory over the layers' manager, styled in the renderer's resource group):
        // a shown overlay's strips are drawn in the renderer's bins; each frame ticks the shown layers.
        mapOverlays = new app.map5.OverlayFactory(mapScreen.renderableManager, mapScreen.renderableManager.resources, pickRegistry, null);
        ((app.gesture.MapTapListener) mapTouch.listener).overlays = mapScreen.renderableManager;
        mapRenderer.z(mapScreen.renderableManager::onTick);
        // The map's overlay types (app.overlay3.OverlayManager, one per tile type that cache.WayfindingCache is given,
        // over mapOverlayTypes): their layers are the start's tile layers of the type's tiles, updated at each frame.
        ((app.render.MapRenderer) mapScreen).tileRenderer = new app.overlay2.TileRenderer(key -> new app.overlay2.TileLayer(camera,
                ((MainApplication) getApplication()).tileRequests(key.c),
                ((MainApplication) getApplication()).tileSelectors.createSelector(key.c, 256, false, app.core3.EmptyPayload.INSTANCE)));
        mapOverlayTypes = new maps.camera.CameraProvider(mapScreen, ((app.render.MapRenderer) mapScreen).tileRenderer);
        // The switcher is the manager the cache makes for the one type it is given, the base map's (no session; its
        // converter keys types by the tile freshness rules).
        app.overlay3.SequenceCounter overlayTypeIds = new app.overlay3.SequenceCounter(() -> mapOverlayTypes);
        mapOverlayCache = new cache.WayfindingCache(overlayTypeIds, mapSession.labelFeatures, null,
                new com.google.android.libraries.navigation.internal.dispatch.FeatureFlagsImpl(new beltetor.BelteTorTtlProvider(
                        (config.ConfigProvider) ((MainApplication) getApplication()).mapStyles::getComponent), null),
                () -> java.util.Map.of(app.messages5.TileType.GMM_VECTOR_BASE,
                        new com.google.android.libraries.navigation.internal.pk.m_2("", app.messages5.TileType.GMM_VECTOR_BASE)));
        mapOverlayType = (app.overlay3.OverlayManager) mapOverlayCache.entries.get(app.messages5.TileType.GMM_VECTOR_BASE);
        mapRenderer.z(() -> {
            for (app.overlay2.TileLayer layer : mapOverlayTypes.overlays.values()) {
                layer.updateTiles();
            }
        });
        // The map's layers (mapScreen.layers, which mapOverlayType turns on and off): at each frame, once the base map's layer
        // is made, a layer turned on has a tile layer of its tile type (made by the same tile renderer) whose tiles are
        // fetched and drawn as the base map's; a layer turned off lets its tiles go.
        mapRenderer.z(() -> {
            for (app.messages5.Mode type : app.messages5.Mode.values()) {
                dm.MapLayer layer = dm.MapLayer.fromMode(type);
                if (layer == null || tileLayer == null) {
                    continue;
                }
                app.overlay2.TileLayer tiles = mapLayers.get(layer);
                if (tiles == null && mapScreen.containsLayer(layer)) {
                    tiles = mapOverlayTypes.renderer().create(mapOverlayTypes.keyFactory.create("m", type), mapScreen.model,
                            mapScreen.renderConfig(), false);
                    tiles.drawContext = mapRenderer;
                    tiles.prepper = (maps.render.GlTilePrepper) new app.render.EnvironmentProvider(this.mapEnvironment, 4).get();
                    mapLayers.put(layer, tiles);
                } else if (tiles != null && !mapScreen.containsLayer(layer)) {
                    mapLayers.remove(layer).onDetach();
                    continue;
                }
                if (tiles != null) {
                    tiles.updateTiles();
                }
            }
        });
        mapRenderer.z(() -> {
            app.render.LabelState touch;
            while ((touch = mapRenderer.c().eventQueue.poll()) != null) {
                if (mapPicker.host.dispatcher != null) {
                    ((geo.gesture.PickDispatcher) mapPicker.host.dispatcher.value).handlePicks(mapSession.pick(camera, touch.point),
                            touch.point, touch.type);
                }
            }
        });
        // The navigation view and its follow mode: the follow state's events go to view 0's event senders; the view's
        // heading and traffic parts are made with it, so a follow request switches at once.
        navigationView = new app.navui.LayoutView(this);
        navigationView.overlayManager = new app.camera4.MapOverlayManager(this, null, null, null, new map.MapModel(mapCamera),
                null, null, null, null, null);
        mapFollow = new app.camera4.MapFollowController(new app.tiles.TileMetadata(navigationView));
        mapFollow.followState.subscribe(view0);
        mapFollow.headingEnabled = true;
        mapFollow.trafficEnabled = true;
        locationFollow = new app.camera4.LocationFollowController(null, new app.map3.CameraControllerImpl(cameraTransitions),
                new app.camera4.FollowLocationListener(() -> ((MainApplication) getApplication()).navigator, cameraOptions),
                new map.MapConfig(null), mapFollow);
        // The route decorations follow the navigator's state (its routes, each tick's progress, the stop) on the main thread.
        routeDecorations = new app.navigation.decor.NavigationSession(this, mapRenderer, mapCamera,
                ((MainApplication) getApplication()).navigationState, getMainExecutor());
        // Each alternate's callout comes from the callout factory: its styles made in the renderer host's resource group,
        // the licence-plate restrictions, the routing options (no client-parameters group holds them: their defaults),
        // the header's distances and the client parameters.
        routeDecorations.calloutFactory = new app.callout.RouteCalloutFactory(new app.render.Group(), new app.maps3.SharedBaseHandler(), this,
                new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> ((MainApplication) getApplication()).parameterUpdates),
                        ((MainApplication) getApplication()).clientParameters, (util.function.ObjectFunction) group -> app.config7.NavigationOptions2.defaultInstance),
                ((MainApplication) getApplication()).headerDistances, ((MainApplication) getApplication()).clientParameters, null);
        // The selected route's overlay (app.route3.RouteOverlayRenderer, made by the decorations session when it draws a
        // route): its incident labels from the route's traffic incidents, its step and road decorations, its callout jobs
        // run by the map's job dispatcher over the launcher's map host.
        mapScreen.jobRunner = new nav.events.EventDispatcher(mapSession);
        // The incidents' callouts (their label jobs run by the same dispatcher).
        makeIncidents();
        mapRenderer.z(this::makeIncidents);
        app.ads.MapBadgeHost badgeHost = new app.ads.MapBadgeHost(mapView, mapCamera);
        // Its layer host is the map's callout manager: the map objects' callouts (incident markers, the night route
        // callouts) open sessions in it, styled in the map's resource group, driven by the label host's passes.
        badgeHost.layerHost = new navigation.callout.CalloutManager(mapSession, new app.dispatch8.RenderContext(mapScreen.group,
                null, this, null), layersHost, mapCamera, new settings.CalloutSettings(true));
        MainApplication overlayApp = (MainApplication) getApplication();
        routing.Router overlayRouter = new routing.Router(new config.suppliers.LazyHandleProvider(
                inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> ((MainApplication) getApplication()).parameterUpdates), overlayApp.clientParameters,
                (util.function.ObjectFunction) group -> app.proto3.NavigationOptions.DEFAULT_INSTANCE));
        routeDecorations.overlayFactory = route -> {
            routedata.RouteData input = new routedata.RouteData(() -> null);
            input.route = route;
            input.routeProvider = new navigation.route.RouteProvider(route);
            input.driveMode = route.travelMode == app.imaging.RateValue.DRIVE;
            return new app.route3.RouteOverlayRenderer(cameraEvents, input, mapScreen, badgeHost, pickRegistry,
                    new app.plugin.ServiceHolder(0, false), this, null, navigationView.overlayManager, false, true, false,
                    collect.DefaultState.copyOf(route.trafficData == null ? java.util.Collections.emptyList() : route.trafficData.incidents),
                    new android.graphics.Rect(0, 0, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels),
                    overlayApp.clientParameters.timeSpan, overlayApp.clientParameters, false, null, overlayApp.headerDistances,
                    new java.util.HashMap(), null, null, new app.delegate2.ObjectDelegate(routeDecorations), overlayRouter, 0, true, null,
                    overlayRouter, new throttling.Throttle());
        };
        // The session follows the navigator's state (its snapshot, each tick's trim, the stop), then the navigation map
        // controller builds the routes' options from the same state and hands them to the decorations' controller.
        routeDecorationController = new app.navigation.decor.DecorationController(this, new maps.MapSource(mapScreen, false),
                null, null, null, new layers.LayerManager(), routeDecorations, new app.navigation.decor.LocationPipeline(false),
                ((MainApplication) getApplication()).bus, new source.EventSource(), null, null, null, null, null, getMainExecutor(),
                new config.suppliers.LazyHandleProvider(inject.LazyProviders.lazy((java.util.function.Supplier<Object>) () -> ((MainApplication) getApplication()).parameterUpdates),
                        ((MainApplication) getApplication()).clientParameters, (util.function.ObjectFunction) group -> new proto.SyviRen()),
                null, new MainClock(), () -> decorationsGuidance);
        // The session's route-progress and curve handlers are registered on the app's event bus (at initialize).
        routeDecorations.registry = ((MainApplication) getApplication()).bus;
        ((MainApplication) getApplication()).navigationState.addListener(routeFollower = state -> {
            routeDecorations.onStateChanged(state);
            showRoutes(state);
        }, getMainExecutor());
        // The selected route's incident tiles (app.route3.RouteTileManager): a pick on one redraws the route's overlay.
        routeDecorations.tilesFactory = route -> new app.route3.RouteTileManager(collect.DefaultState.copyOf(route.trafficData == null
                ? java.util.Collections.emptyList() : route.trafficData.incidents), badgeHost, pickRegistry, mapScreen.group, this,
                getMainExecutor(), false, false, new app.channel.TaggedHolder(0,
                (java.util.function.Consumer) incident -> {
                    if (routeDecorations.overlay != null) {
                        routeDecorations.overlay.refresh();
                    }
                }), overlayApp.clientParameters, null);
        // The selected route's points ahead of the drive (app.route3.RenderQueue): up to three open as point labels in the
        // map session, the travelled ones dropped at each tick.
        routeDecorations.queueFactory = route -> new app.route3.RenderQueue(collect.DefaultState.copyOf(route.trafficData == null
                ? java.util.Collections.emptyList() : route.trafficData.incidents), mapSession, mapOverlays, route,
                new gps.LocationProviderFactory(), getMainExecutor(), 2, false);
        // The indoor floors: at each frame the indoor state's camera tracking (dispatch.DispatchRunnable kind 3) asks its
        // loader, on the loader's thread, for the zoom-14 tiles' buildings from the tile server (IndoorTileSource); TileCache
        // focuses the building nearest the camera target and the floor picker follows it (FloorPickerUpdater). The
        // state's listener is the indoor tile overlay (app.overlay2.IndoorTileOverlay): it mirrors the state into its
        // selector, and from the first frame after the client parameters (its loader and selectors read them) its
        // selection, the shown floors' tiles of the focused buildings from zoom 17, is asked from the base map's loader.
        java.util.concurrent.Executor indoorThread = java.util.concurrent.Executors.newSingleThreadExecutor(task -> {
            Thread worker = new Thread(task, "indoor-loader");
            worker.setDaemon(true);
            return worker;
        });
        dispatch.ItemAdapter indoorLoader = new dispatch.ItemAdapter(indoorThread,
                new tilecache.IndoorTileSource(() -> (String) flags.NetworkSettingsValues.gmmServerAddress.get()));
        indoorState = new tilecache.TileCache2(new indoor.IndoorStore());
        indoorState.attach(null, indoorLoader, new tilecache.TileCache(indoorLoader));
        floorPicker = new app.map3.FloorPickerView(new app.map3.ThemedResources(this, getResources()));
        floorPicker.controller = new app.delegate2.IndoorLevelResolver(indoorState);
        indoorState.pendingKeys.add(new app.map3.FloorPickerUpdater(floorPicker));
        // A tap on a row picks its level.
        floorPicker.setOnItemClickListener((list, row, position, id) -> floorPicker.selectPosition(position));
        // Its loader and zoom tables wait for the client parameters: set at the first frame after them (the selector as
        // its request factory makes one); the values only its children and focus publishing read stay null (none made).
        indoorTiles = new app.overlay2.IndoorTileOverlay(mapRenderer, camera, app.overlay2.IndoorTileOverlay.LAYER_TAG,
                new com.google.android.libraries.geo.mapcore.internal.model.b_2(), null, null, null, null, null, null, null,
                ((MainApplication) getApplication()).tileSelectors, null, 0, null, null, null, null, false, null, true, null);
        mapRenderer.z(() -> {
            MainApplication application = (MainApplication) getApplication();
            if (indoorTiles.tileSelector == null && application.clientParameters.ready.getCount() == 0) {
                indoorTiles.loader = (app.mapcore.TileLoader) application.tileRequests.get();
                indoorTiles.setSelector(new tilecache.CachedTileSource(application.tileSelectors.createSelector(
                        indoorTiles.binding, indoorTiles.lifetime, indoorTiles.cacheable, indoorTiles.callback),
                        (com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager) application.zoomTables.get()));
                indoorTiles.applyIndoorState(indoorState.store);
            }
            if (indoorTiles.tileSelector != null) {
                indoorTiles.updateTiles();
            }
        });
        indoorState.initialize(indoorTiles, mapRenderer, new app.render.RenderTaskQueue(() -> mapRenderer), camera, null);
        mapRenderer.z(() -> {
            Runnable tracking = indoorState.listenerProxy;
            if (tracking != null) {
                tracking.run();
            }
        });
        // The labeler over the renderer and the map camera: on its own worker it places the session's point labels (its
        // overlay controller loaded as a label entry) when they change or the camera moves (overlaps hidden); the
        // renderer draws the shown ones at each frame. refresh is its GL context coming up.
        MainApplication labelApp = (MainApplication) getApplication();
        labelController = new labels.LabelController(indoorState, null, null, mapSession.labelHelper, labelApp.cacheManager,
                labelApp.clearcut, new app.render.RenderSettings(),
                new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
                    Thread worker = new Thread(task, "labeler");
                    worker.setDaemon(true);
                    return worker;
                })), getMainExecutor(), mapSession.resolver, mapSession, new mapcontext.MapContext(), null, false, false, null, null);
        labelController.trackingCamera = true;
        labelController.loadTile(mapSession.overlays);
        labelController.attachRenderer(mapRenderer, camera);
        labelController.refresh();
        // The native labeler's controller over the same renderer and camera (its environment's host the LabelController):
        // its engine (rh.he_2) runs the labeling loop on its own worker, and each frame that moved the camera hands the
        // engine the camera.
        app.render.RenderEnvironment labelEnvironment = new app.render.RenderEnvironment(labelController, new frames.FrameClock(getMainExecutor()));
        java.util.concurrent.ThreadFactory nativeLabelerThreads = task -> {
            Thread worker = new Thread(task, "native-labeler");
            worker.setDaemon(true);
            return worker;
        };
        mapRendererController = new labels.MapRendererController(new com.google.android.libraries.navigation.internal.rh.he_2(
                new app.future.ScheduledExecutorClock(java.util.concurrent.Executors.newSingleThreadScheduledExecutor(nativeLabelerThreads)),
                java.util.concurrent.Executors.newSingleThreadExecutor(nativeLabelerThreads), labelApp.clearcut, "map", null, false),
                () -> labelEnvironment, new cache.style.StyleRegistry(),
                new loader.ResourceManager(getResources(), getPackageName(), this.mapEnvironment.resourceLoaderFactory::get),
                new navsupport.CounterRegistry(), this.mapEnvironment.styles(), mapSession.resolver, null, null, labelApp.clearcut,
                new labels.RepeatedFieldWrapper(null, null, null, labelApp.clearcut, null), null, null, new mapcontext.MapContext(),
                mapSession.labelHelper, getResources(), null);
        mapRendererController.attachRenderer(mapRenderer, camera);
        // The alternates' callouts are laid out and drawn through it: its engine places them, its render pass draws them.
        routeDecorations.labeler = mapRendererController;
        // A tap on an alternate's line or callout switches guidance to it: the navigation map controller's trip events ask
        // the navigation controller adapter for the route switch.
        routeDecorations.routeSwitch = () -> ((MainApplication) getApplication()).navEnvironment.N1();
        routeDecorations.routeTaps = route -> routeMap.getOrCreateDelegate().onNavigationEvent(new mapevents.CameraChangeEvent(route));
        ((app.gesture.MapTapListener) mapTouch.listener).routes = routeDecorations;
        // The zoom buttons (nothing in the tree makes them): their clicks go to the map camera's driver; the map's
        // usage-event handle has no MAPS_API upload in the tree (RenderManager.flushPending), so it logs nothing.
        zoomButtons = new app.map3.ZoomButtonsController(new android.widget.LinearLayout(this), new android.widget.ImageView(this),
                new android.widget.ImageView(this), new app.map3.ThemedResources(this, getResources()));
        zoomButtons.layoutButtons();
        zoomButtons.zoomInButton.setOnClickListener(zoomButtons);
        zoomButtons.zoomOutButton.setOnClickListener(zoomButtons);
        zoomButtons.controller = new app.map3.ValueHolder();
        zoomButtons.controller.value = new app.map3.ZoomPresenter(new app.map3.MapHandle(null), new app.map3.CameraControllerImpl(cameraTransitions));
        // The compass button (the tree has its click listener, not its view): a click logs its usage event on the map's
        // handle and turns the map camera back to north and flat; the map has no compass controller (nothing in the tree makes one).
        reportIncidentButton = new android.widget.Button(this);
        reportIncidentButton.setText(R.string.MENU_SHOW_REPORT_INCIDENT);
        reportIncidentButton.setOnClickListener(view -> openIncidentReport());
        compassButton = new android.widget.ImageView(this);
        compassButton.setImageResource(R.drawable.maps_btn_compass);
        compassButton.setOnClickListener(new app.map3.CompassClickListener(
                new app.map3.MapFragment(new app.map3.MapHandle(null), null, new app.map3.CameraControllerImpl(cameraTransitions))));
        java.util.concurrent.ExecutorService flutterStartup = java.util.concurrent.Executors.newSingleThreadExecutor(task -> {
            Thread worker = new Thread(task, "flutter-startup");
            worker.setDaemon(true);
            return worker;
        });
        flutterLoader = new flutterstart.LibraryLoader(new io.flutter.embedding.engine.FlutterJNI(), getApplicationInfo(), flutterStartup);
        flutterInit = flutterStartup.submit(new app.future.MultiTask(4, flutterLoader, getApplicationContext()));
        binding = new PluginBinding(getApplicationContext(), messenger, new q());
        navigationChannel = new app.delegate.MultiDelegate(binding);
        systemChannel = new app.channel.TaggedHolder(messenger);
        spellCheck = new app.delegate.MultiTypeHolder(messenger, 26);
        spellCheck.target = new io.flutter.plugin.editing.h_2((android.view.textservice.TextServicesManager) getSystemService(TEXT_SERVICES_MANAGER_SERVICE));
        flutterView = new io.flutter.embedding.android.FlutterView(this);
        setContentView(flutterView);
        // The speedometer: its layout (app.speedlimit.RedesignedSpeedLimitLayout, the speed-limit sign and the speedometer)
        // over the view model, which carries the model's attach listener, so that while it is attached the speedometer
        // follows the fused fixes.
        speedometerView = LayoutDsl.build(this, new app.speedlimit.RedesignedSpeedLimitLayout(),
                ((MainApplication) getApplication()).speedometer.viewModel);
        // The map over the engine's view: the floor picker at its end, the speedometer at its bottom start, the zoom buttons
        // at its top end, the compass at its top start and the report button at its bottom end.
        mapFrame = new android.widget.FrameLayout(this);
        mapFrame.addView(mapView, new android.widget.FrameLayout.LayoutParams(-1, -1));
        mapFrame.addView(floorPicker, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL));
        mapFrame.addView(speedometerView, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.START | android.view.Gravity.BOTTOM));
        mapFrame.addView(zoomButtons.container, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.END | android.view.Gravity.TOP));
        mapFrame.addView(compassButton, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.START | android.view.Gravity.TOP));
        mapFrame.addView(reportIncidentButton, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.END | android.view.Gravity.BOTTOM));
        addContentView(mapFrame, new android.view.ViewGroup.LayoutParams(-1, -1));
        scribe = new app.delegate.MultiTypeHolder(messenger, 25);
        scribe.target = new io.flutter.plugin.editing.g_2(flutterView, (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        textInput = new app.channel.ChannelHandler(messenger);
        flutterView.textInputPlugin = new io.flutter.plugin.editing.TextInputPlugin(flutterView, textInput);
        textInput.second = flutterView.textInputPlugin;
        keyEvents = new app.delegate.MultiTypeHolder(messenger);
        keyboard = new app.delegate.MultiDelegate(messenger);
        flutterView.keyboardManager = new io.flutter.embedding.android.KeyboardManager(keyEvents);
        keyboard.target = flutterView.keyboardManager;
        // The mouse cursor is MultiTypeHolder(executor, kind)'s default kind; the tree gives no number for it, 0 is passed.
        mouseCursor = new app.delegate.MultiTypeHolder(messenger, 0);
        mouseCursor.target = new app.delegate2.ObjectDelegate(new platform.CursorController(flutterView));
        processTextPlugin = new processtext.ProcessTextHandler(getPackageManager());
        processTextPlugin.activity = this;
        // The "flutter/processtext" channel: MultiDelegate type 28 over the FlagFactory holder of the process-text plugin.
        handlers.FlagFactory processTextHolder = new handlers.FlagFactory();
        processTextHolder.handler = processTextPlugin;
        processText = new app.delegate.MultiDelegate(28, processTextHolder);
        new app.channel.MethodChannel(messenger, "flutter/processtext", app.channel.BinaryMethodCodec.INSTANCE).setHandler(processText);
        io.flutter.plugin.platform.s_2 layerViews = new io.flutter.plugin.platform.s_2(this, binding.platformViewRegistry);
        platformViews = new app.channel.PlatformViewsChannel(messenger);
        platformViews.platformView = new app.plugin2.PlatformBridge(0, new io.flutter.plugin.platform.t_2(this, binding.platformViewRegistry), layerViews);
        platformViews2 = new app.channel.PlatformViews2Channel(messenger);
        platformViews2.controller = layerViews.q;
        new app.dortatec.AndroidAutoPlugin().onAttachedToEngine(binding);
        new app.maps2.NavigationPlugin().onAttachedToEngine(binding);
        imageRegistry.onAttachedToEngine(binding);
        share = new app.plugin.SharePlugin();
        share.onAttachedToEngine(binding);
        share.attachToActivity(this);
        new unnamed.WakelockPlusPlugin(this).onAttachedToEngine(binding);
        new locationstate.ServiceStatusStream().onAttachedToEngine(binding);
        recorder = new app.recorder.RecordChannelPlugin(this);
        recorder.onAttachedToEngine(binding);
        permissionManager = new app.plugin2.PermissionManager(getApplicationContext());
        permissionManager.activity = this;
        new app.channel.MethodChannel(messenger, "flutter.baseflow.com/permissions/methods")
                .setHandler(new app.plugin2.PlatformBridge(getApplicationContext(), messenger, permissionManager, null));
        // Traffic along the route starts with the map screen (the traffic manager is made on first use; it runs while the
        // traffic flags are on).
        ((MainApplication) getApplication()).trafficManager.get();
    }

    @Override
    protected void onDestroy() {
        // The application outlives the launcher: its listeners there go with it, else a recreated launcher's old one stays.
        MainApplication application = (MainApplication) getApplication();
        application.navigationState.removeListener(cameraDriver);
        application.navigationState.removeListener(routeFollower);
        application.bus.unregister(cameraOptions);
        application.bus.unregister(incidentsReceiver);
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // From TRIM_MEMORY_RUNNING_LOW on, the Dart side is told of the memory pressure.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            ((channels.MessageChannel) systemChannel.value).send(java.util.Collections.singletonMap("type", "memoryPressure"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        recorder.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Makes the incidents controller once the client parameters are in, and registers its bus handler (onPause: its host-started call). */
    public void makeIncidents() {
        MainApplication application = (MainApplication) getApplication();
        if (incidents != null || application.clientParameters.ready.getCount() != 0) {
            return;
        }
        maps.camera.CameraSource map = new maps.camera.CameraSource() {
            @Override
            public Object getScreen() {
                return mapScreen;
            }

            @Override
            public boolean isStarted() {
                return mapScreen.started;
            }

            @Override
            public boolean isNightMode() {
                return false;
            }
        };
        incidents = new app.incident2.IncidentsController(map, application.navigator, null, null, this, application.bus, null,
                application.clientParameters.awaitParameters(null), new MainClock(), application.incidentReports.markerProvider,
                getMainExecutor());
        incidents.onPause();
        // A callout's click posts its incident request on the bus: the launcher shows that incident's card.
        collect.ActivityMap handlers = new collect.ActivityMap(1);
        app.event.dispatch.EventDispatchTask.Receiver receiver = (index, event) -> {
            app.navigation.state.DataSource request = ((app.factory.DataSourceFactory) event).dataSource;
            if (request instanceof app.requests.IncidentRequest) {
                showIncident((app.requests.IncidentRequest) request);
            }
        };
        handlers.put(app.factory.DataSourceFactory.class, new app.event.dispatch.EventDispatchTask(0, app.factory.DataSourceFactory.class,
                receiver, threading.ThreadExecutors.UI_THREAD, getMainExecutor(), 11));
        application.bus.register(incidentsReceiver = receiver, handlers.build());
    }

    /**
     * The card of a clicked incident callout: the guided route's incident that the callout names (its title is the
     * callout's text) as an app.routing.request.IncidentCard over its IncidentCardState (not cleared; the launcher has
     * no prompt helper, so it builds no preroll), the request its route events' source; none without such an incident.
     */
    public void showIncident(app.requests.IncidentRequest request) {
        MainApplication application = (MainApplication) getApplication();
        navigation.route.DurationCalculator route = application.navigator.guiderManager.getActiveRoute();
        if (route == null || route.trafficData == null) {
            return;
        }
        for (Object message : route.trafficData.incidents) {
            app.incident.Incident incident = app.navigation.events.IncidentPromptScheduler.buildIncident(route,
                    (app.proto13.MapConfigMessage) message);
            if (java.util.Objects.equals(incident.title, request.text)) {
                if (incidentDetails != null) {
                    incidentDetails.stop();
                }
                incidentDetails = new app.routing.request.IncidentCard(this, application.bus, null, null, null, null,
                        application.incidentReports.executorBack, getMainExecutor(), null, application.headerDistances,
                        new observation.ChangeNotifier(), application.clientParameters.awaitParameters(null),
                        new cards.IncidentCardState(incident, false, false), request, application.incidentReports.markerProvider, null);
                incidentDetails.start();
                if (incidentCalloutPrompt != null && incidentCalloutPrompt.getParent() != null) {
                    ((android.view.ViewGroup) incidentCalloutPrompt.getParent()).removeView(incidentCalloutPrompt);
                }
                incidentCalloutPrompt = LayoutDsl.build(this, new app.incident.callout.IncidentCalloutPromptLayout(), incidentDetails);
                addContentView(incidentCalloutPrompt, new android.view.ViewGroup.LayoutParams(-1, -2));
                // The card's route events: each route the navigator loads reaches the listeners of the card's request (its
                // DimensionListener), and the incidents controller's ResultSubscriber for the callout posts a fresh request
                // for it, whose card is made again over the new route.
                app.incident2.ResultSubscriber fresh = new app.incident2.ResultSubscriber(incidents, request.icons, request.text);
                application.navigator.routeListener = snapshot -> {
                    request.dispatch(listener -> ((app.guidance.RouteEventListener) listener).onRouteEvent(snapshot, null));
                    fresh.onEvent(new app.results.LoadedResult());
                };
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        processTextPlugin.onActivityResult(requestCode, resultCode, data);
        share.onActivityResult(requestCode, resultCode, data);
        permissionManager.onActivityResult(requestCode, resultCode, data);
    }
}
