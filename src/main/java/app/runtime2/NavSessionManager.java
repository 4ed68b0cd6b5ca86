/*
 * Holds one GuidanceController in the session field and drives its life cycle. startSession
 * records start metrics, derives SessionStartParams from the request, the app version, the device
 * and random draws, and builds the controller. endSession shuts the controller's listeners down
 * and queues a closing status. reset removes the manager's own listeners, ends the session and
 * drops it. buildSessionReport prunes expired RouteEntry records from the live controller, adds
 * one for the current call, and assembles a LocationUpdate2 from the request and the tracker
 * state.
 */
package app.runtime2;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.map.CompositeSettings;
import app.map.ExtendedOptions;
import app.map.LaneGuidanceBuilder;
import app.map.LegacyBuilder;
import app.map.NetworkSettings;
import app.map.RouteRect;
import app.map.RouteSummaryBuilder;
import app.map.TrafficRegionBuilder;

import com.google.android.libraries.geo.navcore.service.base.ag_2;

import app.navigation.state.DataSource;

import app.navigation.state.StateHolder;

import app.alert.SensorHub;

import app.proto3.MessageXi;

import java.security.SecureRandom;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import positioning.CameraState;

import app.messages6.ItemListBuilder;
import app.messages6.NavSession;
import app.messages6.SignalStateBuilder;
import app.messages6.SessionRequest;
import app.messages6.StatusMessage2;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.LocationUpdate2;
import app.config7.ProtoBuilder;

import app.config.ConfigSource;
import app.clearcut.ClearcutController;
import app.navrequest.RequestBuilder;
import app.location2.GmmLocationController;
import app.session.SessionHolder;
import app.voice.VoiceGuidanceState;
import app.plugin2.PlatformBridge;
import app.logging.NoopLogger;
import app.maps3.TickSource;
import app.time.TimeSpan;
import app.events.EventBus;
import app.registry.RegistryOwner;
import app.registry.ListenerRegistry;
import app.async.ActionTask;
import app.async.LabelBase;
import app.async.DeferredFuture;
import app.dispatch2.ActionDispatcher;
import app.delegate2.EventSender;
import app.delegate2.GuidanceController;
import app.delegate2.RouteEntry;
import app.delegate2.SessionStartParams;
import app.delegate2.TravelModeTracker;
import app.cache2.StateCache;
import threading.ThreadExecutors;
import app.startup.InitTask;
import app.version.DeviceInfo;
import app.maps.util2.MapUtils;
import maps.render2.RenderModes;
import app.metrics2.MetricKeys;
import app.metrics2.TypedFeature;
import app.clearcut.CounterHandle;
import app.clearcut.IntGauge;
import app.imaging.RateValue;
import app.geo.Key;
import app.geo.Keys;
import app.settings.GmmSettings;
import app.settings.SettingKey;
import app.settings.SettingKeys;
import app.settings.SettingsStore;
import positioning.LocationProvider;
import config.suppliers.ClientParametersBlockingReference;
import app.network.NetworkState;
import collect.ActivityDefaults;
import collect.DefaultState;
import app.shared.SharedHolder;
import app.route.RouteRef;
import app.future.ClockSource;
import app.core3.StateChecks;
import app.core4.ServiceHolder;
import app.runtime2.SessionStartRequest;

/**
 * The constructor only stores its arguments; the other methods reach the controller through the
 * session field, which startSession assigns and reset clears.
 */
