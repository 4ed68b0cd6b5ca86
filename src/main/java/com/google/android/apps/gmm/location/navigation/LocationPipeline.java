package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.location.Location;

import a60.k_2;

import app.core3.Holder;
import app.future.ClockSource;
import app.gps.LocationUpdate;
import app.imaging.RateValue;
import app.nav.proto.PayloadBuilder;
import app.nav.proto.StepListBuilder;
import app.nav.proto.Value;
import app.navigation.proto2.ManeuverList;
import app.navigation.events.NavigationEventHandler;
import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;
import app.render.RenderParams;
import app.stats.StatsSink;
import app.time.TimeSpan;

import config.suppliers.ClientParametersBlockingReference;

import eventbus.ListenerBus;
import eventbus.StateChannel;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import location.CameraState;
import location.GmmLocationBuilder;
import location.LocationEvent;
import location.SnappedWrapper;

import logging.NativeLoader;

import navigation.tasks.NavListener;
import nav.actions.NavigationHelper;
import navigation.route.RouteProgress;

import pending.PendingUpdate;

import platform.LocationManagerHolder;

import registry.RegistryOwner;

import routedata.RouteData;

import v4.ActivityTracker;
import v4.Builder;
import v4.CurveSegment;
import v4.ExtraData;
import v4.GlyphRasterizer;
import v4.GpsStatusTracker;
import v4.InertialsHolder;
import v4.LogSink;
import v4.MetricsHandle;
import v4.RateLimiter;
import v4.RouteRequest;
import v4.SensorLogger;
import v4.SensorStatus;
import v4.SnapTimer;
import v4.TimingState;

/**
 * The location pipeline that guidance and the map follow: resumed (LocationPipelineTask action 0)
 * it registers its components and itself on the bus; each platform fix (app.gps.LocationUpdate) then
 * goes through NavigationLocationTask's filters (backlog, provider precedence, accuracy smoothing),
 * the sensor components and snapping, and the result is emitted on the bus as a
 * {@link LocationEvent} (the map's my-location controller takes those) and a {@link SnappedWrapper}
 * (the inertials monitor takes those). When no fix comes within {@link #FIX_TIMEOUT_MILLIS} the
 * missing-fix action (LocationPipelineTask action 2) runs.
 *
 * <p>The tree gives the pipeline's fields and its task bodies, not the bodies of its own methods:
 * those below do what their names and the tasks' comments say, in the plainest way (road snapping:
 * the nearest point of the selected route); the one that needs a native engine the tree does not
 * name (sensor fusion) throws "not given by the tree" and is reached only when {@link Features} says
 * the engine is there (never in the build).
 */
public final class LocationPipeline implements LogSink {
    public static final NativeLoader logger = NativeLoader.create("LocationPipeline");
    /** How long the pipeline waits for a fix before it runs the missing-fix action (not given by the tree). */
    public static final long FIX_TIMEOUT_MILLIS = 10_000L;
    /** How far from the route a fix may be and still be snapped to it (not given by the tree). */
    public static final float SNAP_RADIUS_METERS = 50.0F;

    // Wiring.
    public final Context context;
    public final RegistryOwner registry;
    public final ListenerBus eventSource;
    public final ClockSource clock;
    public final TimeSpan timer;
    public final StatsSink stats;
    public final ClientParametersBlockingReference parameters;
    public final StateHolder stateHolder;
    public final Supplier<Holder> managerProvider;
    public final ArrayList<Object> listeners = new ArrayList<>();
    /** The pipeline's follower of the navigation state (NavigationEventHandler kind 1 targets the pipeline). */
    public final NavigationEventHandler navEventHandler = new NavigationEventHandler(1, this);
    /** The guidance step source the pipeline follows while resumed, and its step-index listener there (the same kind). */
    public final DataSource guidanceRegistry;
    public final NavigationEventHandler guidanceListener = new NavigationEventHandler(1, this);
    /** The navigator slot the pipeline subscribes to while resumed; null when there is none. */
    public final NavListener navListener;
    /** The regional coordinate adjustment fixes pass through; null when there is none. */
    public final NavigationHelper navigationHelper;
    public final Features features;

