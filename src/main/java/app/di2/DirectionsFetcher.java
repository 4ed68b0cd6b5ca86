/*
 * Runs one directions request from start to finish and keeps its progress in a single TripState.
 * The state lives in a TaskRunner; getState reads it and updateState replaces it, both while
 * holding the monitor of this. fetchDirections builds a session config from a trip source, stores
 * it, starts timers and asks the route fetcher for routes. loadDirections later turns a route
 * context into route options, offline or online, stores them and announces the new state on the
 * event bus as a ServiceBinding. startRouting moves a loaded state forward, notifyResult closes
 * the timers, and the offline and additional-data helpers settle follow-up work on the background
 * executor.
 */
package app.di2;

import app.async.DeferredFuture;
import app.async.TaskRunner;

import logging.ErrorReporter;
import logging.NativeLoader;

import android.app.Application;
import android.os.Trace;

import app.future.ClockSource;
import app.future.LabelState;
import app.future.Pool;

import app.binding.ServiceBinding;
import eventbus.ListenerBus;
import positioning.CameraState;
import app.clearcut.DistributionRecorder;
import app.clearcut.TimerFactory;
import app.clearcut.TimerScope;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.SetDefaults;
import app.common.CommonUtils;
import app.traffic.convert.RouteConverters;
import app.config.ClientConfig;
import app.config7.IconType;
import app.config7.LocationHints;
import app.config7.NavigationOptions2;
import app.config7.RouteOptions;
import app.config7.RouteRequest;
import app.config7.RouteSpec;
import app.config7.SessionConfig;
import app.config7.SharingProfile;
import app.core3.Holder;
import app.core3.Preconditions;
import app.delegate2.ObjectDelegate;
import app.distance.Distance2;
import app.events.ListenerRegistry;
import app.events.RegistryOwner;
import app.experiments.ExperimentFlags;
import app.experiments.FlagSet;
import app.incidents.NavigationFlags;
import app.imaging.RateValue;
import app.limits.RouteLimits;
import app.location2.NavigationController;
import metadata.Metadata;
import app.maps.util2.NavigationHelpers;
import app.metrics2.DirectionsMetrics;
import app.navigation3.DispatchFunction;
import app.navigation3.ElementMapper;
import app.offline.OfflineRequest;
import app.offline.OfflineState;
import app.providers.TransportModes;
import app.proto13.GuidanceMode;
import app.proto13.SessionMessage2;
import app.proto13.WaypointSpec;
import app.render.RenderDefaults;
import app.routes.proto.ResponseConverter;
import app.routes.proto.RouteFetcher;
import app.routes.proto.GalnoRelConverter;
import app.routes.proto.RouteResult;
import app.settings.GmmSettings;
import app.settings.ProtoKey;
import app.settings.SettingsKeys;
import app.settings.SettingsStore;
import app.settings.StringKey;
import levels.LogLevel;
import app.trip.TripSource;
import app.tasks.NavRouteBuilder;
import app.clearcut.ClearcutController;
import app.maps.util.MapsUtils;
import app.tiles.ConverterFunction;
import app.time.TimeSpan;
import app.tracing.TraceSection;
import app.tracing.Tracer;
import dn.TrafficManager;
import app.util3.SharedHelpers;

import capability.intents.CapabilityRegistry;

import com.bumptech.glide.SizeChecks;
import com.google.android.libraries.geo.mapcore.internal.model.CircleGeometry;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorFuture;
import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;
import com.google.android.libraries.navigation.internal.proto.LiteParser;

import config.suppliers.LazyHandleProvider;

import location.updates.ResultListener;

import navigation.route.DurationCalculator;
import navigation.route.NavEntityBase;
import navigation.route.RouteContext;
import navigation.route.StepDescriptor;
import navigation.route.TimedStep;

import solver.core.BitMask;

import java.time.Instant;
import java.util.function.Function;

public final class DirectionsFetcher {

