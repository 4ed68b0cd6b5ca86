/*
 * Builds route session configurations and starts route sessions. buildRoute turns a ConfigState
 * into a SessionConfig: it widens the route profile through routeService, then uses buildRequest
 * to make a RouteRequest whose first waypoint is the camera position, and converts that with
 * STATE_ROUTE_A. startNavigation decides whether to track location, starts optional timers, and
 * assembles a RouteSession from SessionProviders. Under the session's lock it then either finishes
 * the session at once or issues a primary request, a secondary fetch, or both. It returns the
 * session's future after attaching a completion callback.
 */
package app.mapping.support;

import android.app.Application;
import android.os.SystemClock;

import app.future.CallbackRegistry;
import app.future.ClockSource;
import futures.DirectExecutor;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import navigation.route.DurationCalculator;
import navigation.route.NavEntity;
import navigation.route.NavEntityBase;
import navigation.route.RouteSpecBuilder;

import app.config7.ErrorDetailBuilder;
import app.config7.IconType;
import app.config7.LocationHints;
import app.config7.LocationUpdate2;
import app.config7.NavigationOptions;
import app.config7.SessionConfig;
import app.config7.SharingProfile;
import app.config7.TrafficOptions2;

import collect.ActivityDefaults;
import collect.DefaultState;

import app.proto13.DistanceUnit;
import app.proto13.SessionMessage2;

import app.core3.Preconditions;
import app.telemetry.ConfigMessage;

import connectivity.ConnectivitySettings;
import callbacks.RequestCallback;
import app.clearcut.ClearcutController;
import config.ClientConfig;
import concurrent.FutureUtils;
import dispatch.DispatchingCallback;
import events.EventBus;
import extras.RequestExtras;
import app.metrics2.TypedFeature;
import fetch.RouteFetcher;
import fetching.FetchExecutor;
import fetching.RouteFetcherImpl;
import futures.SessionFutureCallback;
import wiring.InstanceProvider;
import lazy.LazyInstance;
import listeners.EmptyListener;
import positioning.CameraState;
import app.navigation.providers.EventLogger;
import notifier.Notifier;
import app.settings.GmmSettings;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import app.routing3.RouteRequestBuilder;
import registry.RegistryOwner;
import requests.RouteRequest;
import result.FinishReason;
import result.RouteData;
import app.imaging.RateValue;
import app.imaging.ReportSummaryBuilder;
import app.imaging.RoadSegmentInfo;
import routing.ResultResolver;
import app.routes.proto.GalnoRelConverter;
import routing.RouteRequestFactory;
import routing.RouteRequestHandle;
import app.settings.UnitSettings;
import app.clearcut.TimerPair;
import store.RouteStore;
import summary.LocationSummary;
import tiles.TileMetadata;
import app.time.Clock;
import app.clearcut.TimerScope;
import app.clearcut.TimerFactory;
import timing.Timer;
import tracking.SecondaryListener;
import app.format.DistanceFormatter;

public final class RouteSessionFactory {
    public final Application application;
    public final ClearcutController mapper;
    public final ClientConfig tracker;
    public final ClientConfig provider;
    public final EventBus eventBus;
    public final SessionProviders factoryHolder;
    public final Timer timer;
    public final TileMetadata routeService;
    /**
     * Read once in the constructor from the FREE_ROUTE setting, defaulting to false. Later setting
     * changes are not seen by this instance.
     */
    public final boolean freeRouteEnabled;
    public final GalnoRelConverter protoConverter;
    public final UnitSettings client;
    public final FetchExecutor executor;
    public final Notifier notifier;
    public final RegistryOwner featureFlags;

    public static final TrafficOptions2 STATE_ROUTE_A;

    public static final TrafficOptions2 STATE_ROUTE_B;

    public static final TrafficOptions2 STATE_ROUTE_C;

    static {
        b0_2 defaults = TrafficOptions2.defaultInstance;
        ErrorDetailBuilder builderA = (ErrorDetailBuilder) defaults.u();
        if (!builderA.b.o()) {
            builderA.r();
        }
        TrafficOptions2 routeA = (TrafficOptions2) builderA.b;
        routeA.level = 5;
        routeA.mode |= 1; // mode is the presence word
        STATE_ROUTE_A = (TrafficOptions2) builderA.u();
        ErrorDetailBuilder builderB = (ErrorDetailBuilder) defaults.u();
        if (!builderB.b.o()) {
            builderB.r();
        }
        TrafficOptions2 routeB = (TrafficOptions2) builderB.b;
        routeB.level = 7;
        routeB.mode |= 1; // mode is the presence word
        STATE_ROUTE_B = (TrafficOptions2) builderB.u();
        ErrorDetailBuilder builderC = (ErrorDetailBuilder) defaults.u();
        if (!builderC.b.o()) {
            builderC.r();
        }
        TrafficOptions2 routeC = (TrafficOptions2) builderC.b;
        routeC.level = 8;
        routeC.mode |= 1; // mode is the presence word
        STATE_ROUTE_C = (TrafficOptions2) builderC.u();
    }