    // Components.
    public final SensorGroup sensorGroup = new SensorGroup("sensorGroup");
    public final SensorGroup orientationSensor = new SensorGroup("orientationSensor");
    public final SensorGroup magneticSensor = new SensorGroup("magneticSensor");
    public final SensorGroup pressureSensor = new SensorGroup("pressureSensor");
    /** The heading logger; it logs into this pipeline (TaskDispatcher kind 27 hands its values to {@link #a}). */
    public final SensorLogger channelSink = new SensorLogger(this);
    public final RateLimiter rateLimiter;
    public final ActivityTracker locationGroup = new ActivityTracker();
    public final GpsStatusTracker compassSensor;
    public final InertialsHolder inertialsMonitor;
    /** The snapping tracer host; null: no tracer runs (the tree creates none). */
    public final Mode snappingTracer;
    public final SensorStatus sensorStatus = new SensorStatus();
    public final RenderParams renderParams = new RenderParams();
    public final TimingState timingState = new TimingState();
    public final FixFilter gpsFilter = new FixFilter();
    public final FixFilter carGpsFilter = new FixFilter();
    public final RouteRequest smoothing;
    public final ExtraData providerTimeouts;
    public final CurveSegment countTracker;
    public final GlyphRasterizer glyphRasterizer = new GlyphRasterizer();
    public final Builder extraBuilder = new Builder();
    public final SnapTimer snapTimer;
    public final StepListBuilder eventLog;
    /** The pipeline's session outcome updates: NavSessionTask starts them at a navigation session's start and delivers them at its end. */
    public final MetricsHandle D;
    public PendingUpdate H;
    /** The maneuver adds and removes NavSessionTask records at a session's end; null when there are none. */
    public ManeuverList f0;
    /** Watchers of the pipeline's navigation state, told (j()) when navigation follows the pipeline again. */
    public final k_2 h = new k_2();

    // State.
    public boolean released;
    public boolean paused = true;
    public boolean subscribed;
    public boolean suspended;
    public boolean disabled;
    public boolean routeActive;
    public boolean sessionStarted;
    public long sessionStartMillis;
    public long lastEventTime;
    public long lastOutputTime;
    public long lastMarkTime;
    public long snapMillis;
    public int backlog;
    public RateValue travelMode = RateValue.DRIVE;
    /** Whether navigation follows the pipeline's fixes (NavigationEventHandler kind 1: every navigation mode but 1). */
    public boolean z;
    /** The current guidance step's position, or the route's origin (NavigationEventHandler kind 1). */
    public n0_2 y;
    /** The routes the pipeline snaps to; RouteProgress.EMPTY when navigation leaves mode 2. */
    public RouteProgress A = RouteProgress.EMPTY;
    /** The location source the sensors follow: the platform's location manager while resumed. */
    public Object source;
    /** The timeout that runs the missing-fix action; cancelled on pause. */
    public Future routeTimeout = CompletableFuture.completedFuture(null);
    /** The last fix emitted; null before the first. */
    public CameraState lastFix;
    /** The last fix re-sent while fixes are missing. */
    public CameraState cameraState;
    public CameraState lastRawLocation;
    public CameraState lastSnappedLocation;
    /** The platform fix waiting to be dispatched by the missing-fix action, and the latest dropped one. */
    public Location rawLocation;
    public Location pendingLocation;

    public LocationPipeline(Context context, ListenerBus bus, ClockSource clock, TimeSpan timer, StatsSink stats,
            ClientParametersBlockingReference parameters, StateHolder stateHolder, DataSource guidanceRegistry,
            NavListener navListener, NavigationHelper navigationHelper, Features features, StepListBuilder eventLog) {
        this.context = context;
        this.registry = bus;
        this.eventSource = bus;
        this.clock = clock;
        this.timer = timer;
        this.stats = stats;
        this.parameters = parameters;
        this.stateHolder = stateHolder;
        this.guidanceRegistry = guidanceRegistry;
        this.navListener = navListener;
        this.navigationHelper = navigationHelper;
        this.features = features;
        this.eventLog = eventLog;
        this.managerProvider = () -> Holder.fromNullable(LocationManagerHolder.of(context));
        this.rateLimiter = new RateLimiter(timer);
        this.compassSensor = new GpsStatusTracker(timer::elapsedMillis);
        this.inertialsMonitor = new InertialsHolder(timer, new InertialsMonitor(new InertialsMonitorJniCpp()), bus,
                new StateChannel(), () -> new InertialsHolder.Settings(new InertialsHolder.Config(false)));
        this.snappingTracer = null;
        this.smoothing = new RouteRequest(timer);
        this.providerTimeouts = new ExtraData(timer);
        this.countTracker = new CurveSegment(timer);
        this.snapTimer = new SnapTimer(timer);
        this.D = new MetricsHandle(stats);
    }

