/*
 * Keeps the navigation map's route decorations, traffic layer and wayfinding cache in line with
 * the navigation UI state. onPause wires a lazily built TripEventHandler into the guidance hooks,
 * the session queue and the event bus, and attaches either a layer listener or a settings listener
 * depending on mapMode; onResume undoes those registrations. onNavigationUiStateChanged compares
 * each new state with the previous one, saves and restores the traffic layer around search, and
 * then either pushes freshly built RouteOptions to the DecorationController or enqueues a MapState
 * for a highlighted entity. uiState, currentRegion and trafficActive carry what the next call
 * compares against, and onDestroy restores traffic before clearing the context.
 */
package app.navigation8;

import android.os.Trace;

import com.google.android.libraries.navigation.internal.pk.b0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.core.TrackerHolder;

import app.future.DefaultSink;

import app.navigation.decor.DecorationController;
import app.navigation.decor.NavigationSession;

import app.navigation.options.RouteDisplayOptions;
import app.navigation.options.SearchMode;

import nav.mode.NavCallback;

import app.proto3.MapSettings;
import app.proto3.NavigationOptions;

import app.callout.AlternateDisplayMode;
import app.callout.CostUnit;

import navigation.route.NavEntityBase;
import navigation.route.NavEntity;
import navigation.route.RouteEntry;
import navigation.route.RouteItems;
import navigation.route.RouteProgress;

import app.config7.NavigationOptions2;
import app.config7.FlagSettings;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import app.common.ExecutorBinding;

import collect.ProviderFactory;
import collect.ActivityMap;

import app.proto13.Region;

import threading.ThreadExecutors;

import app.settings.SettingsService;
import app.settings.SettingsKey;
import app.settings.SettingsStore;

import dm.MapLayer;
import dm.MapStateHolder;

import app.layers.LayerManager;
import app.layers.LayerMode;

import app.camera.control.CameraController;

import app.map2.MapState;
import app.map2.MapStateBuilder;

import app.alerts.DecorationHandle;

import tasks.render.RenderQueue;

import app.camera3.CameraSetup;

import app.imaging.RateValue;

import providers.ValueProvider;

import frames.FrameClock;

import app.context.ContextHolder;

import app.trace.TraceSection;
import app.trace.Tracer;

import app.lifecycle.LifecycleTracker;

import cache.WayfindingCache;

import app.messages5.TileType;

import camera.AppContext;

import app.util4.TaggedHolder;

import app.route3.RouteController;

import app.core2.TypedWorker;

import navstate.NavigationState;

import app.async.SettingLookup;

import app.registry.ListenerRegistry;
import app.registry.ListenerFactory;
import app.registry.RegistryOwner;

import app.factories.AuxFactory;
import app.factory.SourceFactory;

import app.event.dispatch.EventDispatchTask;

import app.routes.RouteSnapshot;
import app.routes.RouteHolder;

import app.routeoptions.RouteOptions;
import app.routeoptions.RouteOptionsBuilder;

import camera.CameraOptionsBuilder;

import app.renderstyle.UnitsHolder;

import app.core3.Holder;

import app.routecamera.RouteCameraConfig;

import app.viewer.MapViewer;

import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.Executor;

/** Keeps the navigation map's route rendering and traffic layer in step with the navigation UI state. */
public final class NavigationMapController extends AbstractMapController {
    public final NavCallback mapModule;
    public final Executor executor;
    public final FrameClock mapEvents;
    public final CameraSetup mapContext;
    public final ValueProvider mapLayerProvider;
    public final RouteCameraConfig configProvider;
    public final RenderQueue metricsLogger;
    public final ValueProvider prefsProvider;
    public final ValueProvider statsProvider;
    public final ValueProvider flagsProvider;
    public final ValueProvider mapFeatures;
    public final TrackerHolder mapSettings;
    public final LifecycleTracker lifecycleTracker;
    public final SettingsService routeStore;
    public final SettingsKey routeRequest;
    /**
     * When present, this holds a WayfindingCache. onPause sets its travel state, and
     * onNavigationUiStateChanged resets it, records into it or removes from it.
     */
    public final Optional tracker;
    public final CameraController viewport;
    /**
     * Gates the wayfinding cache updates in onNavigationUiStateChanged, together with tracker
     * being present. Unboxed there, so it must not be null.
     */
    public final Boolean enableSessionLogging;
    public final RegistryOwner eventBus;