    public RouteSessionFactory(
            Application application,
            ClearcutController mapper,
            ClientConfig tracker,
            ClientConfig provider,
            EventBus eventBus,
            SessionProviders factoryHolder,
            GmmSettings settings,
            Timer timer,
            TileMetadata routeService,
            GalnoRelConverter protoConverter,
            UnitSettings client,
            FetchExecutor executor,
            Notifier notifier,
            RegistryOwner featureFlags) {
        this.application = application;
        this.mapper = mapper;
        this.tracker = tracker;
        this.provider = provider;
        this.eventBus = eventBus;
        this.factoryHolder = factoryHolder;
        this.timer = timer;
        this.routeService = routeService;
        this.freeRouteEnabled =
                ((SettingsStore) settings).getBoolean(SettingKeys.FREE_ROUTE, false);
        this.protoConverter = protoConverter;
        this.client = client;
        this.executor = executor;
        this.notifier = notifier;
        this.featureFlags = featureFlags;
    }

    /**
     * The vehicle options, token store and settings map from the state override the profile
     * builder's values, and hasPrimaryVehicle is forced to true. The request carries the client's
     * preferred distance unit and the freeRouteEnabled flag.
     */
    public final SessionConfig buildRoute(ConfigState route) {
        DurationCalculator duration = route.route;
        CameraState cameraState = route.location;
        SharingProfile profile = duration.profile;
        RateValue rate = duration.travelMode;
        RouteRequestBuilder baseParams =
                routeService.profileBuilder(profile, rate);
        baseParams.hasPrimaryVehicle = true;
        baseParams.primaryVehicle = route.routeOptions;
        baseParams.vehicleSpec = route.tokenStore;
        baseParams.routeModifiers = route.settingsMap;
        SharingProfile fullParams = baseParams.build();
        DistanceUnit units = DistanceFormatter.fetchPreferredUnit(client);
        boolean freeRouteTestMode = freeRouteEnabled;
        RouteRequest requestData = buildRequest(
                cameraState, duration, fullParams, units, freeRouteTestMode);
        LocationUpdate2 route2 = route.locationUpdate;
        ActivityDefaults icInfo = DefaultState.of(IconType.SVG_INCIDENT_LIGHT);
        ActivityDefaults empty = ActivityDefaults.EMPTY;
        // Always converted with STATE_ROUTE_A, a one-element icon list holding SVG_INCIDENT_LIGHT,
        // and false for the last flag.
        SessionConfig requestConfig = protoConverter.buildProto(
                requestData, STATE_ROUTE_A, icInfo,
                route2,
                false);
        return requestConfig;
    }

