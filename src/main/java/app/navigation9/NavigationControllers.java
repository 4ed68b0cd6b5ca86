/*
 * Coordinates a fixed list of navigation components through host, activity and navigation UI
 * events, and builds that list along with the objects it depends on. The static factory turns
 * environment services into a map controller, layer factories, a layer selector, text formatting,
 * a navigation controller and a voice controller. It can also add a scheduled controller and a
 * reroute reporter, then hands the list to a new instance. At run time each callback is forwarded
 * to every element in list order. Navigation starts only once the host has started and the ready
 * flag is set, and is torn down when either of them is lost; the three boolean fields hold that
 * state.
 */
package app.navigation9;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Trace;

import app.accessibility.AccessibilityState;
import app.adapter.HttpClientFactory;
import app.adapter.RequestQueue;
import app.future.CallbackRegistry;
import app.callout.NoopRouteScorer;
import app.camera.control.CameraControl;
import camera.CameraMode;
import camera.CameraOptionsBuilder;
import app.camera.source.CameraSource;
import app.camera3.CameraSetup;
import app.camera4.ConfigFactory;
import app.collect.DefaultsTable;
import app.config.ConfigHolder;
import app.core3.Checks;
import config.ClientConfig;
import app.display.DisplaySource;
import app.environment.EnvironmentInfo;
import app.feedback.FeedbackSink;
import app.format.FormatSpec;
import frames.FrameClock;
import app.guidance.layers.GuidanceStyle;
import app.guidance.layers.GuidanceTheme;
import app.guidance.layers.LaneLayerFactory;
import app.guidance.layers.ManeuverLayerFactory;
import app.guidance.layers.StepLayerFactory;
import app.holders.ValueHolder;
import app.imagery.ImageryService;
import app.incident.PelvatorPromptThresholds;
import app.incidents.IncidentHelper;
import app.incidents.NavigationFlags;
import app.util7.Provider;
import app.lanes.LaneSettings;
import app.lanes.LaneSource;
import app.layers.LayerContext;
import app.layers.LayerRegistry;
import app.layers.composite.LayerBundle;
import app.layers.composite.LayerCache;
import app.layers.composite.LayerLifecycle;
import app.layers.composite.LayerSet;
import app.layers.composite.LayerStateTracker;
import app.layers.select.LayerSelector;
import app.loaders.AssetLoader;
import app.loading.LabelRequest;
import dm.LayerConfigs;
import dm.MapStateHolder;
import app.modes.LoadMode;
import app.navigation.control.NavigationController;
import navstate.NavigationState;
import navstate.NavigationStateBuilder;
import app.navigation.ui.NavigationUiController;
import app.navigation8.LifecycleListener;
import app.navigation8.NavigationMapController;
import app.navigation8.NavigationStateListener;
import app.navigation8.NavigationStateStore;
import app.map3.ObserverRegistry;
import app.navigation.state.StateHolder;
import app.options.OptionalSettings;
import app.overlay.render.OverlayRenderer;
import config.suppliers.ClientParameters;
import app.params.ParameterSnapshot;
import app.listener.PickResult;
import app.platform.PlatformServices;
import app.messages4.SettingsHolder;
import app.providers.ProviderHolder;
import app.render.tasks.RenderTasks;
import app.reroute.RerouteReporter;
import app.routes.cache.RouteCache;
import app.routes.component.RouteComponent;
import app.routes.layers.ClosureLayerFactory;
import app.routes.layers.IncidentLayerFactory;
import app.routes.layers.LayerHost;
import app.routes.layers.RouteLayerFactory;
import app.routes.layers.TrafficLayerFactory;
import app.routes.provider.RouteProvider;
import app.routes.render.RouteRenderer;
import app.routes.source.RouteSource;
import app.search.SearchHistory;
import app.search.SearchIndex;
import app.search.SearchSettings;
import app.plugin.ServiceHolder;
import app.settings.GmmSettings;
import app.settings.Scheduler;
import app.settings.Schedulers;
import app.signals.SignalSource;
import app.state.StateSource;
import app.telemetry.Telemetry;
import app.text.CharSequenceSource;
import app.text.format.TextFormatter;
import app.text.format.TextRenderer;
import app.time.TimeSource;
import app.tracing.TraceSection;
import app.tracing.Tracing;
import app.traffic.TrafficModel;
import app.traffic.state.TrafficState;
import app.trail.TrailListener;
import app.future.ClockSource;
import app.units.UnitResolver;
import app.values2.ValueSource;
import app.voice.VoiceConfig;
import app.voice.VoiceController;
import app.voice.VoiceQueue;