    /**
     * Assigned once, in the static block at the bottom of the class.
     */
    public static final NativeLoader logger;
    /**
     * When this is null, handleOfflineResult returns without touching any offline request.
     */
    public OfflineRequest offlineRequest;
    /**
     * notifyResult records elapsed time on this timer once and then nulls it, so a second result
     * records nothing.
     */
    public TimerScope primarySubscription;
    /**
     * fetchDirections starts this timer only for travel types 3, 4 and 12. notifyResult stops it
     * and, if the result holds a route context, also records the request size.
     */
    public TimerScope secondarySubscription;
    /**
     * Holds the current TripState. getState reads the value of its owner future, and updateState
     * replaces it through publishIfChanged.
     */
    public final TaskRunner stateHolder;
    /**
     * Built with this instance and passed to routeFetcher.getRoutes as its result listener.
     */
    public final ResultListener resultCallback;
    public final Application application;
    public final ClientConfig settings;
    public final ClearcutController registry;
    public final CapabilityRegistry sessionTracker;
    public final TimeSpan clock;
    public final RouteFetcher routeFetcher;
    public final ResponseConverter responseConverter;
    public final RegistryOwner eventBus;
    public final NavigationController locationController;
    public final ClientConfig configProvider;
    public final LazyHandleProvider userProvider;
    public final NavigationFlags featureFlags;
    public final TrafficManager refresher;
    /**
     * Runs the TracedRunnable tasks and the final transform of online loads.
     */
    public final ClockSource backgroundExecutor;
    public final ClockSource mainExecutor;
    /**
     * Turns a trip source into the SessionConfig that fetchDirections stores and sends.
     */
    public final GalnoRelConverter protoConverter;

    /**
     * Stores the collaborators and seeds the state holder before any fetch. The state holder is
     * created before resultCallback, which receives this.
     */
    public DirectionsFetcher(
            Application application,
            ClientConfig settings,
            ClearcutController registry,
            CapabilityRegistry sessionTracker,
            TimeSpan clock,
            ResponseConverter responseConverter,
            RouteFetcher routeFetcher,
            RegistryOwner eventBus,
            NavigationController locationController,
            ClientConfig configProvider,
            ListenerBus appBus,
            LazyHandleProvider userProvider,
            NavigationFlags featureFlags,
            TrafficManager refresher,
            ClockSource backgroundExecutor,
            ClockSource executor,
            GalnoRelConverter protoConverter) {

        // Sanity check on the combined flag bits; always equals 15.
        if ((byte) ((byte) ((byte) ((byte) 8 | 1) | 2) | 4) != 15) {
            throw new IllegalStateException();
        }
        // getState returns this initial TripState until the first update. The online load and
        // startRouting both require stateCode 2, so some update must reach that code before either
        // is called.
        this.stateHolder = new TaskRunner(new TripState(1, false, null, null, null, false, null));
        this.resultCallback = new ResultListener(1, this);
        this.application = application;
        this.settings = settings;
        this.registry = registry;
        this.sessionTracker = sessionTracker;
        this.clock = clock;
        this.routeFetcher = routeFetcher;
        this.responseConverter = responseConverter;
        this.eventBus = eventBus;
        this.locationController = locationController;
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.featureFlags = featureFlags;
        this.refresher = refresher;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = executor;
        this.protoConverter = protoConverter;
    }

    /**
     * Reads under the monitor of this. The lock is reentrant, so the nested calls from
     * synchronized callers such as updateState, startRouting and fetchDirections do not deadlock.
     */
    public final TripState getState() {
        TripState state;
        synchronized (this) {
            state = (TripState) ((DeferredFuture) this.stateHolder.owner).getValue();
            // Throws NullPointerException if the holder has no value, so callers never receive a
            // null state.
            state.getClass();
        }
        return state;
    }

    /**
     * The apply and the publish run under the same lock that getState takes. startRouting and
     * fetchDirections call this while already holding the lock on this.
     */
    public final void updateState(Function update) {
        synchronized (this) {
            // The function gets the current state and must return a TripState; any other type
            // fails the cast.
            TripState state = (TripState) update.apply(this.getState());
            // Publishing inside the same lock means no thread can read or update the state between
            // the apply and its publication. Two concurrent updates therefore never start from the
            // same old state.
            this.stateHolder.publishIfChanged(state);
        }
    }