    /**
     * Appends a logged value (the heading logger's spans) to the pipeline's event log, as the
     * pipeline's own pressure and inertials handlers append theirs. The name is the caller's
     * (TaskDispatcherKinds kind 27: `((f_2) sink).a(value)`; f_2 is this pipeline).
     */
    public void a(Value value) {
        eventLog.add((PayloadBuilder) Value.DEFAULT_INSTANCE.v(value));
    }

    /**
     * Whether the native sensor-fusion engine is there: the sensors synthesize fixes only with it.
     * None is in the build (the start passes false). Road snapping is the pipeline's own
     * ({@link #snapLocation}), so it is always enabled.
     */
    public static final class Features {
        private final boolean enginesPresent;

        public Features(boolean enginesPresent) {
            this.enginesPresent = enginesPresent;
        }

        public boolean isSnappingEnabled() {
            return true;
        }

        public boolean isSensorFusionEnabled() {
            return enginesPresent;
        }
    }

    /**
     * Sensors run while the pipeline is resumed, follows a location source and has the sensor-fusion
     * engine (without it, the missing-fix path only dispatches the pending platform fix).
     */
    public void refreshSensors() {
        boolean run = !paused && !released;
        if (run) {
            source = managerProvider.get().orNull();
            sensorStatus.setSource(source, true);
        }
        sensorStatus.setEnabled(run && features.isSensorFusionEnabled() && SourceChecks.isValid(source));
    }

    /**
     * Stops the pipeline's timing: cancels the missing-fix timeout; clearFix also forgets the last
     * fix, clearPending the fixes waiting to be dispatched.
     */
    public void stop(boolean clearFix, boolean cancelTimeout, boolean clearPending) {
        if (cancelTimeout) {
            routeTimeout.cancel(false);
        }
        if (clearFix) {
            lastFix = null;
            cameraState = null;
        }
        if (clearPending) {
            rawLocation = null;
            pendingLocation = null;
        }
    }

    /** No fix came in time: the latest dropped platform fix, if any, is dispatched by the missing-fix action. */
    public void handleMissingFix() {
        if (rawLocation == null) {
            rawLocation = pendingLocation;
        }
        pendingLocation = null;
    }

    /**
     * A fix at the given time made from the sensors (dead reckoning). The sensor-fusion engine and its
     * call are not given by the tree; reached only while sensor status is enabled, which needs that
     * engine (refreshSensors), so never in the build.
     */
    public GmmLocationBuilder findLocation(long timeMillis) {
        throw new AssertionError("sensor-fusion fix not given by the tree");
    }

    /** Keeps a synthesized fix as the last raw one. */
    public void stashRaw(GmmLocationBuilder fix) {
        lastRawLocation = fix.build();
    }

    /** Emits a fix the missing-fix action made: to the map and, as the last fix, for re-sending. */
    public void dispatchLocation(GmmLocationBuilder fix) {
        emit(fix);
    }

    /**
     * The missing-fix action's unchanged fix while the sensors are off: kept as the raw fix (as
     * {@link #emitRaw}); the action dispatches the same fix right after, so it is not emitted twice.
     */
    public void emitLocation(GmmLocationBuilder fix) {
        emitRaw(fix);
    }

    /** Emits the pipeline's fix: it becomes the last fix and goes on the bus to the map and the inertials monitor. */
    public void emit(GmmLocationBuilder fix) {
        CameraState state = fix.build();
        lastFix = state;
        ((registry.ListenerRegistry) registry).publish(new LocationEvent(state));
        ((registry.ListenerRegistry) registry).publish(new SnappedWrapper(state));
        // The output is the fused fix ("gmfc", the provider the speed judgement takes) for the fix listeners (the
        // speedometer's session, the location-fix registrar).
        app.locationfix.RouteRequest fused = new app.locationfix.RouteRequest(state.latitude, state.longitude, "gmfc");
        if (state.hasSpeed()) {
            fused.setSpeed(state.speed);
        }
        fused.speedAccuracy = fix.speedAccuracy;
        ((registry.ListenerRegistry) registry).publish(new app.locationfix.ResultWrapper(fused));
    }