import com.google.android.libraries.geo.navcore.service.base.NavigationControllerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Receives lifecycle and navigation UI callbacks as a single listener and fans each one out to the
 * held controllers; it also drives the start and stop of a navigation session from its flags.
 */
public final class NavigationControllers implements NavigationStateListener {
    /**
     * Same object as the navigation controller element of the list, kept here for direct access.
     */
    public final NavigationController mainController;
    /**
     * Same object as the map controller element of the list.
     */
    public final NavigationMapController uiController;
    /**
     * Also an element of the list; start reads camera state from it and stopNavigation clears its
     * route.
     */
    public final NavigationStateStore navState;
    /**
     * Same object as the camera control element of the list.
     */
    public final CameraControl sessionHolder;
    /**
     * Receivers of every forwarded callback, in delivery order. Each element must implement
     * LifecycleListener, and NavigationStateListener for UI state changes, or the casts in the
     * forwarding loops throw ClassCastException.
     */
    public final ArrayList controllers;
    /**
     * start does nothing while this is false; it is a public field, so whoever sets it must call
     * start afterwards for navigation to begin.
     */
    public boolean ready = false;
    /**
     * True between onHostStarted and onHostStopped.
     */
    public boolean hostStarted = false;
    /**
     * True from a completed start until stopNavigation tears down; it keeps start from running
     * twice and keeps stopNavigation from running when nothing was started.
     */
    public boolean navigating = false;

    public NavigationControllers(ArrayList controllers, NavigationStateStore navState, NavigationController mainController, CameraControl sessionHolder, NavigationMapController uiController) {
        // Copies the list, so later changes to the caller's list do not change which controllers
        // receive callbacks.
        this.controllers = new ArrayList<>(controllers);
        this.navState = navState;
        this.mainController = mainController;
        this.sessionHolder = sessionHolder;
        this.uiController = uiController;
    }