    /**
     * The returned future belongs to the new session. It can already be settled when the session
     * finishes inside this call, for too few waypoints or no connectivity.
     */
    public final CallbackRegistry startNavigation(
            SessionConfig routeConfig,
            int travelMode,
            boolean allowFallback,
            CameraState cameraState,
            TypedFeature biometricFeature,
            TypedFeature sandboxFeature) {
        // Travel mode 3 is the arrival mode. It disables location tracking outright and is also
        // passed into the session.
        boolean arrivalMode = travelMode == 3;
        boolean trackLocation;
        if (arrivalMode) {
            trackLocation = false;
        } else if (cameraState != null) {
            // An accuracy of 50.0 turns tracking off, while 51.5 keeps it on. A state with no
            // accuracy tracks unless enabled is set.
            // An enabled flag or an accuracy of at most 50 turns tracking off.
            if (cameraState.getState().optionsEnabled
                    || cameraState.location.hasAccuracy() && !(cameraState.scale > 50.0F)) {
                trackLocation = false;
            } else {
                trackLocation = true;
            }
        } else {
            // With no camera state there is nothing to judge, so tracking stays on.
            trackLocation = true;
        }
        SessionProviders holder = factoryHolder;
        // A timer is started only for a non-null feature. The session receives null otherwise, and
        // the later timer steps skip it.
        TimerScope primaryTimer = biometricFeature == null
                ? null
                : ((TimerFactory) mapper.getMetric(biometricFeature)).start();
        TimerScope secondaryTimer = sandboxFeature != null
                ? ((TimerFactory) mapper.getMetric(sandboxFeature)).start()
                : null;
        InstanceProvider appProvider = (InstanceProvider) holder.applicationProvider;
        // Each provider value except the logger passes through requireNonNull, so a provider
        // returning null fails here with a NullPointerException. The logger comes from a lazy
        // holder and is not checked.
        RouteSession session = new RouteSession(
                Objects.requireNonNull((Application) appProvider.get()),
                Objects.requireNonNull((Clock) ((InstanceProvider) holder.clockProvider).get()),
                Objects.requireNonNull((ConnectivitySettings) ((InstanceProvider) holder.availabilityProvider).get()),
                Objects.requireNonNull((ResultResolver) ((InstanceProvider) holder.resolverProvider).get()),
                Objects.requireNonNull((RouteFetcher) ((InstanceProvider) holder.fetcherProvider).get()),
                Objects.requireNonNull((ClockSource) ((InstanceProvider) holder.clockSourceProvider).get()),
                Objects.requireNonNull((RouteStore) ((InstanceProvider) holder.storeProvider).get()),
                Objects.requireNonNull((RouteRequestFactory) ((InstanceProvider) holder.requestFactoryProvider).get()),
                primaryTimer,
                secondaryTimer,
                (EventLogger) ((LazyInstance) holder.loggerProvider).get(),
                Objects.requireNonNull(routeConfig),
                trackLocation,
                allowFallback,
                arrivalMode);
        // Leaving this labeled block through `break startSession` skips the remaining request
        // steps. The lock is released as the synchronized block exits.
        startSession: {
            synchronized (session) {
                // A session may be started only once. This session was created above, so the check
                // holds on this path.
                Preconditions.checkState(!session.started);
                session.started = true;
                SessionConfig config = session.config;
                NavigationOptions navigationOptions = config.tileSource;
                // At least two waypoints are needed. A list of 0 or 1 falls through to the final
                // else, which finishes the session with INSUFFICIENT_WAYPOINTS.
                if ((navigationOptions == null ? NavigationOptions.DEFAULT_INSTANCE : navigationOptions).name.size() >= 2) {
                    // Both results are stored on the session so that later session code sees the
                    // values chosen here.
                    boolean online = session.online = session.availability.isEnabled();
                    boolean secondary = session.secondaryActive = session.secondaryEnabled;
                    if (!online) {
                        // Offline and without the secondary source there is nothing to query. The
                        // session is finished as UNAVAILABLE with a non-background request and an
                        // empty listener. When the secondary source is enabled, the offline case
                        // skips the primary request and continues to the secondary branch.
                        if (!secondary) {
                            EventLogger logger = session.eventLogger;
                            SessionEventBuilder eventBuilder = (SessionEventBuilder) SessionEvent.DEFAULT_INSTANCE.u();
                            if (!eventBuilder.b.o()) {
                                eventBuilder.r();
                            }
                            SessionEvent event = (SessionEvent) eventBuilder.b;
                            event.type = SessionEventTypes.number(9);
                            event.bitField0 |= 1;
                            SessionEvent built = (SessionEvent) eventBuilder.u();
                            logger.getClass();
                            long sessionId = session.sessionId;
                            EmptyListener listener = new EmptyListener();
                            RouteRequestFactory requestFactory = session.requestFactory;
                            Application app = session.application;
                            session.finish(
                                    requestFactory.create(config, false, sessionId,
                                            new RequestCallback(sessionId, app, false, listener), false),
                                    FinishReason.UNAVAILABLE);
                            break startSession;
                        }
                    } else {
                        EventLogger logger = session.eventLogger;
                        SessionEventBuilder eventBuilder = (SessionEventBuilder) SessionEvent.DEFAULT_INSTANCE.u();
                        if (!eventBuilder.b.o()) {
                            eventBuilder.r();
                        }
                        SessionEvent event = (SessionEvent) eventBuilder.b;
                        event.type = SessionEventTypes.number(3);
                        event.bitField0 |= 1;
                        if (!eventBuilder.b.o()) {
                            eventBuilder.r();
                        }
                        SessionEvent eventWithConfig = (SessionEvent) eventBuilder.b;
                        eventWithConfig.config = config;
                        eventWithConfig.bitField0 |= 2;
                        SessionEvent built = (SessionEvent) eventBuilder.u();
                        logger.getClass();
                        Application app = session.application;
                        long sessionId = session.sessionId;
                        boolean background = session.background;
                        DispatchingCallback callback = new DispatchingCallback(11, session);
                        // Online case: the primary request uses the session's background flag and
                        // dispatches its results through the session with code 11.
                        RouteRequestHandle request = session.requestFactory.create(
                                config, background, sessionId,
                                new RequestCallback(sessionId, app, background, callback), false);
                        TimerScope timer = session.primaryTimer;
                        if (timer != null) {
                            TimerPair span = timer.timerSource;
                            if (span != null) {
                                span.metric.handle.reference.getClass();
                                // Resets the primary timer's start mark to the moment the request
                                // is issued, so the measured span excludes session setup.
                                span.startMillis = SystemClock.elapsedRealtime();
                            }
                        }
                        session.primaryRequest = request;
                        // The request is stored before it is resolved, and pending holds whatever
                        // the resolver returns for it.
                        session.pending = session.resolver.resolve(request);
                    }
                    // Runs after the online branch, so an online session with the secondary source
                    // enabled issues both requests.
                    if (session.secondaryActive) {
                        EventLogger logger = session.eventLogger;
                        SessionEventBuilder eventBuilder = (SessionEventBuilder) SessionEvent.DEFAULT_INSTANCE.u();
                        if (!eventBuilder.b.o()) {
                            eventBuilder.r();
                        }
                        SessionEvent event = (SessionEvent) eventBuilder.b;
                        event.type = SessionEventTypes.number(4);
                        event.bitField0 |= 1;
                        if (!eventBuilder.b.o()) {
                            eventBuilder.r();
                        }
                        SessionEvent eventWithConfig = (SessionEvent) eventBuilder.b;
                        eventWithConfig.config = config;
                        eventWithConfig.bitField0 = 2 | eventWithConfig.bitField0;
                        SessionEvent built = (SessionEvent) eventBuilder.u();
                        logger.getClass();
                        Application app = session.application;
                        long sessionId = session.sessionId;
                        boolean background = session.background;
                        SecondaryListener listener = new SecondaryListener(session);
                        RouteRequestHandle secondaryRequest = session.requestFactory.create(
                                config, background, sessionId,
                                new RequestCallback(sessionId, app, background, listener), false);
                        session.secondaryRequest = secondaryRequest;
                        Clock clock = session.clock;
                        boolean extended = session.extended;
                        // The secondary deadline is the current clock time plus the extended or
                        // default window, chosen by the session's extended flag.
                        session.deadline = clock.now()
                                + (extended ? RouteSession.EXTENDED_WINDOW : RouteSession.DEFAULT_WINDOW);
                        TimerScope timer = session.secondaryTimer;
                        if (timer != null) {
                            TimerPair span = timer.timerSource;
                            if (span != null) {
                                span.metric.handle.reference.getClass();
                                span.startMillis = SystemClock.elapsedRealtime();
                            }
                        }
                        RouteFetcher fetcher = session.fetcher;
                        SessionConfig requestConfig = secondaryRequest.config;
                        RouteData routeData = secondaryRequest.route;
                        RequestExtras extras = secondaryRequest.extras;
                        ClockSource clockSource = session.clockSource;
                        // The fetcher must be a RouteFetcherImpl, otherwise this cast throws
                        // ClassCastException. The fetch uses the config, route and extras of the
                        // secondary request just created.
                        session.fetchResult = ((RouteFetcherImpl) fetcher).fetch(requestConfig, routeData, extras, clockSource);
                    }
                } else {
                    EventLogger logger = session.eventLogger;
                    SessionEventBuilder eventBuilder = (SessionEventBuilder) SessionEvent.DEFAULT_INSTANCE.u();
                    if (!eventBuilder.b.o()) {
                        eventBuilder.r();
                    }
                    SessionEvent event = (SessionEvent) eventBuilder.b;
                    event.type = SessionEventTypes.number(10);
                    event.bitField0 |= 1;
                    SessionEvent built = (SessionEvent) eventBuilder.u();
                    logger.getClass();
                    long sessionId = session.sessionId;
                    EmptyListener listener = new EmptyListener();
                    RouteRequestFactory requestFactory = session.requestFactory;
                    Application app = session.application;
                    session.finish(
                            requestFactory.create(config, false, sessionId,
                                    new RequestCallback(sessionId, app, false, listener), false),
                            FinishReason.INSUFFICIENT_WAYPOINTS);
                }
            }
        }
        // compareAndSet guarantees the completion callback is attached at most once per session.
        if (session.callbackAdded.compareAndSet(false, true)) {
            FutureUtils.addCallback(session.future, new SessionFutureCallback(3, session), DirectExecutor.INSTANCE);
        }
        return session.future;
    }