public final class NavSessionManager {
    public final Application application;
    public final NetworkState networkState;
    public final SensorHub sensorHub;
    public final GmmSettings settings;
    public final ClientParametersBlockingReference transport;
    public final String sessionId;
    public final DataSource locationSource;
    public final StateHolder tripSource;
    public final EventBus eventBus;
    public final ClockSource mainExecutor;
    public final ClockSource backgroundExecutor;
    public final ConfigSource config;
    public final ClearcutController services;
    /**
     * Null until startSession assigns it and null again after reset. endSession leaves it set, but
     * buildSessionReport returns null once the controller is disabled.
     */
    public GuidanceController session;
    public final RequestBuilder requestBuilder;
    public final RegistryOwner listenerRegistry;
    public final TimeSpan dispatcher;
    public final GmmLocationController featureFlags;
    public final SessionHolder limits;
    public final Optional optionalLogger;
    public final Optional optionalProvider;
    public final VoiceGuidanceState listenerHub;
    public final PlatformBridge receiverHub;
    /**
     * reset removes this listener from the future behind listenerHub.enabledState.owner and nulls
     * the field, so a second reset skips that step.
     */
    public ActionTask subscription;
    /**
     * Handled the same way as subscription, against the future held in receiverHub.secondary.
     */
    public PendingKey listenerRef;
    public final ag_2 routeServiceRef;
    public final NoopLogger noopLogger;
    public final TickSource timeSource;
    /**
     * Starts at -1 and rises by one on each reset, so it reads 0 after the first reset.
     */
    public int sessionCounter;

    public NavSessionManager(Application application, NetworkState networkState,
                             SensorHub sensorHub, GmmSettings settings,
                             ClientParametersBlockingReference transport,
                             String sessionId, DataSource locationSource,
                             StateHolder tripSource, EventBus eventBus,
                             ClockSource mainExecutor, ClockSource backgroundExecutor,
                             ConfigSource config, ClearcutController services,
                             TimeSpan dispatcher, RegistryOwner listenerRegistry,
                             RequestBuilder requestBuilder, GmmLocationController featureFlags,
                             SessionHolder limits, Optional optionalLogger,
                             Optional optionalProvider, VoiceGuidanceState listenerHub,
                             PlatformBridge receiverHub, TickSource timeSource,
                             SharedHolder sharedHolder, ag_2 routeServiceRef) {
        this.application = application;
        this.networkState = networkState;
        this.sensorHub = sensorHub;
        this.settings = settings;
        this.transport = transport;
        this.sessionId = sessionId;
        this.locationSource = locationSource;
        this.tripSource = tripSource;
        this.eventBus = eventBus;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.config = config;
        this.services = services;
        this.requestBuilder = requestBuilder;
        this.dispatcher = dispatcher;
        this.listenerRegistry = listenerRegistry;
        this.featureFlags = featureFlags;
        this.limits = limits;
        this.optionalLogger = optionalLogger;
        this.optionalProvider = optionalProvider;
        this.routeServiceRef = routeServiceRef;
        this.listenerHub = listenerHub;
        this.receiverHub = receiverHub;
        // Always the shared NoopLogger.INSTANCE rather than a constructor argument; it is passed
        // into every GuidanceController built here.
        this.noopLogger = NoopLogger.INSTANCE;
        this.timeSource = timeSource;
        this.sessionCounter = -1;
    }