    /**
     * The last state handled by the active branch of onNavigationUiStateChanged; onDestroy reads
     * its search mode to decide whether to restore traffic.
     */
    public NavigationState uiState;
    /**
     * Built on the first call to getOrCreateDelegate and reused afterwards, so registration and
     * unregistration act on the same handler.
     */
    public TripEventHandler delegate;
    public TaggedHolder delegateFactory;

    /**
     * Index 0 supplies the alternates mode read by updateRendererState and the route's start icon;
     * index 1 (secondaryCallback) supplies the trip time label.
     */
    public final PanelDataProvider primaryCallback;
    public final PanelDataProvider secondaryCallback;
    public final DecorationHandle navigationHost;
    /**
     * Records whether the traffic layer was on when a search began. It is written back when search
     * ends, when navigation becomes inactive, or on destroy, but only if traffic is off by then.
     */
    public boolean trafficActive;
    /**
     * Added to the settings lookup's future in onPause and removed in onResume, in settings mode
     * only.
     */
    public final ConfigChangeListener resultCallback;
    public final MapViewer mapViewer;
    public final MapStateHolder layerListenerOn;
    public final MapStateHolder layerListenerOff;
    /**
     * useLayerListeners picks between two paths: layer listeners in layer mode, or the
     * SettingsStore together with direct traffic toggling in settings mode.
     */
    public final LayerMode mapMode;
    public AlternateDisplayMode stateProvider;
    public CostUnit sessionState;
    public final Optional mapMainView = Optional.empty();
    /**
     * The route region seen on the last active update; a different region forces a route rebuild
     * even if nothing else changed.
     */
    public Region currentRegion;
    /** The session tracker a tapped route entity is tracked with (TripEventHandler reads it through navigationSession). */
    public final sessions.AvoidSpec sessionTracker = new sessions.AvoidSpec();
    /**
     * Each call returns the same sessionTracker instance.
     */
    public final java.util.function.Supplier<sessions.SessionTracker> navigationSession = () -> sessionTracker;

    /**
     * Constructs a new map controller.
     */
    public NavigationMapController(
            ContextHolder context, FrameClock mapEvents, NavCallback mapModule, RegistryOwner eventBus,
            SettingsService routeStore, TrackerHolder mapSettings, BaseNavigationHost mapEnvironment, CameraController viewport,
            ValueProvider mapLayerProvider, RouteCameraConfig configProvider, CameraSetup mapContext,
            RenderQueue metricsLogger, DecorationHandle navigationHost, ValueProvider prefsProvider,
            ValueProvider statsProvider2, ValueProvider routeStore2, ValueProvider mapFeatures,
            ValueProvider flagsProvider2, LifecycleTracker lifecycleTracker, SettingsKey routeRequest2,
            MapStateHolder layerListenerOn2, MapStateHolder layerListenerOff2, Executor executor,
            LayerMode mapMode2, Optional tracker, MapViewer mapViewer,
            Boolean enableSessionLogging2) {
        super(context, mapEnvironment);
        Optional.empty();
        // Both providers receive this controller and are fixed for its lifetime, so the builder in
        // onNavigationUiStateChanged can require them to be non-null.
        primaryCallback = new PanelDataProvider(this, 0);
        secondaryCallback = new PanelDataProvider(this, 1);
        resultCallback = new ConfigChangeListener(0);
        this.mapModule = mapModule;
        this.eventBus = eventBus;
        this.mapSettings = mapSettings;
        this.viewport = viewport;
        this.mapLayerProvider = mapLayerProvider;
        this.navigationHost = navigationHost;
        this.configProvider = configProvider;
        this.metricsLogger = metricsLogger;
        this.prefsProvider = prefsProvider;
        this.mapFeatures = mapFeatures;
        this.flagsProvider = flagsProvider2;
        this.lifecycleTracker = lifecycleTracker;
        this.routeStore = routeStore;
        this.routeRequest = routeRequest2;
        this.statsProvider = statsProvider2;
        this.layerListenerOn = layerListenerOn2;
        this.layerListenerOff = layerListenerOff2;
        this.executor = executor;
        this.mapMode = mapMode2;
        this.tracker = tracker;
        this.mapEvents = mapEvents;
        this.mapContext = mapContext;
        this.mapViewer = mapViewer;
        this.enableSessionLogging = enableSessionLogging2;
        // In settings mode, if disableOnSatellite is set and the satellite layer is on, the
        // setting under routeRequest is switched off. routeStore2 only supplies the flags for this
        // check.
        if (!mapMode2.useLayerListeners() && ((FlagSettings) routeStore2.get()).disableOnSatellite
                && ((LayerManager) mapLayerProvider.get()).enabledLayers.contains(MapLayer.SATELLITE)) {
            ((SettingsStore) routeStore).setEnabled(routeRequest2, false);
        }
    }