    @Override
    public final void onHostStarted() {
        // The section is ended on both the normal and the failing path. If ending it fails while
        // an error is already propagating, that failure is attached as suppressed, so the original
        // error is the one rethrown. When no section is returned, neither path ends one.
        TraceSection section = Tracing.beginSection("NavigationControllers.onHostStarted()");
        try {
            // Set before start because start checks it.
            this.hostStarted = true;
            start();
        } catch (Throwable error) {
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    public final void start() {
        // All three flags gate the session. Example: hostStarted true and ready false leaves
        // everything unchanged until ready is set and start is called again; a second call after a
        // successful start is ignored because navigating is true.
        if (this.hostStarted && this.ready && !this.navigating) {
            // Controllers are started in list order, so the store, camera control and map
            // controller hear about the start before the navigation and voice controllers.
            Iterator it = this.controllers.iterator();
            while (it.hasNext()) {
                ((LifecycleListener) it.next()).onHostStarted();
            }
            NavigationStateStore navigationStateStore = this.navState;
            // These checks guard that a camera state exists and that a navigation UI state change
            // event has already been received before the session starts.
            Checks.checkNotNull(navigationStateStore.cameraState);
            Checks.checkState("receivedNavUiStateChangedEvent", navigationStateStore.receivedNavUiStateChangedEvent);
            if (navigationStateStore.isReady()) {
                // When the store reports ready, its handler must be non-null; getClass throws
                // NullPointerException otherwise.
                navigationStateStore.handler.getClass();
            }
            NavigationStateBuilder navigationStateBuilder = navigationStateStore.builder;
            // Starts from the builder's current config with auto-follow switched off; the result
            // is only applied by setOptions below.
            CameraOptionsBuilder cameraOptionsBuilder = navigationStateBuilder.config.toBuilder();
            cameraOptionsBuilder.autoFollow = false;
            CameraOptionsBuilder cameraOptionsBuilderBuild = cameraOptionsBuilder.build();
            // A following camera with no route yet is also kept as the store's pending camera; any
            // other mode, or following with a route, leaves pendingCamera as it was.
            if (cameraOptionsBuilderBuild.mode == CameraMode.FOLLOWING && cameraOptionsBuilderBuild.getRoute() == null) {
                navigationStateStore.pendingCamera = cameraOptionsBuilderBuild;
            }
            navigationStateBuilder.setOptions(cameraOptionsBuilderBuild);
            // Set only after every step above has succeeded, so a throw leaves navigating false
            // and a later start runs the whole sequence again, including the controller callbacks.
            this.navigating = true;
        }
    }

    @Override
    public final void onHostStopped() {
        // Cleared first so that the early return in stopNavigation, which applies while the host
        // is still started and ready, does not apply here.
        this.hostStarted = false;
        stopNavigation();
    }

    public final void stopNavigation() {
        // Tears down only a running session, and only once hostStarted or ready has become false;
        // with both still true the call has no effect.
        if (this.navigating) {
            if (this.hostStarted && this.ready) {
                return;
            }
            // Stop callbacks go out in the same list order as start callbacks.
            Iterator it = this.controllers.iterator();
            while (it.hasNext()) {
                ((LifecycleListener) it.next()).onHostStopped();
            }
            // The route is cleared on the store before the session is marked stopped, so a new
            // start begins without it.
            this.navState.setRoute(null);
            this.navigating = false;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Forwards the same bundle to each controller in list order.
        Iterator it = this.controllers.iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onCreate(bundle);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Every controller receives the same configuration, in list order.
        Iterator it = this.controllers.iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onConfigurationChanged(configuration);
        }
    }

    @Override
    public final void onDestroy() {
        // Forwarded to every controller whether or not navigation is running; stopNavigation is
        // not called here, so the navigating flag is left as it is.
        Iterator it = this.controllers.iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
    }

    @Override // app.navigation8.NavigationStateListener
    public final void onNavigationUiStateChanged(NavigationState navigationState, NavigationState navigationState2) {
        // Passes both states through in the same argument order; elements that ignore UI state,
        // such as ScheduledController, still receive the call.
        Iterator it = this.controllers.iterator();
        while (it.hasNext()) {
            ((NavigationStateListener) it.next()).onNavigationUiStateChanged(navigationState, navigationState2);
        }
    }

    /** Builds the navigation controllers and the components they depend on. */
    public static NavigationControllers create(Executor executor, ServiceHolder serviceHolder, Context context,
            com.google.android.libraries.navigation.environment.NavApiComponent navEnvironmentComponent,
            CharSequenceSource charSequenceSource, CameraSource cameraSource, ValueSource valueSource,
            CameraSetup cameraSetup, RenderTasks renderTasks, LaneSource laneSource, ConfigFactory configFactory,
            NavigationStateStore navState, CameraControl cameraControl, StateSource stateSource,
            LayerRegistry layerRegistry, Provider provider, Provider provider2, Provider routeComponentProvider,
            Optional optional, OptionalSettings optionalSettings, boolean withScheduledController,
            boolean extendedMode, PickResult pickResult, Telemetry telemetry) {
        Object layerDefaults = LayerContext.defaults;
        GmmSettings layerSettings = navEnvironmentComponent.E();
        ConfigHolder layerConfig = navEnvironmentComponent.A();
        DisplaySource layerDisplay = navEnvironmentComponent.n();
        ClientParameters layerParameters = navEnvironmentComponent.v0();
        DefaultsTable layerConfigDefaults = LayerConfigs.defaults;
        // One layer context is built from environment services, the camera source, the layer
        // registry and the three providers. It reaches the map controller through a provider and,
        // when a scheduled controller is requested, that controller through a second provider.
        LayerContext layerContext = new LayerContext(layerSettings, cameraSource, layerConfig, layerDisplay,
                layerParameters, layerConfigDefaults, layerRegistry, provider, provider2, routeComponentProvider);
        NavigationControllerAdapter navigationControllerAdapter = navEnvironmentComponent.z1();
        TrailListener trailListener = navEnvironmentComponent.l();
        GmmSettings gmmSettings = navEnvironmentComponent.E();
        TrafficModel trafficModel = navEnvironmentComponent.A0();
        Provider layerContextProvider = Provider.of(layerContext);
        // Five providers over the same environment component, each built with a different index
        // from zero to four. They are passed to the map controller in the order style, config,
        // fetcher, source, delegate, which differs from the index order; for example, the style
        // provider uses index 4.
        EnvironmentProviderFactory styleProviderFactory = new EnvironmentProviderFactory(navEnvironmentComponent, 4);
        Provider styleProvider = new Provider(styleProviderFactory);
        EnvironmentProviderFactory configProviderFactory = new EnvironmentProviderFactory(navEnvironmentComponent, 0);
        Provider configProvider = new Provider(configProviderFactory);
        EnvironmentProviderFactory fetcherProviderFactory = new EnvironmentProviderFactory(navEnvironmentComponent, 1);
        Provider fetcherProvider = new Provider(fetcherProviderFactory);
        EnvironmentProviderFactory sourceProviderFactory = new EnvironmentProviderFactory(navEnvironmentComponent, 2);
        Provider sourceProvider = new Provider(sourceProviderFactory);
        EnvironmentProviderFactory delegateProviderFactory = new EnvironmentProviderFactory(navEnvironmentComponent, 3);
        Provider delegateProvider = new Provider(delegateProviderFactory);
        Scheduler background = Schedulers.DEFAULT;
        // Two separate holders, not one shared instance, are passed to the map controller.
        MapStateHolder mapStateHolder = new MapStateHolder();
        MapStateHolder mapStateHolder2 = new MapStateHolder();
        ClockSource clock = navEnvironmentComponent.R0();
        Boolean extended = extendedMode;
        FrameClock frameClock = cameraSource.frameClock;
        // The map controller receives the extended flag boxed as Boolean and the frame clock read
        // from the camera source.
        NavigationMapController navigationMapController = new NavigationMapController(charSequenceSource, frameClock,
                navigationControllerAdapter, trailListener, gmmSettings, trafficModel, navState, cameraControl,
                layerContextProvider, cameraSource, cameraSetup, renderTasks, laneSource, styleProvider,
                configProvider, fetcherProvider, sourceProvider, delegateProvider, telemetry, background,
                mapStateHolder, mapStateHolder2, clock, layerRegistry, optional, optionalSettings, extended);
        ProviderHolder providerHolder = navEnvironmentComponent.D0();
        // Each environment service below gets its own ValueHolder, and that one wrapper is reused
        // by every factory needing the service; for example, trailValue goes to all eight layer
        // factories.
        ValueHolder providerHolderValue = new ValueHolder(providerHolder);
        SettingsHolder settingsHolder = (SettingsHolder) navEnvironmentComponent.J0().get();
        ValueHolder settingsHolderValue = new ValueHolder(settingsHolder);
        RouteSource routeSource = (RouteSource) navEnvironmentComponent.T0().get();
        ValueHolder routeSourceValue = new ValueHolder(routeSource);
        ClientParameters clientParameters = navEnvironmentComponent.v0();
        ValueHolder clientParametersValue = new ValueHolder(clientParameters);
        DisplaySource display = navEnvironmentComponent.n();
        ValueHolder displayValue = new ValueHolder(display);
        LaneSettings laneSettings = navEnvironmentComponent.a();
        ValueHolder laneSettingsValue = new ValueHolder(laneSettings);
        TimeSource timeSource = navEnvironmentComponent.c();
        ValueHolder timeValue = new ValueHolder(timeSource);
        TrailListener trail = navEnvironmentComponent.l();
        ValueHolder trailValue = new ValueHolder(trail);
        AccessibilityState accessibility = navEnvironmentComponent.H1();
        ValueHolder accessibilityValue = new ValueHolder(accessibility);
        FeedbackSink feedback = navEnvironmentComponent.d1();
        ValueHolder feedbackValue = new ValueHolder(feedback);
        TrafficState trafficState = navEnvironmentComponent.N();
        ValueHolder trafficStateValue = new ValueHolder(trafficState);
        GmmSettings settings = navEnvironmentComponent.E();
        ValueHolder gmmSettingsValue = new ValueHolder(settings);
        // A present Optional of the store, shared by the layer set and the active layer bundle.
        Optional navStateOptional = Optional.of(navState);
        ConfigHolder config = navEnvironmentComponent.A();
        ValueHolder configValue = new ValueHolder(config);
        TrafficModel traffic = navEnvironmentComponent.A0();
        ValueHolder trafficModelValue = new ValueHolder(traffic);
        ClockSource primaryClock = navEnvironmentComponent.z();
        ValueHolder primaryClockValue = new ValueHolder(primaryClock);
        ClockSource secondaryClock = navEnvironmentComponent.u();
        ValueHolder secondaryClockValue = new ValueHolder(secondaryClock);
        RequestQueue requestQueue = navEnvironmentComponent.i1();
        ValueHolder requestQueueValue = new ValueHolder(requestQueue);
        HttpClientFactory httpClientFactory = navEnvironmentComponent.u1();
        ValueHolder httpClientValue = new ValueHolder(httpClientFactory);
        VoiceQueue voiceQueue = navEnvironmentComponent.E1();
        ValueHolder voiceQueueValue = new ValueHolder(voiceQueue);
        OverlayRenderer overlayRenderer = navEnvironmentComponent.d0();
        ValueHolder overlayValue = new ValueHolder(overlayRenderer);
        ValueHolder stateValue = new ValueHolder(stateSource);
        ObserverRegistry observerRegistry = navEnvironmentComponent.r1();
        ValueHolder observerValue = new ValueHolder(observerRegistry);
        IncidentHelper incidentHelper = navEnvironmentComponent.w1();
        ValueHolder incidentHelperValue = new ValueHolder(incidentHelper);
        EnvironmentInfo environmentInfo = navEnvironmentComponent.p0();
        ValueHolder environmentInfoValue = new ValueHolder(environmentInfo);
        AccessibilityState secondAccessibility = navEnvironmentComponent.H1();
        ValueHolder secondAccessibilityValue = new ValueHolder(secondAccessibility);
        ClientConfig deferred = navEnvironmentComponent.B0();
        ValueHolder deferredValue = new ValueHolder(deferred);
        LayerHost layerHost = navEnvironmentComponent.L0();
        ValueHolder layerHostValue = new ValueHolder(layerHost);
        GuidanceStyle guidanceStyle = navEnvironmentComponent.V0();
        ValueHolder guidanceStyleValue = new ValueHolder(guidanceStyle);
        NavigationFlags flags = navEnvironmentComponent.g1();
        ValueHolder flagsValue = new ValueHolder(flags);
        navEnvironmentComponent.q1();
        PelvatorPromptThresholds thresholds = navEnvironmentComponent.C1();
        ValueHolder thresholdsValue = new ValueHolder(thresholds);
        StateHolder stateHolder = navEnvironmentComponent.R();
        ValueHolder stateHolderValue = new ValueHolder(stateHolder);
        SearchIndex searchIndex = navEnvironmentComponent.M1();
        ValueHolder searchIndexValue = new ValueHolder(searchIndex);
        RouteRenderer routeRenderer = navEnvironmentComponent.g0();
        ValueHolder routeRendererValue = new ValueHolder(routeRenderer);
        GuidanceTheme guidanceTheme = navEnvironmentComponent.P();
        ValueHolder guidanceThemeValue = new ValueHolder(guidanceTheme);
        ValueHolder cameraSetupValue = new ValueHolder(cameraSetup);
        SearchHistory searchHistory = navEnvironmentComponent.s1();
        new ValueHolder(searchHistory);
        CallbackRegistry callbackRegistry = navEnvironmentComponent.X();
        ValueHolder callbackRegistryValue = new ValueHolder(callbackRegistry);
        RouteProvider routeProvider = navEnvironmentComponent.i0();
        ValueHolder routeProviderValue = new ValueHolder(routeProvider);
        VoiceConfig voiceConfig = navEnvironmentComponent.bg();
        ValueHolder voiceConfigValue = new ValueHolder(voiceConfig);
        SearchSettings searchSettings = navEnvironmentComponent.H0();
        ValueHolder searchSettingsValue = new ValueHolder(searchSettings);
        navEnvironmentComponent.c0();
        // Two holders built from null take the fourth and sixth positions of the bundle given to
        // the UI controller.
        ValueHolder emptyValue = new ValueHolder(null);
        ValueHolder secondEmptyValue = new ValueHolder(null);
        LayerBundle layerBundle = new LayerBundle(providerHolderValue, timeValue, laneSettingsValue, emptyValue,
                clientParametersValue, secondEmptyValue);
        ProviderHolder loaderProviderHolder = navEnvironmentComponent.D0();
        Application application = navEnvironmentComponent.j();
        PlatformServices platformServices = navEnvironmentComponent.c0();
        AssetLoader assetLoader = new AssetLoader(loaderProviderHolder, application, platformServices, 11);
        Object loaderDefaults = com.google.android.libraries.navigation.internal.pk.b_2.d;
        navEnvironmentComponent.F0();
        LoadMode loadMode = LoadMode.STANDARD;
        com.google.android.libraries.navigation.internal.pk.b_2 labelConfig = new com.google.android.libraries.navigation.internal.pk.b_2(17,
                loadMode, optionalSettings);
        Application labelApplication = navEnvironmentComponent.j();
        // Asset loader, label configuration and application combine into a label request, which is
        // the only input of the imagery service handed to the UI controller.
        LabelRequest labelRequest = new LabelRequest(assetLoader, labelConfig, labelApplication);
        navEnvironmentComponent.S();
        ImageryService imageryService = new ImageryService(labelRequest);
        ClientConfig settingsDeferred = navEnvironmentComponent.J0();
        ClientConfig routeDeferred = navEnvironmentComponent.T0();
        // The primary clock also serves as the navigation controller's executor, so the object
        // returned must implement Executor or this cast throws ClassCastException.
        Executor clockExecutor = (Executor) primaryClock;
        navEnvironmentComponent.E();
        TimeSource uiTimeSource = navEnvironmentComponent.c();
        // Built from the bundle above, the settings and route config objects, a time source and
        // the imagery service. It is passed to the navigation controller and not added to the
        // list, so it receives no forwarded callbacks from this class.
        NavigationUiController navigationUiController = new NavigationUiController(charSequenceSource, navState,
                context, layerBundle, settingsDeferred, routeDeferred, uiTimeSource, imageryService);
        navEnvironmentComponent.j();
        // One cache behind one holder is shared by every layer factory built below.
        LayerCache layerCache = new LayerCache();
        ValueHolder layerCacheValue = new ValueHolder(layerCache);
        Object emptyLayerSet = LayerSet.EMPTY;
        RouteLayerFactory routeLayers = new RouteLayerFactory(trailValue, clientParametersValue, settingsHolderValue,
                routeSourceValue, displayValue, configValue, trafficModelValue, laneSettingsValue, primaryClockValue,
                secondaryClockValue, layerCacheValue, overlayValue, stateValue);
        ClosureLayerFactory closureLayers = new ClosureLayerFactory(trailValue, clientParametersValue,
                settingsHolderValue, routeSourceValue, displayValue, configValue, trafficModelValue,
                primaryClockValue, secondaryClockValue, layerCacheValue, stateValue, searchIndexValue);
        TrafficLayerFactory trafficLayers = new TrafficLayerFactory(trailValue, settingsHolderValue, routeSourceValue,
                displayValue, clientParametersValue, configValue, trafficModelValue, feedbackValue, primaryClockValue,
                secondaryClockValue, layerCacheValue, laneSettingsValue, stateValue, gmmSettingsValue);
        // Route, closure and traffic factories form the layer set, the first of the two inputs of
        // the layer selector.
        LayerSet layerSet = new LayerSet(routeLayers, closureLayers, trafficLayers, navStateOptional);
        // Configured by field assignment. Unlike the route factory above, it gets the request
        // queue but not the overlay renderer.
        RouteLayerFactory primaryLayerFactory = new RouteLayerFactory();
        primaryLayerFactory.laneSettings = laneSettingsValue;
        primaryLayerFactory.trail = trailValue;
        primaryLayerFactory.clientParameters = clientParametersValue;
        primaryLayerFactory.settings = settingsHolderValue;
        primaryLayerFactory.routeSource = routeSourceValue;
        primaryLayerFactory.display = displayValue;
        primaryLayerFactory.config = configValue;
        primaryLayerFactory.trafficModel = trafficModelValue;
        primaryLayerFactory.primaryClock = primaryClockValue;
        primaryLayerFactory.secondaryClock = secondaryClockValue;
        primaryLayerFactory.layerCache = layerCacheValue;
        primaryLayerFactory.requestQueue = requestQueueValue;
        primaryLayerFactory.stateSource = stateValue;
        LaneLayerFactory laneLayerFactory = new LaneLayerFactory(environmentInfoValue, deferredValue, trailValue,
                gmmSettingsValue, settingsHolderValue, routeSourceValue, displayValue, configValue, trafficModelValue,
                primaryClockValue, secondaryClockValue, layerCacheValue, layerHostValue, guidanceStyleValue,
                clientParametersValue, secondAccessibilityValue, stateValue, flagsValue, incidentHelperValue,
                routeRendererValue, requestQueueValue, httpClientValue, voiceQueueValue);
        IncidentLayerFactory incidentLayerFactory = new IncidentLayerFactory(trailValue, settingsHolderValue,
                routeSourceValue, displayValue, configValue, trafficModelValue, primaryClockValue,
                secondaryClockValue, layerCacheValue, trafficStateValue, timeValue, requestQueueValue,
                clientParametersValue, stateValue, observerValue, incidentHelperValue, searchIndexValue);
        ManeuverLayerFactory maneuverLayerFactory = new ManeuverLayerFactory(trailValue, settingsHolderValue,
                routeSourceValue, displayValue, configValue, trafficModelValue, primaryClockValue,
                secondaryClockValue, layerCacheValue, requestQueueValue, accessibilityValue, clientParametersValue,
                gmmSettingsValue, stateValue, trafficStateValue, observerValue, stateHolderValue,
                incidentHelperValue, flagsValue, thresholdsValue, searchIndexValue, routeRendererValue,
                guidanceThemeValue, cameraSetupValue, callbackRegistryValue, routeProviderValue, voiceConfigValue,
                searchSettingsValue);
        StepLayerFactory stepLayerFactory = new StepLayerFactory(trailValue, clientParametersValue,
                settingsHolderValue, routeSourceValue, displayValue, configValue, trafficModelValue,
                primaryClockValue, secondaryClockValue, layerCacheValue, stateValue, requestQueueValue,
                secondAccessibilityValue, incidentHelperValue);
        navEnvironmentComponent.g1();
        // Second input of the selector: the primary, lane, incident, maneuver and step factories
        // plus the store Optional, assigned field by field to an empty bundle.
        LayerBundle activeLayerBundle = new LayerBundle();
        activeLayerBundle.primaryLayers = primaryLayerFactory;
        activeLayerBundle.laneLayers = laneLayerFactory;
        activeLayerBundle.incidentLayers = incidentLayerFactory;
        activeLayerBundle.maneuverLayers = maneuverLayerFactory;
        activeLayerBundle.stepLayers = stepLayerFactory;
        activeLayerBundle.navigationStore = navStateOptional;
        // The selector is handed only to the navigation controller; neither layer group is a list
        // element.
        LayerSelector layerSelector = new LayerSelector(layerSet, activeLayerBundle);
        SignalSource signalSource = navEnvironmentComponent.l1();
        ClockSource stateClock = navEnvironmentComponent.R0();
        TrailListener stateTrail = navEnvironmentComponent.l();
        // Layer state is tracked against the store, a signal source, a clock and a trail listener.
        // The lifecycle wrapper around it is the list element that receives the callbacks.
        LayerStateTracker layerStateTracker = new LayerStateTracker(navState, signalSource, stateClock, stateTrail);
        SearchHistory lifecycleSearchHistory = navEnvironmentComponent.s1();
        LayerLifecycle layerLifecycle = new LayerLifecycle(layerStateTracker, lifecycleSearchHistory);
        // Frozen before the formatter receives it.
        FormatSpec formatSpec = new FormatSpec(3);
        formatSpec.freeze();
        DisplaySource formatDisplay = navEnvironmentComponent.n();
        Resources resources = context.getResources();
        Object unitDefaults = UnitResolver.DEFAULTS;
        Resources unitResources = context.getResources();
        // Resources are read from the context twice: once for the formatter and once for the unit
        // resolver that the formatter also receives.
        UnitResolver unitResolver = new UnitResolver(unitResources);
        navEnvironmentComponent.z1();
        TextFormatter textFormatter = new TextFormatter(context, formatDisplay, resources, unitResolver, formatSpec);
        TextRenderer textRenderer = new TextRenderer(context, textFormatter);
        TrafficModel controllerTraffic = navEnvironmentComponent.A0();
        TrailListener controllerTrail = navEnvironmentComponent.l();
        TimeSource controllerTime = navEnvironmentComponent.c();
        // Kept as mainController and also added to the list; it ties together the UI controller,
        // the layer selector, the clock executor and the text renderer.
        NavigationController navigationController = new NavigationController(charSequenceSource, navState, context,
                controllerTraffic, controllerTrail, controllerTime, navigationUiController, layerSelector,
                clockExecutor, textRenderer);
        Object voiceDefaults = VoiceController.DEFAULTS;
        TrailListener voiceTrail = navEnvironmentComponent.l();
        GmmSettings voiceSettings = navEnvironmentComponent.E();
        ClientParameters voiceParameters = navEnvironmentComponent.v0();
        DisplaySource voiceDisplay = navEnvironmentComponent.n();
        IncidentHelper voiceIncidentHelper = navEnvironmentComponent.w1();
        // Runs on the caller's executor and shares the camera source, value source, service holder
        // and pick result with the reroute reporter.
        VoiceController voiceController = new VoiceController(cameraSource, valueSource, serviceHolder, pickResult,
                context, voiceTrail, voiceSettings, voiceParameters, voiceDisplay, voiceIncidentHelper, executor);
        RerouteReporter rerouteReporter;
        // A reroute reporter is built only when a camera setup is supplied. The route cache is
        // read from the route component provider here, so that provider must be able to supply a
        // component during construction.
        if (cameraSetup != null) {
            Object rerouteDefaults = RerouteReporter.DEFAULTS;
            RouteCache routeCache = ((RouteComponent) routeComponentProvider.get()).routeCache();
            ParameterSnapshot parameterSnapshot = navEnvironmentComponent.S();
            NoopRouteScorer routeScorer = new NoopRouteScorer(1);
            rerouteReporter = new RerouteReporter(trail, valueSource, serviceHolder, routeCache, parameterSnapshot,
                    stateHolder, executor, cameraSetup, routeScorer, pickResult, telemetry);
        } else {
            rerouteReporter = null;
        }
        // Delivery order of all forwarded callbacks: store, camera control, map controller, layer
        // lifecycle, navigation controller, config factory, voice controller, then the optional
        // scheduled controller and reroute reporter.
        ArrayList controllers = new ArrayList<>();
        controllers.add(navState);
        controllers.add(cameraControl);
        controllers.add(navigationMapController);
        controllers.add(layerLifecycle);
        controllers.add(navigationController);
        controllers.add(configFactory);
        controllers.add(voiceController);
        // Gets the state holder, the caller's executor and a new provider over the same layer
        // context.
        if (withScheduledController) {
            Object scheduledDefaults = ScheduledController.sharedFactory;
            Provider scheduledProvider = Provider.of(layerContext);
            controllers.add(new ScheduledController(stateHolder, executor, scheduledProvider));
        }
        // The reporter joins the list only when reporting is enabled and it was built; with no
        // camera setup it is left out even when reporting is on.
        if (navEnvironmentComponent.v0().navigationParameters().reportingEnabled && rerouteReporter != null) {
            controllers.add(rerouteReporter);
        }
        // The constructor copies this list; the navigation controller, camera control and map
        // controller are also exposed as fields.
        return new NavigationControllers(controllers, navState, navigationController, cameraControl,
                navigationMapController);
    }
}