    public final void startSession(SessionStartRequest request) {
        // Every public method opens with this same check before touching any state.
        ThreadExecutors.INSTANCE.check(true);
        SessionRequest sessionRequest = (SessionRequest) request.request;
        // A render mode that maps to 0 is treated as 1. buildSessionReport repeats this mapping
        // and then requires the result to be 2.
        int mode = RenderModes.toMode(sessionRequest.renderMode);
        if (mode == 0) {
            mode = 1;
        }
        // Record session metrics
        ClearcutController svc = this.services;
        TypedFeature gauge = MetricKeys.GAUGE_FEATURE;
        IntGauge intGauge = (IntGauge) svc.getMetric(gauge);
        // An unknown rate, where fromValue returns null, falls back to DRIVE, and the gauge
        // records that enum's value.
        RateValue rateResult = RateValue.fromValue(sessionRequest.rate);
        if (rateResult == null) {
            rateResult = RateValue.DRIVE;
        }
        int val = rateResult.value;
        intGauge.record(val);
        CounterHandle counterA = (CounterHandle) svc.getMetric(MetricKeys.COUNTER_A);
        counterA.increment();
        // COUNTER_B counts mode-2 sessions and COUNTER_C all others, so exactly one of the two
        // rises on each call, alongside COUNTER_A.
        CounterHandle counterB = (CounterHandle) svc.getMetric(mode == 2 ? MetricKeys.COUNTER_B : MetricKeys.COUNTER_C);
        counterB.increment();
        // Requires that no controller is held; reset is what clears the field. The metrics above
        // are recorded before this check runs.
        StateChecks.checkState(this.session == null);
        Application app = this.application;
        Key flags = Keys.DEFAULT;
        ClientParametersBlockingReference ref = this.transport;
        // The location provider comes from the transport reference and is handed to the new
        // controller.
        LocationProvider location = ref.getLocationProvider();
        FeatureRegistry registry = ref.getField(ComponentType.VMS_DATA_BACK);
        int fieldId = registry.mode;
        MessageXi config2;
        // The payload is cast to MessageXi only when the registry's mode equals 175; any other
        // mode uses the default instance.
        int FEATURE_CONFIG = 175;
        if (fieldId == FEATURE_CONFIG) {
            config2 = (MessageXi) registry.payload;
        } else {
            config2 = MessageXi.defaultInstance;
        }
        SettingKey debugFlag = SettingKeys.FLAG;
        SettingsStore store = (SettingsStore) this.settings;
        // The flag is read with false as its default.
        boolean diagnostics = store.getBoolean(debugFlag, false);
        RouteRef window = request.window;
        String versionName;
        // A null versionName and a NameNotFoundException both give the empty string, so the split
        // below never gets null.
        try {
            PackageManager pm = application.getPackageManager();
            String packageName = application.getPackageName();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            versionName = info.versionName;
            if (versionName == null) {
                versionName = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        // Only the first piece produced by DASH_SPLITTER is kept as appVersion.
        String appVersion = DeviceInfo.DASH_SPLITTER.split(
                versionName).get(0);
        String bucket = request.label;
        Long seed = request.seed;
        String deviceId = DeviceInfo.deviceId();
        int density = MapUtils.getScreenDensity(app);
        int tick = timeSource.currentTick();
        // A new SecureRandom per call supplies both sample counts, and also the seed when the
        // request has none.
        Random random = new SecureRandom();
        long windowStart = window.startTime.toEpochMilli();
        long epoch = window.elapsedAtStart.toMillis();
        long rand;
        // A non-null request.seed makes rand repeatable across starts; otherwise rand is a fresh
        // random long.
        if (seed != null) {
            rand = seed.longValue();
        } else {
            rand = random.nextLong();
        }
        long flag = window.id;
        int maxCount = sessionRequest.maxSamples;
        int minSamples = sessionRequest.minSamples;
        // bound1 is the number of values in the inclusive range minSamples..maxSamples. Example:
        // minSamples 3 and maxSamples 5 give bound1 = 3, nextInt returns 0 to 2, and upper is 3, 4
        // or 5. If maxSamples is below minSamples, bound1 is zero or less and nextInt throws
        // IllegalArgumentException.
        int bound1 = maxCount - minSamples + 1;
        int nextInt = random.nextInt(bound1);
        int upper = minSamples + nextInt;
        // lower is a second, independent draw from the same range as upper.
        int base = sessionRequest.minSamples;
        int nextInt2 = random.nextInt(bound1);
        int lower = base + nextInt2;
        String sessionId = this.sessionId;
        // The params carry the window id as flag, the chosen seed, the label, both sample counts,
        // the version, the device id, this manager's sessionId, the window start and elapsed
        // times, the diagnostics flag, the screen density and the current tick. buildSessionReport
        // later reads request, active, anchor, endTime, retryCount and label from them.
        SessionStartParams params = new SessionStartParams(sessionRequest, flag, rand, bucket, upper, lower, appVersion, deviceId, sessionId, windowStart, epoch, diagnostics, density, tick);
        // The controller receives the settings store and the transport's location provider, plus
        // the shared dependencies this manager holds.
        this.session = new GuidanceController(app, this.networkState, this.sensorHub, store, this.requestBuilder,
                this.locationSource, this.tripSource, this.eventBus, this.mainExecutor, this.listenerRegistry,
                this.dispatcher, this.backgroundExecutor, this.services, this.featureFlags, this.limits, location,
                params, this.optionalLogger, this.optionalProvider, this.noopLogger);
    }

    /**
     * activityState is passed on to endSession, which reports it in the closing status when the
     * session is navigable.
     */
    public final void reset(boolean activityState) {
        ThreadExecutors exec = ThreadExecutors.INSTANCE;
        exec.check(true);
        // This increments even when no session exists, so it counts reset calls, not sessions.
        sessionCounter++;
        exec.check(true);
        // Each listener is removed only when set, and its field is nulled afterwards, so a second
        // reset skips this block.
        ActionTask subscription = this.subscription;
        if (subscription != null) {
            DeferredFuture batch = (DeferredFuture) this.listenerHub.enabledState.owner;
            batch.removeListener(subscription);
            this.subscription = null;
        }
        PendingKey key = this.listenerRef;
        if (key != null) {
            ServiceHolder holder = (ServiceHolder) this.receiverHub.secondary;
            LabelBase future = (LabelBase) holder.primary;
            future.removeListener(key);
            this.listenerRef = null;
        }
        // endSession must run before session is nulled, because it reads this.session and returns
        // at once when it is null.
        endSession(activityState);
        exec.check(true);
        // Clearing the field lets the next startSession pass its checkState.
        this.session = null;
    }

    /**
     * Does nothing when no session is held. An enabled controller is shut down. For any held
     * session, options.active ends false, which stops reports from carrying the start time and
     * label.
     */
    public final void endSession(boolean activityState) {
        ThreadExecutors.INSTANCE.check(true);
        GuidanceController session = this.session;
        if (session == null) return;
        AtomicBoolean enabled = session.enabled;
        boolean wasEnabled = enabled.get();
        if (wasEnabled) {
            GuidanceController controller = this.session;
            InitTask task = InitTask.NOOP_TWO;
            EventSender sender = controller.sender;

            // enabled is cleared first, so buildSessionReport returns null from here on and a
            // later endSession skips this block unless enabled is set again.
            controller.enabled.set(false);
            // The pending request, the data-source listener, the timeout task, the route-cache
            // refresh listener and the event-bus registration are all dropped before the closing
            // messages are queued.
            controller.pendingRequest.set(null);
            controller.dataSource.unregister(controller.listener);
            controller.timeSource.removeListener(controller.timeoutTask);
            EventBus eventBus = controller.routeCache;
            ActionDispatcher refresh = controller.refreshTask;
            DeferredFuture holder = (DeferredFuture) eventBus.holder.future;
            holder.removeListener(refresh);
            ((ListenerRegistry) controller.eventBus).unregister(controller);

            // Only a navigable controller queues the closing NavSession and the camera snapshot.
            boolean navigable = controller.isNavigable();
            if (navigable) {
                // The same builder pattern is used throughout. u() on a default instance gives a
                // builder. When the builder's message b returns false from o(), r() is called, and
                // the message is then read from b and written.
                ItemListBuilder builder = (ItemListBuilder) StatusMessage2.defaultInstance.u();
                boolean mutable = builder.b.o();
                if (!mutable) builder.r();
                StatusMessage2 status = (StatusMessage2) builder.b;
                // Bit 1 of code is set alongside active, which carries the caller's activityState.
                status.code |= 1;
                status.active = activityState;
                SignalStateBuilder navBuilder = (SignalStateBuilder) NavSession.defaultInstance.u();
                mutable = navBuilder.b.o();
                if (!mutable) navBuilder.r();
                NavSession nav = (NavSession) navBuilder.b;
                nav.payload = (StatusMessage2) builder.u();
                // The NavSession is tagged with state 21, wraps the built status, and is handed to
                // the controller's sender with enqueue.
                nav.state = 21;
                sender.enqueue(navBuilder);

                // A null camera state skips the batch; otherwise the state is enqueued with true
                // after the status message.
                CameraState snapshot = controller.sensorManager.getCameraState();
                if (snapshot != null) {
                    sender.enqueueBatch(snapshot, true);
                }
            }

            AtomicBoolean started = controller.started;
            // compareAndSet clears started only if it was set.
            if (started.compareAndSet(true, false)) {
                Optional flows = controller.optionalSource;
                boolean present = flows.isPresent();
            }

            // A pendingTime of Long.MAX_VALUE is treated as no pending data. Any other value
            // causes a flush with the current time from the sender's clock, using the NOOP_TWO
            // task.
            long lastPoll = sender.pendingTime;
            long maxVal = Long.MAX_VALUE;
            boolean hasPending = lastPoll != maxVal;
            if (hasPending) {
                java.time.Instant now = sender.clock.now();
                sender.flush(task, sender.toTimestamp(now));
            }

            collect.Log2 state = DefaultState.LOG;
            // The controller's activityState returns to the default after shutdown.
            controller.activityState = ActivityDefaults.DEFAULT;
        }
        // This runs whether or not the controller was enabled.
        SessionStartParams options = this.session.options;
        options.active = false;
    }

    /**
     * Returns null when there is no session, when the controller is disabled or not navigable, or
     * when neither step recording nor rerouting applies. Otherwise it stores a RouteEntry for this
     * call and returns the built LocationUpdate2. includeAll marks the caches complete and keeps
     * the raw step index.
     */
    public final LocationUpdate2 buildSessionReport(boolean includeAll) {
        ThreadExecutors.INSTANCE.check(true);
        GuidanceController guidance = this.session;
        if (guidance == null) return null;
        StateCache arrivalCache = guidance.arrivalQueue;
        StateCache stepsCache = guidance.stepQueue;
        TravelModeTracker tracker = guidance.travelModeTracker;
        AtomicBoolean enabled = guidance.enabled;
        boolean isEnabled = enabled.get();
        if (!isEnabled) return null;
        ThreadExecutors.INSTANCE.check(true);
        long now = guidance.telemetry.now().toEpochMilli(); // the expiries are in epoch milliseconds
        // Cleanup expired entries
        int i = 0;
        // Removes every entry whose expiresAt is at or before now. After a removal, i stays put
        // because the next entry has shifted into slot i. Example: expiries [100, 300] at now 200
        // drop the first entry, then the 300 entry, now at index 0, is kept.
        while (i < guidance.listeners.size()) {
            RouteEntry entry = (RouteEntry) guidance.listeners.get(i);
            long expiry = entry.expiresAt;
            if (now >= expiry) {
                guidance.listeners.remove(i);
                continue;
            }
            i++;
        }
        // Validate request
        SessionStartParams options = guidance.options;
        SessionRequest request = options.request;
        int renderMode = request.renderMode;
        renderMode = RenderModes.toMode(renderMode);
        if (renderMode == 0) {
            renderMode = 1;
        }
        boolean isDrive = renderMode == 2;
        // The session's mode must map to 2, after 0 is mapped to 1. This check runs after expired
        // entries have already been pruned.
        StateChecks.checkState(isDrive);
        boolean navigable = guidance.isNavigable();
        if (!navigable) return null;
        // steps follows recordEnabled alone. reroutes needs rerouteEnabled, a positive maxCount
        // and a tracker that is not suppressed. Example: rerouteEnabled with maxCount 0 gives
        // reroutes false.
        boolean steps = request.recordEnabled;
        boolean travel = request.rerouteEnabled;
        boolean reroutes;
        if (travel) {
            int maxCount = request.maxCount;
            if (maxCount <= 0) {
                reroutes = false;
            } else {
                boolean suppressed = tracker.isSuppressed();
                reroutes = !suppressed;
            }
        } else {
            reroutes = false;
        }
        // With neither enabled, no entry is added and the request counter does not advance.
        if (!steps && !reroutes) return null;
        AtomicInteger counter = guidance.requestCounter;
        // getAndIncrement returns the value before the increment, so this report uses the
        // counter's current value as its id and priority, and the next report gets one more.
        int requestId = counter.getAndIncrement();
        boolean trackerActive = tracker.isActive();
        // step is taken from the tracker's base here and adjusted near the end when the tracker is
        // active.
        int step = tracker.state.base;
        int lane;
        // lane is -1 whenever the tracker is inactive.
        if (trackerActive) {
            boolean still = tracker.isActive();
            StateChecks.checkState(still);
            lane = tracker.lane;
        } else {
            lane = -1;
        }
        boolean isComplete;
        // isComplete is true when includeAll is set or the controller is tracking.
        if (!includeAll && !guidance.tracking) {
            isComplete = false;
        } else {
            isComplete = true;
        }
        StateCache combinedCache;
        // An enabled stream takes its cache through withFlag(isComplete). A disabled one keeps
        // only its low and high bounds, in a new StateCache built with 5.
        if (steps) {
            combinedCache = stepsCache.withFlag(isComplete);
        } else {
            int low = stepsCache.low;
            int high = stepsCache.high;
            combinedCache = new StateCache(low, high, 5);
        }
        StateCache routeCache;
        if (reroutes) {
            routeCache = arrivalCache.withFlag(isComplete);
        } else {
            int low = arrivalCache.low;
            int high = arrivalCache.high;
            routeCache = new StateCache(low, high, 5);
        }
        StateCache metaCache;
        // metaCache is flagged true only when steps are recorded but the report is not complete;
        // otherwise it copies combinedCache's bounds with 5.
        if (steps && !isComplete) {
            metaCache = combinedCache.withFlag(true);
        } else {
            int low = combinedCache.low;
            int high = combinedCache.high;
            metaCache = new StateCache(low, high, 5);
        }
        // The entry lives for CACHE_TIMEOUT_MS from now. The loop above prunes it on a later call
        // once now reaches its expiry.
        long cacheExpiry = now + GuidanceController.CACHE_TIMEOUT_MS;
        // The entry pairs this requestId with the three caches and the lane used for this report.
        RouteEntry cacheEntry = new RouteEntry(requestId, combinedCache, routeCache, metaCache, lane, cacheExpiry);
        guidance.listeners.add(cacheEntry);
        // Build ExtendedOptions sub-message
        LegacyBuilder optionsBuilder = (LegacyBuilder) ExtendedOptions.defaultInstance.u();
        boolean mutable2 = optionsBuilder.b.o();
        if (!mutable2) optionsBuilder.r();
        ExtendedOptions optionsProto = (ExtendedOptions) optionsBuilder.b;
        // Each field write also ORs a presence bit into bitField: 1 for enabled, 4 for flag, 128
        // for limit, 256 for offset, 8 for timestamp, 16 for count and 1024 for size.
        optionsProto.bitField |= 1;
        optionsProto.enabled = steps;
        // From here on, each o() check is made on the message just written, and the builder's b is
        // read again after r().
        mutable2 = optionsProto.o();
        if (!mutable2) optionsBuilder.r();
        ExtendedOptions optionsProto2 = (ExtendedOptions) optionsBuilder.b;
        optionsProto2.bitField |= 4;
        optionsProto2.flag = true;
        int rateVal = request.rate;
        // An unknown rate defaults to DRIVE, so name is true only for TRANSIT.
        RateValue rateEnum = RateValue.fromValue(rateVal);
        if (rateEnum == null) {
            rateEnum = RateValue.DRIVE;
        }
        boolean isTransit = rateEnum == RateValue.TRANSIT;
        mutable2 = optionsProto2.o();
        if (!mutable2) optionsBuilder.r();
        ExtendedOptions optionsProto3 = (ExtendedOptions) optionsBuilder.b;
        optionsProto3.level = 12;
        optionsProto3.name = isTransit;
        // limit takes combinedCache.low and offset takes combinedCache.high.
        int highVal = combinedCache.low;
        mutable2 = optionsProto3.o();
        if (!mutable2) optionsBuilder.r();
        ExtendedOptions optionsProto4 = (ExtendedOptions) optionsBuilder.b;
        optionsProto4.bitField |= 128;
        optionsProto4.limit = highVal;
        int lowVal = combinedCache.high;
        mutable2 = optionsProto4.o();
        if (!mutable2) optionsBuilder.r();
        ExtendedOptions optionsProto5 = (ExtendedOptions) optionsBuilder.b;
        optionsProto5.bitField |= 256;
        optionsProto5.offset = lowVal;
        EventSender eventSender = guidance.sender;
        // timestamp carries the sender's lastSequence at the moment the report is built.
        long seqNo = eventSender.lastSequence;
        mutable2 = optionsProto5.o();
        if (!mutable2) optionsBuilder.r();
        ExtendedOptions optionsProto6 = (ExtendedOptions) optionsBuilder.b;
        optionsProto6.bitField |= 8;
        optionsProto6.timestamp = seqNo;
        int speed = request.speed;
        mutable2 = optionsProto6.o();
        if (!mutable2) optionsBuilder.r();
        ExtendedOptions optionsProto7 = (ExtendedOptions) optionsBuilder.b;
        optionsProto7.bitField |= 16;
        optionsProto7.count = speed;
        int laneIndex = request.laneIndex;
        mutable2 = optionsProto7.o();
        if (!mutable2) optionsBuilder.r();
        ExtendedOptions optionsProto8 = (ExtendedOptions) optionsBuilder.b;
        optionsProto8.bitField |= 1024;
        optionsProto8.size = laneIndex;

        ExtendedOptions extOptions = (ExtendedOptions) optionsBuilder.u();
        // Build RouteSummaryBuilder sub-message
        RouteSummaryBuilder summaryBuilder = (RouteSummaryBuilder) NetworkSettings.defaultInstance.u();
        boolean mutable3 = summaryBuilder.b.o();
        if (!mutable3) summaryBuilder.r();
        NetworkSettings summary = (NetworkSettings) summaryBuilder.b;
        // enabled mirrors reroutes. port and timeoutMs take routeCache.low and routeCache.high.
        // Each of the three sets its own bit in retryCount: 1, 4 and 8.
        summary.retryCount |= 1;
        summary.enabled = reroutes;
        int portVal = routeCache.low;
        mutable3 = summary.o();
        if (!mutable3) summaryBuilder.r();
        NetworkSettings summary2 = (NetworkSettings) summaryBuilder.b;
        summary2.retryCount |= 4;
        summary2.port = portVal;
        int timeoutVal = routeCache.high;
        mutable3 = summary2.o();
        if (!mutable3) summaryBuilder.r();
        NetworkSettings summary3 = (NetworkSettings) summaryBuilder.b;
        summary3.retryCount |= 8;
        summary3.timeoutMs = timeoutVal;
        // Build TrafficRegionBuilder sub-message
        TrafficRegionBuilder trafficBuilder = (TrafficRegionBuilder) RouteRect.DEFAULT_INSTANCE.u();
        boolean mutable4 = trafficBuilder.b.o();
        if (!mutable4) trafficBuilder.r();
        RouteRect routeRect = (RouteRect) trafficBuilder.b;
        // The request's maxCount, segmentCount and errorCount go into south, east and west, with
        // bits 1, 2 and 4 set in north.
        routeRect.north |= 1;
        int maxCountVal = request.maxCount;
        routeRect.south = maxCountVal;
        int segCountVal = request.segmentCount;
        mutable4 = routeRect.o();
        if (!mutable4) trafficBuilder.r();
        RouteRect routeRect2 = (RouteRect) trafficBuilder.b;
        routeRect2.north |= 2;
        routeRect2.east = segCountVal;
        int errCountVal = request.errorCount;
        mutable4 = routeRect2.o();
        if (!mutable4) trafficBuilder.r();
        RouteRect routeRect3 = (RouteRect) trafficBuilder.b;
        routeRect3.north |= 4;
        routeRect3.west = errCountVal;
        RouteRect trafficRegion = (RouteRect) trafficBuilder.u();
        // Set endpoint on summary
        mutable3 = summary3.o();
        if (!mutable3) summaryBuilder.r();
        NetworkSettings summary4 = (NetworkSettings) summaryBuilder.b;
        summary4.endpoint = trafficRegion;
        summary4.retryCount |= 16;

        NetworkSettings networkSettings = (NetworkSettings) summaryBuilder.u();

        // Build LaneGuidanceBuilder sub-message
        LaneGuidanceBuilder laneGuidanceBuilder = (LaneGuidanceBuilder) CompositeSettings.defaultInstance.u();
        boolean mutable5 = laneGuidanceBuilder.b.o();
        if (!mutable5) laneGuidanceBuilder.r();
        CompositeSettings composite = (CompositeSettings) laneGuidanceBuilder.b;
        // The composite nests the built ExtendedOptions under bit 1 and the NetworkSettings under
        // bit 2.
        composite.options = extOptions;
        composite.bitField |= 1;
        mutable5 = composite.o();
        if (!mutable5) laneGuidanceBuilder.r();
        CompositeSettings composite2 = (CompositeSettings) laneGuidanceBuilder.b;
        composite2.settings = networkSettings;
        composite2.bitField |= 2;
        CompositeSettings settingsComposite = (CompositeSettings) laneGuidanceBuilder.u();
        // Build LocationUpdate2
        ProtoBuilder builder = (ProtoBuilder) LocationUpdate2.defaultInstance.u();
        // startTime stays 0 unless options.active is set, in which case it is options.anchor;
        // endSession clears active.
        long startTime = 0L;
        boolean isActive = options.active;
        if (isActive) {
            startTime = options.anchor;
        }
        mutable3 = builder.b.o();
        if (!mutable3) builder.r();
        LocationUpdate2 update = (LocationUpdate2) builder.b;
        update.bitField0 |= 2;
        update.startTimeMillis = startTime;
        long endTime = options.endTime;
        mutable3 = update.o();
        if (!mutable3) builder.r();
        LocationUpdate2 update2 = (LocationUpdate2) builder.b;
        update2.bitField0 |= 4;
        update2.endTimeMillis = endTime;
        int requestCount = requestId;
        mutable3 = update2.o();
        if (!mutable3) builder.r();
        LocationUpdate2 update3 = (LocationUpdate2) builder.b;
        update3.bitField0 |= 128;
        // priority is the same requestId stored in this report's RouteEntry.
        update3.priority = requestCount;

        mutable3 = update3.o();
        if (!mutable3) builder.r();
        LocationUpdate2 update4 = (LocationUpdate2) builder.b;
        update4.location = settingsComposite;
        update4.bitField0 |= 1;

        // Compute step index
        boolean isTracking = tracker.isActive();
        if (isTracking) {
            boolean trackingEnabled = tracker.paused;
            if (trackingEnabled) {
                step = 0;
            } else if (!includeAll) {
                int offset = tracker.offset;
                step = Math.max(step - offset, 0);
            }
        }
        mutable3 = update4.o();
        if (!mutable3) builder.r();
        LocationUpdate2 update5 = (LocationUpdate2) builder.b;
        update5.bitField0 |= 32;
        update5.count = step;

        int retryCount = options.retryCount;
        mutable3 = update5.o();
        if (!mutable3) builder.r();
        LocationUpdate2 update6 = (LocationUpdate2) builder.b;
        update6.bitField0 |= 64;
        update6.retryCount = retryCount;

        // label is added, with bit 8, only when options.active is set and the label is non-null.
        String bucket = null;
        boolean isActive2 = options.active;
        if (isActive2) {
            bucket = options.label;
        }
        if (bucket != null) {
            mutable3 = update6.o();
            if (!mutable3) builder.r();
            LocationUpdate2 update7 = (LocationUpdate2) builder.b;
            update7.bitField0 |= 8;
            update7.label = bucket;
        }

        return (LocationUpdate2) builder.u();
    }
}