    /**
     * Keeps the raw fix, which the missing-fix action re-sends while no new fix comes. Each emitted
     * fix carries its raw fix too, which the start hands to the plugin's raw-location sender.
     */
    public void emitRaw(GmmLocationBuilder fix) {
        cameraState = fix.build();
    }

    /** After a missing-fix run: the timeout starts again. */
    public void publishLocation() {
        updateTimeouts();
    }

    /** A platform fix left waiting is handed back to the bus as an update. */
    public void checkPendingFix() {
        Location pending = pendingLocation;
        if (pending != null && !paused && !released) {
            pendingLocation = null;
            ((registry.ListenerRegistry) registry).publish(new LocationUpdate(pending));
        }
    }

    /**
     * The road-snapped fix: the last raw fix (the one being processed, taken at timeMillis) moved to
     * the nearest point of the selected route's polyline, with the route as its match. Null (the fix
     * stays raw) while no route is active or the fix is farther from the route than
     * {@link #SNAP_RADIUS_METERS}. The tree gives only the call; this plain nearest-point rule is ours.
     */
    public GmmLocationBuilder snapLocation(long timeMillis) {
        CameraState raw = lastRawLocation;
        if (!routeActive || raw == null) {
            return null;
        }
        java.util.List points = A.getSelectedRoute().points;
        n0_2 fix = n0_2.C(raw.latitude, raw.longitude);
        n0_2 best = null;
        float bestMeters = Float.MAX_VALUE;
        n0_2 candidate = new n0_2();
        for (int i = 0; i + 1 < points.size(); i++) {
            n0_2.x((n0_2) points.get(i), (n0_2) points.get(i + 1), fix, candidate);
            float meters = candidate.b0(fix);
            if (meters < bestMeters) {
                bestMeters = meters;
                best = new n0_2(candidate);
            }
        }
        if (best == null || bestMeters > SNAP_RADIUS_METERS) {
            return null;
        }
        GmmLocationBuilder snapped = CameraState.copyOf(raw);
        snapped.setPoint(best);
        snapped.mutableDiagnostics().routeMatch = A.getSelectedRoute();
        return snapped;
    }

    /** A session starts with the first valid fix. */
    public boolean shouldStartSession(GmmLocationBuilder fix) {
        return !sessionStarted && fix.isValid();
    }

    /** Marks the session's start on the bus log (integrator start is logged by the pipeline's own handler). */
    public void startSession() {
        lastMarkTime = timer.elapsedMillis();
    }

    /** Refreshes the sensors after a fix. */
    public void refresh() {
        refreshSensors();
    }

    /** Restarts the missing-fix timeout: the missing-fix action runs when no fix comes within the timeout. */
    public void updateTimeouts() {
        routeTimeout.cancel(false);
        if (!paused && !released) {
            routeTimeout = clock.schedule(new LocationPipelineTask(this, 2), FIX_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * After a navigation state or step change (NavigationEventHandler kind 1, once z and y are set): while
     * navigation follows the pipeline and the state has an active route (mode 2), the routes to snap
     * to are those of the navigation state's route data (the navigator's routes at its latest tick); a route is active while navigation
     * follows the pipeline and one of them is selected. The tree gives only the call; this is ours.
     */
    public void k() {
        RouteData routeData = stateHolder.currentState.guidance.routeData;
        if (z && stateHolder.currentState.mode == 2 && routeData != null && routeData.snapshot != null) {
            A = routeData.snapshot.progress;
        }
        routeActive = z && A.hasSelectedRoute();
    }

    /** After each fix the sensors' source is checked again. */
    public void updateRequests() {
        refreshSensors();
    }

    /** A new travel mode: fixes are snapped (or not) by the new mode from the next fix on. */
    public void onTravelModeChanged() {
        smoothing.boostSpeed = 0.0;
    }
}