    /**
     * Synchronized so that concurrent first callers share one factory and one handler. Throws
     * NullPointerException if the handler is first needed while context is null; onDestroy calls
     * this before clearing context.
     */
    public final synchronized TripEventHandler getOrCreateDelegate() {
        if (delegateFactory == null) {
            delegateFactory = new TaggedHolder(23, this);
        }
        if (delegate == null) {
            delegate = new TripEventHandler(Objects.requireNonNull(context), mapContext, mapEvents, executor, delegateFactory);
        }
        return delegate;
    }

    @Override
    public final void onPause() {
        BaseNavigationHost descriptors;
        TripEventHandler tripHandler = getOrCreateDelegate();
        FrameClock guidanceController = tripHandler.guidanceController;
        guidanceController.startupHook.register(tripHandler, DefaultSink.INSTANCE);
        Executor tripExecutor = tripHandler.executor;
        guidanceController.resumeHook.register(tripHandler, tripExecutor);
        guidanceController.pauseHook.register(tripHandler, tripExecutor);
        guidanceController.stopHook.register(tripHandler, tripExecutor);
        guidanceController.destroyHook.register(tripHandler, tripExecutor);
        ConcurrentLinkedDeque sessionListeners = guidanceController.sessionQueue.listeners;
        sessionListeners.size();
        // The deque does not check for duplicates, so two onPause calls add the handler twice, and
        // onResume's remove takes out only the first occurrence.
        sessionListeners.add(tripHandler);
        ThreadExecutors uiThread = ThreadExecutors.UI_THREAD;
        // Both dispatch tasks below share this UI-thread binding. They are keyed by SourceFactory
        // and AuxFactory, carry ids 0 and 1, and are registered on the event bus as one map.
        ExecutorBinding binding = app.common.ProviderFactory.create(uiThread, tripExecutor);
        ActivityMap builder = new ActivityMap(1);
        builder.put(SourceFactory.class, new EventDispatchTask(0, SourceFactory.class, tripHandler, uiThread, ListenerFactory.create(uiThread, binding), 18));
        builder.put(AuxFactory.class, new EventDispatchTask(1, AuxFactory.class, tripHandler, uiThread, ListenerFactory.create(uiThread, binding), 18));
        ProviderFactory providers = builder.build();
        ((ListenerRegistry) eventBus).register(tripHandler, providers);
        // Only when the flag is enabled and a cache exists does the travel mode move the cache's
        // travel state.
        if (((MapSettings) flagsProvider.get()).enabled && tracker.isPresent()) {
            descriptors = mapEnvironment;
            NavigationState navState = descriptors.state;
            // The mode is read from the stored state, falling back to the builder's state when no state
            // is stored (as BaseNavigationHost's readers do).
            RateValue mode = (navState == null ? descriptors.stateBuilder.build() : navState).getTravelMode();
            if (mode != null) {
                WayfindingCache wayfindingCache = (WayfindingCache) tracker.get();
                RateValue driveMode = RateValue.DRIVE;
                // The read, compare and write of travelState happen under stateLock so they form
                // one step for any code using that lock. A null mode leaves the state untouched.
                synchronized (wayfindingCache.stateLock) {
                    int currentState = wayfindingCache.travelState;
                    // DRIVE maps to 4 and any other mode to 3.
                    int newState = mode == driveMode ? 4 : 3;
                    if (currentState != newState) {
                        // True only when the new state is 4. Entering drive clears every tile type
                        // listed in config.extra before the state is stored; for example, a move
                        // from 3 to 4 clears them, a move from 4 to 3 does not, and 4 to 4 does
                        // nothing.
                        if (newState - 1 == 3) {
                            Iterator it = ((collect.CollectionUtils2) wayfindingCache.config.extra).unmodifiableIterator();
                            while (it.hasNext()) {
                                TileType tileType = (TileType) it.next();
                                wayfindingCache.remove(tileType);
                            }
                        }
                        wayfindingCache.travelState = newState;
                    }
                }
            }
        }

        // The two conditions are complements, so one path runs. Settings mode submits a lookup for
        // routeRequest and attaches resultCallback on executor; layer mode registers
        // layerListenerOn.
        LayerMode layerMode = mapMode;
        if (!layerMode.useLayerListeners()) {
            SettingsStore settingsStore = (SettingsStore) routeStore;
            SettingsKey settingsKey = routeRequest;
            settingsStore.submit(settingsKey, new SettingLookup(settingsStore, settingsKey)).addListener(resultCallback, executor);
        }
        if (layerMode.useLayerListeners()) {
            ((LayerManager) mapLayerProvider.get()).register(layerListenerOn);
        }
    }