    /**
     * Builds the request for buildRoute. The waypoint list begins with an entity at the camera
     * position, serial 1, with no caption. The calculator's entities follow from index 1 on, so
     * its own first entry is replaced by the camera position. For example, a calculator with three
     * entities yields the camera entity plus its entries 1 and 2.
     */
    public final RouteRequest buildRequest(
            CameraState cameraInfo,
            DurationCalculator optimizer,
            SharingProfile routeSpec,
            DistanceUnit unitFormatter,
            boolean browserView) {
        h0_2 center = cameraInfo.getPosition();
        RouteSpecBuilder settingsBuilder = NavEntityBase.newBuilder();
        settingsBuilder.serial = 1;
        settingsBuilder.caption = null;
        settingsBuilder.origin = center;
        NavEntity firstEntity = settingsBuilder.build();

        SharingProfile defaultParams = SharingProfile.DEFAULT_INSTANCE;
        ArrayList routeConfigs = new ArrayList<>();
        ArrayList tileSources = new ArrayList<>();
        HashMap callbacks = new HashMap<>();
        RoadSegmentInfo testInfo = RoadSegmentInfo.defaultInstance;
        LocationHints offlineInfo = LocationHints.DEFAULT_INSTANCE;
        LocationSummary routeInfo =
                android.support.v4.media.session.b_2.c(cameraInfo);
        ConfigMessage locationUpdate = cameraInfo.toProto();
        SessionMessage2 session = routeSpec.vehicle;
        // The travel mode comes from the vehicle's retryCount. A number that RateValue does not
        // recognise, giving null, falls back to MIXED.
        RateValue rateValue =
                RateValue.forNumber((session == null ? SessionMessage2.DEFAULT_INSTANCE : session).retryCount);
        if (rateValue == null) {
            rateValue = RateValue.MIXED;
        }
        SharingProfile mergedParams =
                routeService.profileBuilder(routeSpec, rateValue).build();
        routeConfigs.add(firstEntity);

        // The segment info is fixed: endIndex 11 with presence bit 1, and laneCount 4 with
        // presence bit 2.
        ReportSummaryBuilder segment01Builder =
                (ReportSummaryBuilder) RoadSegmentInfo.defaultInstance.u();
        if (!segment01Builder.b.o()) {
            segment01Builder.r();
        }
        b0_2 segment01State = segment01Builder.b;
        RoadSegmentInfo segment01 = (RoadSegmentInfo) segment01State;
        segment01.endIndex = 11;
        segment01.startIndex = 1 | segment01.startIndex;
        if (!segment01State.o()) {
            segment01Builder.r();
        }
        RoadSegmentInfo sctCombined = (RoadSegmentInfo) segment01Builder.b;
        sctCombined.laneCount = 4;
        sctCombined.startIndex = 2 | sctCombined.startIndex;
        RoadSegmentInfo testRequest = (RoadSegmentInfo) segment01Builder.u();
        DefaultState testResults = optimizer.entities();
        for (int i = 1; i < testResults.size(); i++) {
            // Every calculator entity after the first must be a NavEntityBase, or this cast throws
            // ClassCastException.
            NavEntityBase testResult = (NavEntityBase) testResults.get(i);
            routeConfigs.add(testResult);
        }

        // Unless the merged profile's kind is 64, its vehicle must carry presence bits 1 and 2. A
        // missing vehicle is read as the default instance, which fails the first check when bit 1
        // is clear.
        if (mergedParams.kind != 64) {
            SessionMessage2 config = mergedParams.vehicle != null
                    ? mergedParams.vehicle
                    : SessionMessage2.DEFAULT_INSTANCE;
            boolean hasMode = (1 & config.bitField0) != 0;
            if (!hasMode) {
                throw new UnsupportedOperationException("Travel mode must be set");
            }
            SessionMessage2 config2 = mergedParams.vehicle != null
                    ? mergedParams.vehicle
                    : SessionMessage2.DEFAULT_INSTANCE;
            boolean hasFiltering = (config2.bitField0 & 2) != 0;
            if (!hasFiltering) {
                throw new UnsupportedOperationException("Travel mode Filtering must be set");
            }
        }

        // The tile-source list and callback map are passed empty, and browserView carries the
        // value buildRoute supplies.
        return new RouteRequest(
                mergedParams,
                DefaultState.copyOf(routeConfigs),
                DefaultState.copyOf(tileSources),
                offlineInfo,
                testRequest,
                routeInfo,
                locationUpdate,
                unitFormatter,
                null,
                browserView,
                false,
                callbacks);
    }
}