    /**
     * Turns a route context into a future of directions. It either reuses a final state or builds
     * route options and follows the offline or online path. Each traced section is ended once on
     * both normal and failing exits. A trip source must already be in the state.
     */
    public final ExecutorFuture loadDirections(SessionConfig sessionConfig, RouteContext routeContext) {
        TraceSection trace = Tracer.begin("DirectionsFetcherImpl.loadDirectionsInternal()");
        ExecutorFuture execFuture;
        try {
            TripSource routeSource = this.getState().source;
            // Fails with NullPointerException when no trip source has been stored, for example
            // when fetchDirections never ran.
            routeSource.getClass();
            // Copied into an array so the refinement loop can index it and then replace it.
            NavEntityBase[] navEntity = (NavEntityBase[]) routeSource.waypoints.toArray(new NavEntityBase[0]);
            int routeType = routeContext.mode();
            RouteOptions navOneRequest = routeContext.options;
            RouteSpec spec = routeContext.spec;
            Application app = this.application;

            // Waypoints are refined for mode 1 or when the request carries extra waypoints;
            // otherwise a final state is reused directly.
            boolean refineWaypoints = true;
            boolean reuseResult = false;
            // Example: mode 1 always refines and never reuses. Mode 3 whose request header has two
            // waypoints also refines. Mode 3 with an empty header skips refinement and reuses only
            // when the state is final.
            if (routeType != 1) {
                RouteRequest request = spec.request;
                // A null request or header falls back to its default instance, so a missing header
                // reads as zero waypoints rather than failing.
                RouteOptions requestOptions = (request == null ? RouteRequest.defaultInstance : request).header;
                if ((requestOptions == null ? RouteOptions.defaultInstance : requestOptions).waypoint.size() <= 0) {
                    refineWaypoints = false;
                    reuseResult = this.getState().isFinal;
                }
            }

            // The cached path fetches nothing. It applies the state mapper and wraps a binding
            // built from the updated state.
            if (reuseResult) {
                this.updateState(ElementMapper.SET_STATE_FOUR_FIRST /* cached result */);
                execFuture = RouteConverters.wrapNullable(new ServiceBinding(this, this.getState()));
            } else {
                if (refineWaypoints) {
                    TraceSection refineTrace = Tracer.begin("DirectionsFetcherImpl.refineWaypoints()");

                    try {
                        // The count comes from the options' start points, not from the source.
                        // checkArgument then requires the source to supply exactly that many
                        // waypoints.
                        int navStepsCount = navOneRequest.startPoint.size();
                        SizeChecks.checkWaypointCount(navStepsCount);
                        NavEntityBase[] refined = new NavEntityBase[navStepsCount];
                        Preconditions.checkArgument(navEntity.length == navStepsCount);

                        for (int i = 0; i < navStepsCount; ++i) {
                            // Waypoint i is paired with start point i; the refined array replaces
                            // the original only after every element succeeds.
                            refined[i] = CommonUtils.updateRouteLabels(routeContext.getRouteId(), app, navEntity[i], (WaypointSpec) navOneRequest.startPoint.get(i));
                        }

                        navEntity = refined;

                    } catch (Throwable throwable) {
                        // If ending the section itself fails, that failure is attached as
                        // suppressed, so the original throwable is the one rethrown. Every catch
                        // block below follows this pattern.
                        if (refineTrace != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable te) {
                                throwable.addSuppressed(te);
                            }
                        }

                        throw throwable;
                    }

                    // Ends the section only on the normal path; the catch block covers the failing
                    // path, so the section is ended exactly once either way.
                    if (refineTrace != null) {
                        Trace.endSection();
                    }
                }

                NavRouteBuilder routeBuilder = new NavRouteBuilder(3);
                routeBuilder.context = routeContext;
                routeBuilder.mode = routeSource.getRate();
                // Steps are copied from the possibly refined waypoints, and their count is checked
                // again against the same limit.
                ActivityDefaults defaultState = ActivityDefaults.copyOf(navEntity);
                SizeChecks.checkWaypointCount(defaultState.size());
                routeBuilder.steps = defaultState;
                SharingProfile routeSharing = routeSource.profile;
                routeBuilder.sharing = new Metadata(routeSharing);
                LocationHints routeHints = routeSource.hints;
                routeBuilder.hints = new Metadata(routeHints);
                // Starts timing from the injected clock when the route options are built.
                routeBuilder.timing = this.clock.start();
                Long departureFlag = routeSource.requestTime;
                // A departure time is set only when the source carries a request time, read as
                // epoch milliseconds.
                if (departureFlag != null) {
                    routeBuilder.departure = Instant.ofEpochMilli(departureFlag);
                }
                routeBuilder.metadata = Metadata.of(sessionConfig);

                // Both the offline and the online branches work from this one built options
                // object.
                navigation.route.RouteOptions navRoute = new navigation.route.RouteOptions(routeBuilder);

                if (RouteContext.isOffline(spec)) {
                    TraceSection offlineTrace = Tracer.begin("DirectionsFetcherImpl.loadDirectionsInternalForOffline()");
                    ServiceBinding offlineDirections;

                    try {
                        // With no options yet stored, the offline route is stored and announced.
                        // Otherwise the state must already have code 3 and no binding is produced.
                        if (this.getState().options == null) {
                            RouteRequest offlineRouteRequest = spec.request;
                            if (((offlineRouteRequest == null ? RouteRequest.defaultInstance : offlineRouteRequest).routeType & 0x10) != 0) { // routeType is the presence word
                                routeContext.getRouteId();
                                if (this.getState().enabled) {
                                    this.getState();
                                }
                            }

                            // Stores navRoute in the state with mapper argument 0; the online
                            // branch uses 1.
                            this.updateState(new TripStateMapper(navRoute, 0));
                            // Passes the resolved steps so the follow-up decision sees this
                            // route's steps, and it runs after the state update so it reads the
                            // new options.
                            this.maybeRequestAdditionalData(navRoute.resolve(app));
                            // Built after the update, so the binding carries the state that now
                            // holds navRoute.
                            offlineDirections = new ServiceBinding(this, this.getState());
                        } else {
                            Preconditions.checkState(this.getState().stateCode == 3);
                            offlineDirections = null;
                        }

                        // Runs whether or not a new binding was made. notifyResult then gets a
                        // present holder, so the size metric is recorded when the full-query timer
                        // is running.
                        this.handleOfflineResult(routeContext);
                        this.notifyResult(Holder.of(routeContext));

                    } catch (Throwable throwable) {
                        if (offlineTrace != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable te) {
                                throwable.addSuppressed(te);
                            }
                        }

                        throw throwable;
                    }
                    if (offlineTrace != null) {
                        Trace.endSection();
                    }

                    // Yields a future of null when the state already held options.
                    execFuture = RouteConverters.wrapNullable(offlineDirections);
                } else {
                    TraceSection onlineTrace = Tracer.begin("DirectionsFetcherImpl.loadDirectionsInternalForOnline()");
                    ExecutorFuture future;

                    try {
                        // The online path requires stateCode 2; checkState fails for any other
                        // code.
                        Preconditions.checkState(this.getState().stateCode == 2);
                        RouteRequest onlineRequest = spec.request;
                        if (((onlineRequest == null ? RouteRequest.defaultInstance : onlineRequest).routeType & 0x10) != 0) {
                            routeContext.getRouteId();
                        }

                        // Resolved before the state update; it is later handed to
                        // maybeRequestAdditionalData when the source is not strict.
                        DefaultState resolvedSteps = navRoute.resolve(app);

                        TraceSection postComplete = Tracer.begin("DirectionsFetcherImpl.postDirectionsCompleteEvent()");
                        try {
                            // The binding is built from the state read right after this update and
                            // registered on the event bus while the lock of this is not held by
                            // this method itself.
                            this.updateState(new TripStateMapper(navRoute, 1));
                            TripState state = this.getState();
                            RegistryOwner eventBus = this.eventBus;
                            ServiceBinding binding = new ServiceBinding(this, state);
                            ((ListenerRegistry) eventBus).register(binding);
                            if (state.enabled) {
                                this.getState();
                            }

                            this.handleOfflineResult(navRoute.context);
                            this.notifyResult(Holder.of(navRoute.context));
                        } catch (Throwable throwable) {
                            if (postComplete != null) {
                                try {
                                    Trace.endSection();
                                } catch (Throwable te) {
                                    throwable.addSuppressed(te);
                                }
                            }

                            throw throwable;
                        }

                        if (postComplete != null) {
                            Trace.endSection();
                        }

                        // Reads the state again after the update. A strict source skips the
                        // additional-data request and yields LabelState.EMPTY.
                        TripSource currentSource = this.getState().source;
                        currentSource.getClass();
                        if (!currentSource.strict) {
                            TraceSection requestTrace = Tracer.begin("DirectionsFetcherImpl.requestAdditionalDirectionsData()");

                            try {
                                this.maybeRequestAdditionalData(resolvedSteps);
                                future = RouteConverters.wrapNullable(new SharedHelpers());
                            } catch (Throwable throwable) {
                                if (requestTrace != null) {
                                    try {
                                        Trace.endSection();
                                    } catch (Throwable te) {
                                        throwable.addSuppressed(te);
                                    }
                                }

                                throw throwable;
                            }

                            if (requestTrace != null) {
                                Trace.endSection();
                            }
                        } else {
                            future = LabelState.EMPTY;
                        }
                    } catch (Throwable throwable) {
                        if (onlineTrace != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable te) {
                                throwable.addSuppressed(te);
                            }
                        }
                        throw throwable;
                    }

                    if (onlineTrace != null) {
                        Trace.endSection();
                    }

                    // The conversion runs on the background executor, not on the calling thread.
                    execFuture = Pool.transform(future,
                             ConverterFunction.REGIONAL_TO_TYPE, this.backgroundExecutor);
                }
            }
        } catch (Throwable throwable) {
            if (trace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable te) {
                    throwable.addSuppressed(te);
                }
            }
            throw throwable;
        }

        if (trace != null) {
            Trace.endSection();
        }
        return execFuture;
    }

    /**
     * Requires stateCode 2, applies the start mapper under the lock, and decides from the
     * resulting state whether to announce it. Example: if the update leaves code 2, nothing is
     * registered; if it moves to code 4, a binding is registered.
     */
    public final void startRouting() {
        ServiceBinding directions;
        synchronized (this) {
            Preconditions.checkState(this.getState().stateCode == 2);
            this.updateState(ElementMapper.SET_STATE_FOUR_SECOND); // route started
            TripState state = this.getState();
            int stateCode = state.stateCode;
            if (stateCode != 2 || (stateCode == 4 && !state.isFinal)) {
                directions = new ServiceBinding(this, state);
            } else {
                directions = null;
            }
        }

        // Registering after the lock is released means listeners that react to the binding do not
        // run while this is locked.
        if (directions != null) {
            ((ListenerRegistry) this.eventBus).register(directions);
        }

    }

    /**
     * Synchronized so the timer fields are read and cleared atomically; each timer records at most
     * once per start.
     */
    public final synchronized void notifyResult(Holder result) {
        TimerScope primarySubscription = this.primarySubscription;
        if (primarySubscription != null) {
            primarySubscription.recordElapsed();
            this.primarySubscription = null;
        }

        primarySubscription = this.secondarySubscription;
        if (primarySubscription != null) {
            primarySubscription.recordElapsed();
            this.secondarySubscription = null;
            // The size is recorded only when the full-query timer was running and the holder
            // carries a route context.
            if (result.isPresent()) {
                DistributionRecorder recorder = (DistributionRecorder) this.registry.getMetric(DirectionsMetrics.onlineDirectionsUiFullQueryResponseSize);
                com.google.android.libraries.navigation.internal.proto.b0_2 routeRequest =
                        ((RouteContext) result.get()).spec.request;
                if (routeRequest == null) {
                    routeRequest = RouteRequest.defaultInstance;
                }

                // Serialized size, memoized in the low 31 bits unless the message is mutable.
                int numberOfBytes;
                // For a mutable request the size is computed on every call, and a negative result
                // throws.
                if (routeRequest.isMutable()) {
                    numberOfBytes = routeRequest.y(null);
                    if (numberOfBytes < 0) {
                        throw new IllegalStateException(MapsUtils.concatIntWithByte((byte) 42, numberOfBytes,
                                "serialized size must be non-negative, was "));
                    }
                } else {
                    // A masked value of Integer.MAX_VALUE means no count is stored yet, so one is
                    // computed and written back. The top bit of the field is kept when the count
                    // is stored.
                    numberOfBytes = routeRequest.aA & 0x7fffffff;
                    if (numberOfBytes == Integer.MAX_VALUE) {
                        numberOfBytes = routeRequest.y(null);
                        if (numberOfBytes < 0) {
                            throw new IllegalStateException(MapsUtils.concatIntWithByte((byte) 42, numberOfBytes,
                                    "serialized size must be non-negative, was "));
                        }
                        routeRequest.aA = routeRequest.aA & 0x80000000 | numberOfBytes;
                    }
                }
                // Records the byte count in the full-query response-size distribution.
                recorder.record(numberOfBytes);
            }
        }

    }

    /**
     * Settles the pending offline request, if any, for an offline spec. BitMask.test on mode 1
     * chooses success; anything else marks an error. The request's monitor guards its state, and
     * any state other than PENDING is logged and left alone, so a repeated call cannot fire the
     * callback twice.
     */
    public final void handleOfflineResult(RouteContext routeContext) {
        if (this.offlineRequest != null && RouteContext.isOffline(routeContext.spec)) {
            if (BitMask.test(1, routeContext.mode())) {
                OfflineRequest request = this.offlineRequest;
                synchronized (request) {
                    if (request.state != OfflineState.PENDING) {
                        OfflineRequest.logger.at(LogLevel.DEFAULT).atLine(11)
                                .log("Unexpected offline request state transition: %s->SUCCESS", request.state);
                        return;
                    }

                    // Changes state before cancelling and calling back, so a nested call during
                    // the callback sees SUCCESS and only logs.
                    OfflineState success = request.state = OfflineState.SUCCESS;
                    // The subscription is cancelled even when the callback is skipped below.
                    request.subscription.cancel();
                    if (request.expectedState != success) {
                        return;
                    }

                    // Called only when the expected state is SUCCESS; otherwise the request just
                    // ends in SUCCESS silently.
                    request.callback.onSuccess(0L);
                }

                return;
            }

            OfflineRequest request = this.offlineRequest;
            synchronized (request) {
                if (request.state != OfflineState.PENDING) {
                    OfflineRequest.logger.at(LogLevel.DEFAULT).atLine(10)
                            .log("Unexpected offline request state transition: %s->ERROR", request.state);
                    return;
                }
                // On this path the state is only marked ERROR; no subscription is cancelled and no
                // callback runs.
                request.state = OfflineState.ERROR;
            }
        }
    }

    /**
     * Picks a travel mode, from the stored route options or else from the source. For drive,
     * two-wheeler or mixed it checks the first step and may schedule a background task. Empty
     * steps, other modes or a null first step schedule nothing.
     */
    public final void maybeRequestAdditionalData(DefaultState steps) {
        RateValue walk = RateValue.WALK;
        // The result is discarded, but the call still fails early when no state is held.
        this.getState();
        if (!steps.isEmpty()) {
            TripState tripState = this.getState();
            navigation.route.RouteOptions currentRoute = tripState.options;
            int defaultIndex = 0;

            RateValue mode;
            if (currentRoute != null) {
                SessionMessage2 session = currentRoute.summary().vehicle;
                int retrycount = NavigationHelpers.reverseEnumMapping(
                        (session == null ? SessionMessage2.DEFAULT_INSTANCE : session).retryDelay); // the declared name of its default instance
                // A value of 0 is treated as 1, so only an explicit 2 takes the per-leg path.
                if ((retrycount == 0 ? 1 : retrycount) == 2) {
                    mode = currentRoute.modeAt(0);
                    if (mode == walk) {
                        // A walking route that contains a transit leg counts as transit.
                        for (int i = 1; i < currentRoute.context.legCount(); i++) {
                            RateValue modeLeg = currentRoute.modeAt(i);
                            RateValue transit = RateValue.TRANSIT;
                            if (modeLeg == transit) {
                                mode = transit;
                                break;
                            }
                        }
                    }

                    // Falls back to the route's own travel mode when the chosen mode is null or
                    // not among the valid modes.
                    if (mode == null || !navigation.route.RouteOptions.VALID_MODES.contains(mode)) {
                        mode = currentRoute.travelMode;
                    }
                } else {
                    mode = currentRoute.travelMode;
                }
            } else {
                TripSource routeSource = tripState.source;
                if (routeSource != null) {
                    mode = routeSource.getRate();
                } else {
                    mode = null;
                }
            }

            // A null mode or any other mode, such as walk or transit, ends the method here.
            if (mode != null && (mode == RateValue.DRIVE || mode == RateValue.TWO_WHEELER || mode == RateValue.MIXED)) {
                DurationCalculator firstStep = (DurationCalculator) steps.get(0);
                NavigationController locationController = this.locationController;
                GmmSettings gmmSettings = (GmmSettings) this.configProvider.get();
                int searchRadius = ((NavigationOptions2) this.userProvider.getHandle()).searchRadius;
                int maxLimit = RouteLimits.MAX_LIMIT;
                StringKey navigationKey = SettingsKeys.NAVIGATION_KEY;
                SettingsStore store = (SettingsStore) gmmSettings;
                // True when the navigation setting is "0" or absent, since "0" is the default
                // passed in.
                boolean defaultTab = "0".equals(store.getString(navigationKey, "0"));

                ProtoKey pelvaTorKey = SettingsKeys.MID_TRIP_KEY;
                ExperimentFlags experimentDefaults = ExperimentFlags.defaultInstance;
                ExperimentFlags pelvaTorFlags = (ExperimentFlags) store.getProto(pelvaTorKey,
                        (LiteParser) experimentDefaults.dynamicMethod(7, null), experimentDefaults);

                boolean pelvaTorEnabled;
                // The flag counts only when bit 1 of the presence bits is set and the flag set is
                // enabled; a missing flag set reads as its default instance.
                if (pelvaTorFlags != null && (pelvaTorFlags.bitField0 & 1) != 0) {
                    FlagSet flagSet = pelvaTorFlags.flags;
                    pelvaTorEnabled = (flagSet == null ? FlagSet.defaultInstance : flagSet).enabled;
                } else {
                    pelvaTorEnabled = false;
                }

                if (firstStep != null) {
                    RateValue stepMode = firstStep.travelMode;
                    // A walking first step with the flag enabled skips every check below and is
                    // scheduled directly.
                    if (stepMode != walk || !pelvaTorEnabled) {
                        // Stops when the step already has a route or its mode is not a transport
                        // mode.
                        if (firstStep.getRoute() != null && firstStep.getRoute().isPresent() || !TransportModes.TRANSPORT_MODES.contains(stepMode)) {
                            return;
                        }

                        StepDescriptor descriptor = firstStep.step;
                        GuidanceMode turnByTurn = GuidanceMode.TURN_BY_TURN;
                        // Stops for turn-by-turn guidance on a step that is not pending, or for
                        // step-list guidance whose options are not allowed.
                        if (descriptor.getGuidanceType().equals(turnByTurn) && !firstStep.pending
                                || descriptor.getGuidanceType().equals(GuidanceMode.TURN_BY_TURN_STEPS) && !descriptor.options.allowed) {
                            return;
                        }

                        // The location checks apply only when the step has no placement and the
                        // default tab is set; otherwise the task is scheduled.
                        if (!firstStep.getPlacement().isPresent() && defaultTab) {
                            long radius = searchRadius;
                            ObjectDelegate permissions = locationController.permissions;
                            // Needs at least one location permission and a navigation state code
                            // of 3. Example: coarse permission with code 3 continues; fine
                            // permission with code 2 returns.
                            if (!permissions.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                                    && !permissions.hasPermission("android.permission.ACCESS_COARSE_LOCATION")
                                    || locationController.navState.code != 3) {
                                return;
                            }

                            // Skip when the camera center lies outside the step's search area.
                            CameraState cameraState = locationController.cameraState();
                            // With no camera state the area check is skipped and the task is
                            // scheduled.
                            if (cameraState != null) {
                                MercatorPoint center = cameraState.center();
                                // The search radius is scaled by the projection scale at the
                                // camera center, so it is measured in the same units the geometry
                                // clip uses.
                                double distance = center.scale() * radius;
                                CircleGeometry geometry = firstStep.geometry;
                                TimedStep timedStep = firstStep.getCurrentStep();
                                // Uses the current step's index, or 0 when there is none.
                                if (geometry.clip(center, distance, timedStep != null ? timedStep.index : defaultIndex) == null) {
                                    return;
                                }
                            }
                        }
                    }

                    // Scheduled with argument 1; fetchDirections schedules the same runnable type
                    // with 0.
                    this.backgroundExecutor.execute(new TracedRunnable(this, 1));
                }
            }
        }
    }

    /**
     * Synchronized, so the updates, timer start and route request run without any other state
     * change in between. The converted result goes to the source's error handler before the
     * location updates and the background task start.
     */
    public final synchronized void fetchDirections(TripSource routeSource) {
        TraceSection fetchTrace = Tracer.begin("DirectionsFetcherImpl.fetchDirectionsInternal");
        try {
            SetDefaults imageFormats = RenderDefaults.IMAGE_FORMATS;
            ActivityDefaults iconVariants = ActivityDefaults.of(IconType.SVG_LIGHT, IconType.SVG_DARK, IconType.SVG_INCIDENT_LIGHT);
            GalnoRelConverter converter = this.protoConverter;
            this.sessionTracker.getSupportedCapabilityIds();
            SessionConfig _sessionConfig = converter.buildProto(routeSource, null, iconVariants, null, true);

            // The new session config is in the state before the routes are requested.
            this.updateState(new DispatchFunction(1, _sessionConfig));

            int tripMetadata = Distance2.toTravelType(routeSource.profile.kind);
            // A travel type of 0 is treated as 1, which starts no timer.
            if (tripMetadata == 0) {
                tripMetadata = 1;
            }

            // Travel types 3, 4 and 12 time the full query.
            if (tripMetadata != 3) {
                if (tripMetadata != 4) {
                    if (tripMetadata == 12) {
                        // notifyResult stops and clears this timer when the result arrives.
                        this.secondarySubscription = ((TimerFactory) this.registry.getMetric(DirectionsMetrics.onlineDirectionsUiFullQueryFetchTime)).start();
                    }
                } else {
                    this.secondarySubscription = ((TimerFactory) this.registry.getMetric(DirectionsMetrics.onlineDirectionsUiFullQueryFetchTime)).start();
                }
            } else {
                this.secondarySubscription = ((TimerFactory) this.registry.getMetric(DirectionsMetrics.onlineDirectionsUiFullQueryFetchTime)).start();
            }

            // Runs while the lock of this is held. Results are delivered through resultCallback as
            // well as returned here.
            RouteResult result = this.routeFetcher.getRoutes(_sessionConfig, false, 0L, this.resultCallback, true);

            // Opens and closes an empty section at once, marking the moment the request was sent
            // in a trace.
            if (Tracer.begin("DirectionsFetcherImpl.fetchDirections - sendOnline") != null) {
                Trace.endSection();
            }

            // The converted fetch result is handed to the source's error handler.
            routeSource.errorHandler.accept(
                    this.responseConverter.convert(result));

            // Location updates start only when the location-reporting flag is set.
            if (this.featureFlags.isLocationReporting()) {
                this.refresher.startLocationUpdates();
            }

            this.backgroundExecutor.execute(new TracedRunnable(this, 0));

        } catch (Throwable throwable) {
            if (fetchTrace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable te) {
                    throwable.addSuppressed(te);
                }
            }

            throw throwable;
        }

        if (fetchTrace != null) {
            Trace.endSection();
        }

    }

    static {
        // Runs once when the class loads, before any instance exists.
        logger = NativeLoader.getLogger("com.google.android.libraries.navigation.internal.au.v");
    }
}