    @Override
    public final void onResume() {
        LayerMode layerMode = mapMode;
        if (layerMode.useLayerListeners()) {
            ((LayerManager) mapLayerProvider.get()).register(layerListenerOff);
        }
        if (!layerMode.useLayerListeners()) {
            SettingsStore settingsStore = (SettingsStore) routeStore;
            settingsStore.submit(routeRequest, new SettingLookup(settingsStore, routeRequest)).removeListener(resultCallback);
        }
        TripEventHandler tripHandler = getOrCreateDelegate();
        tripHandler.guidanceController.startupHook.unregister(tripHandler);
        tripHandler.guidanceController.resumeHook.unregister(tripHandler);
        tripHandler.guidanceController.pauseHook.unregister(tripHandler);
        tripHandler.guidanceController.stopHook.unregister(tripHandler);
        tripHandler.guidanceController.destroyHook.unregister(tripHandler);
        tripHandler.guidanceController.sessionQueue.listeners.remove(tripHandler);
        ((ListenerRegistry) eventBus).unregister(tripHandler);
    }

    /**
     * Copies primaryCallback's alternates mode into the primary RouteController, then refreshes
     * and applies it under the controller's lock. This runs under the session's routeLock, and
     * nothing happens when there is no worker.
     */
    public final void updateRendererState() {
        AlternateDisplayMode alternateMode = primaryCallback.getAlternatesMode();
        ThreadExecutors.UI_THREAD.check(true);
        NavigationSession decorations = ((DecorationController) navigationHost).navigationSession;
        synchronized (decorations.routeLock) {
            TypedWorker worker = decorations.worker;
            if (worker != null) {
                RouteController controller = (RouteController) worker.primary;
                controller.alternateMode = alternateMode;
                synchronized (controller.lock) {
                    controller.refresh();
                    controller.apply();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        getOrCreateDelegate().settings = null;
        NavigationState state = uiState;
        if (state != null && state.searchMode != SearchMode.NO_SEARCH && trafficActive) {
            if (!((LayerManager) mapLayerProvider.get()).enabledLayers.contains(MapLayer.TRAFFIC)) {
                if (!mapMode.useLayerListeners()) {
                    ((LayerManager) mapLayerProvider.get()).setTrafficEnabled(trafficActive);
                }
            }
        }
        context = null;
    }

    @Override
    public final void onNavigationUiStateChanged(NavigationState newState, NavigationState prevState) {
        TileType wayfindingType = TileType.MAPS_WAYFINDING;
        TraceSection traceSection = Tracer.begin("NavigationMapController.onNavigationUiStateChanged");
        try {
            // Decorations stop on the transition from active to inactive, not on every inactive
            // state.
            if (prevState != null && !newState.isActive() && prevState.isActive()) {
                ((DecorationController) navigationHost).stop();
            }
            boolean isActive = newState.isActive();
            CameraOptionsBuilder cameraOptions = newState.config;
            RouteDisplayOptions displayOptions = newState.routeOptions;
            RouteItems items = newState.items;
            boolean isCamera = newState.guided;
            SearchMode searchMode = newState.searchMode;
            // In the inactive branch only traffic may be restored; uiState, currentRegion and the
            // decorations are left as they were.
            if (!isActive) {
                if (searchMode != SearchMode.NO_SEARCH && trafficActive
                        && !((LayerManager) mapLayerProvider.get()).enabledLayers.contains(MapLayer.TRAFFIC)) {
                    if (!mapMode.useLayerListeners()) {
                        ((LayerManager) mapLayerProvider.get()).setTrafficEnabled(trafficActive);
                    }
                }
            } else {
                // Search starting (previous state had no search, new state has one) saves the
                // current traffic layer state and turns traffic off. For example, with traffic on,
                // trafficActive becomes true and the layer goes off; when search ends with the
                // layer still off, the block below turns it back on.
                if (searchMode != SearchMode.NO_SEARCH && prevState != null && prevState.searchMode == SearchMode.NO_SEARCH) {
                    trafficActive = ((LayerManager) mapLayerProvider.get()).enabledLayers.contains(MapLayer.TRAFFIC);
                    if (!mapMode.useLayerListeners()) {
                        ((LayerManager) mapLayerProvider.get()).setTrafficEnabled(false);
                    }
                }
                if (searchMode == SearchMode.NO_SEARCH && prevState != null && prevState.searchMode != SearchMode.NO_SEARCH
                        && trafficActive && !((LayerManager) mapLayerProvider.get()).enabledLayers.contains(MapLayer.TRAFFIC)) {
                    if (!mapMode.useLayerListeners()) {
                        ((LayerManager) mapLayerProvider.get()).setTrafficEnabled(trafficActive);
                    }
                }
                // Each flag tells whether that part of the state differs from the previous one.
                boolean isAlternate = prevState != null && prevState.isActive();
                boolean isStartMarker = !isAlternate;
                boolean isCameraMode = !isAlternate || items != prevState.items;
                boolean isRouteColor = prevState == null || newState.showTraffic != prevState.showTraffic;
                boolean isMarkers = !isAlternate || displayOptions != prevState.routeOptions;
                boolean isActiveMarker = !isAlternate || !Objects.equals(searchMode, prevState.searchMode);
                boolean isWaypoints = !isAlternate || isCamera != prevState.guided;
                boolean isOverviewMode = prevState == null
                        || cameraOptions.mode != prevState.config.mode;

                RouteHolder holder = newState.routeHolder;
                boolean isRoutePolyline;
                // With an active previous state, the polyline is rebuilt only if both holders
                // exist and the route data differs by reference or the legs differ. If either
                // holder is null, it stays false.
                if (isAlternate) {
                    isRoutePolyline = false;
                    if (holder != null) {
                        RouteHolder previousHolder = prevState.routeHolder;
                        if (previousHolder != null) {
                            RouteSnapshot snapshot = holder.snapshot;
                            RouteSnapshot snapshot2 = previousHolder.snapshot;
                            RouteEntry data = snapshot.getRoute().data;
                            RouteProgress progress = snapshot.progress;
                            RouteEntry data2 = snapshot2.getRoute().data;
                            RouteProgress progress2 = snapshot2.progress;
                            boolean sameLegs = CollectionUtils.areEqual(progress.legs(), progress2.legs());
                            isRoutePolyline = data != data2 || !sameLegs;
                        }
                    }
                } else {
                    isRoutePolyline = true;
                }

                Region newRegion = holder != null && holder.snapshot.getRoute() != null
                        ? holder.snapshot.getRoute().data.region
                        : null;
                // Any one change triggers a rebuild. Context is read directly here, so it must be
                // non-null whenever navigation is active, and a null holder skips the rebuild.
                if (isRoutePolyline || isStartMarker || isCameraMode || !Objects.equals(newRegion, currentRegion)
                        || isRouteColor || isMarkers || isActiveMarker || isWaypoints || isOverviewMode) {

                    ContextHolder ctx = context;
                    if (ctx.active && holder != null) {
                        RouteSnapshot route = holder.snapshot;
                        RouteProgress routeProgress = route.progress;
                        RateValue rateValue = newState.travelMode;
                        RateValue walkMode = RateValue.WALK;
                        boolean showAlternates;
                        // Walking with hideWalkingAlternates hides alternates. Otherwise
                        // alternates show only when not guided.
                        if (rateValue == walkMode && ((NavigationOptions2) prefsProvider.get()).hideWalkingAlternates) {
                            showAlternates = false;
                        } else {
                            showAlternates = !isCamera;
                        }

                        Optional configData = Optional.empty();
                        boolean showIncidents;
                        boolean showRouteLabels;
                        boolean isStepHighlighted;
                        boolean showDelays;
                        // Display options supply the route progress, labels, incidents, label
                        // config and step highlight, and always enable delays. Without them,
                        // delays follow delaysEnabled during search and stay on otherwise.
                        if (displayOptions != null) {
                            routeProgress = displayOptions.route;
                            showRouteLabels = displayOptions.showRouteLabels;
                            showIncidents = displayOptions.showIncidents;
                            displayOptions.waypoint.isPresent();
                            configData = displayOptions.label;
                            isStepHighlighted = displayOptions.stepHighlighted;
                            showDelays = true;
                        } else {
                            if (searchMode != SearchMode.NO_SEARCH) {
                                showDelays = ((NavigationOptions) mapFeatures.get()).delaysEnabled;
                            } else {
                                showDelays = true;
                            }
                            isStepHighlighted = false;
                            showIncidents = true;
                            showRouteLabels = true;
                        }

                        // Legs come from the current step's defaults once the route has started,
                        // and are EMPTY before that.
                        ActivityDefaults routeCategoryOptions = routeProgress.isStarted()
                                ? routeProgress.getStep().getDefaults()
                                : ActivityDefaults.EMPTY;

                        Optional tripTimeLabel = Optional.empty();
                        // Without display options the value is 1 for a navigable holder and 2
                        // otherwise. Only display options can supply the 0 that ends the update
                        // below with NullPointerException.
                        int compactDurationValue;
                        if (displayOptions != null) {
                            compactDurationValue = displayOptions.travelMode;
                            tripTimeLabel = displayOptions.tripTimeLabel;
                        } else {
                            mapMainView.isPresent();
                            compactDurationValue = holder.navigable ? 1 : 2;
                        }

                        RouteOptionsBuilder routeBuilder = RouteOptions.builder();
                        int o = routeBuilder.setFlags;
                        routeBuilder.showIncidents = showIncidents;
                        routeBuilder.route = routeProgress;
                        routeBuilder.renderStyle = UnitsHolder.DEFAULT;
                        routeBuilder.showAlternate = showAlternates;
                        routeBuilder.showRouteLabels = showRouteLabels;
                        routeBuilder.showDelays = showDelays;
                        // setFlags is OR-ed with fixed masks after groups of assignments, so bits
                        // already set are kept.
                        routeBuilder.setFlags = 0x700143 | o;
                        Objects.requireNonNull(routeCategoryOptions);
                        routeBuilder.legs = routeCategoryOptions;
                        if (compactDurationValue == 0) {
                            throw null;
                        }
                        routeBuilder.travelMode = compactDurationValue;
                        Holder selectedRouteIndex;
                        // An empty Optional gives Holder.fromNullable(null). A null Optional from
                        // display options makes selectedRouteIndex null, and the check then throws
                        // NullPointerException.
                        if (tripTimeLabel == null) {
                            selectedRouteIndex = null;
                        } else {
                            selectedRouteIndex = Holder.fromNullable(tripTimeLabel.orElse(null));
                        }
                        Objects.requireNonNull(selectedRouteIndex);
                        routeBuilder.selectedIndex = selectedRouteIndex;
                        routeBuilder.interactive = true;
                        int p = routeBuilder.setFlags;
                        routeBuilder.items = items;
                        routeBuilder.showStopNames = true;
                        routeBuilder.setFlags = p | 0x90;
                        PanelDataProvider callback = primaryCallback;
                        Objects.requireNonNull(callback);
                        routeBuilder.startIcon = callback;
                        PanelDataProvider callback2 = secondaryCallback;
                        Objects.requireNonNull(callback2);
                        routeBuilder.tripTimeLabel = callback2;
                        routeBuilder.compact = true;
                        routeBuilder.setFlags |= 0x20;
                        // Collapsed only while active, not guided and with the viewport not
                        // expanded.
                        routeBuilder.collapsed = newState.isActive() && !isCamera && !viewport.isExpanded();
                        routeBuilder.setFlags |= 0x200;
                        routeBuilder.elevated = newState.getTravelMode() == RateValue.DRIVE;
                        routeBuilder.setFlags |= 0x400;
                        Holder fallbackCameraMode;
                        if (configData == null) {
                            fallbackCameraMode = null;
                        } else {
                            fallbackCameraMode = Holder.fromNullable(configData.orElse(null));
                        }
                        Objects.requireNonNull(fallbackCameraMode);
                        routeBuilder.fallbackCameraMode = fallbackCameraMode;
                        routeBuilder.cameraMode = Holder.fromNullable(cameraOptions.mode);
                        routeBuilder.stepHighlighted = isStepHighlighted;
                        routeBuilder.setFlags |= 0x1000000;
                        lifecycleTracker.update();
                        routeBuilder.setFlags |= 0x2000000;
                        // Walking turns traffic alerts off.
                        if (newState.getTravelMode() == walkMode) {
                            routeBuilder.showTrafficAlerts = false;
                            routeBuilder.setFlags |= 0x8000;
                        }
                        ThreadExecutors.UI_THREAD.check(true);
                        // With no route, decorations stop and, when session logging applies,
                        // MAPS_WAYFINDING is removed from the cache. No options are pushed.
                        if (route.getRoute() == null) {
                            ((DecorationController) navigationHost).stop();
                            if (enableSessionLogging && tracker.isPresent()) {
                                ((WayfindingCache) tracker.get()).remove(wayfindingType);
                            }
                            System.currentTimeMillis();
                        } else {
                            lifecycleTracker.update();
                            // A highlighted holder only enqueues a MapState; the RouteOptions
                            // built above are not pushed to the decorations in this branch.
                            if (holder.highlighted) {
                                NavEntityBase entityBase = route.getRoute().data.getEntity();
                                NavEntity entity = (NavEntity) entityBase;
                                if (entity.latLng != null) {
                                    RenderQueue queue = metricsLogger;
                                    b0_2 fid = entity.featureId;
                                    n0_2 point = n0_2.E(entity.latLng);
                                    long featureIdHigh;
                                    // An entity with no feature id yields 0 for both parts. A
                                    // MapState is enqueued only when the entity has a location.
                                    if (fid == null) {
                                        featureIdHigh = 0L;
                                    } else {
                                        featureIdHigh = fid.a;
                                    }
                                    long featureIdLow = fid != null ? fid.b : 0L;
                                    MapStateBuilder stateBuilder = MapState.newBuilder();
                                    stateBuilder.location = point.r();
                                    stateBuilder.featureIdHigh = featureIdHigh;
                                    short setFields = (short) (stateBuilder.setFields | 1);
                                    stateBuilder.featureIdLow = featureIdLow;
                                    stateBuilder.setFields = (short) (setFields | 2);
                                    queue.enqueue(stateBuilder.build());
                                }

                                if (mapFeatures != null) {
                                    boolean config = ((NavigationOptions) mapFeatures.get()).highlightEnabled;
                                }
                                if (newState.reportMode) {
                                    newState.getTravelMode();
                                }
                            } else {
                                // Non-highlighted routes push the built options. When session
                                // logging applies and bit 8 of presenceBits is set, the cache is
                                // reset and then records the route's key and category.
                                RouteOptions options = routeBuilder.build();
                                ((DecorationController) navigationHost).setRouteOptions(options);

                                if (enableSessionLogging && tracker.isPresent()
                                        && (route.getRoute().data.details.message.presenceBits & 8) != 0) {
                                    ((WayfindingCache) tracker.get()).reset();
                                    RouteEntry data = route.getRoute().data;
                                    ((WayfindingCache) tracker.get()).record(AppContext.createRecord(data.getKey(), data.details.message.category));
                                }

                                System.currentTimeMillis();
                            }
                        }
                    }
                }
                // Stored after every active update, including ones that rebuilt nothing, so the
                // next call compares against this state.
                uiState = newState;
                currentRegion = holder != null && holder.snapshot.getRoute() != null
                        ? holder.snapshot.getRoute().data.region
                        : null;
                // The renderer's alternates mode is refreshed on the first state and whenever the
                // camera mode changes.
                if (prevState == null || isOverviewMode) {
                    updateRendererState();
                }
            }
        } catch (Throwable failure) {
            if (traceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    failure.addSuppressed(suppressed);
                }
            }
            throw failure;
        }
        if (traceSection != null) {
            Trace.endSection();
        }
    }
}
