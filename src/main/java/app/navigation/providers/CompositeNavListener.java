/*
 * Fans a navigation start or stop out to a set of listeners and, on start, opens a navigation
 * session on the session manager. onStart notifies the primary listeners, either in parallel on
 * the executor or in order on the caller's thread. It then records the navigation mode in the
 * voice guidance state and builds a request message from location and map settings, clamping many
 * of the values. Finally it starts the session and registers asynchronous listeners on the
 * manager's futures. onStop notifies both listener groups, resets the manager and clears the
 * stored mode, and onStart refuses to run while the manager still holds a session.
 */
package app.navigation.providers;

import android.app.Application;
import android.content.res.Resources;

import app.dispatch.TaskRunner;
import app.future.BaseFuture;
import app.future.ClockSource;
import app.future.ErrorFailure;
import app.future.UncheckedTaskException;
import app.future.Pool;
import app.imaging.RateValue;
import app.navigation.proto2.NestedConfig;
import app.navigation.proto2.RouteHeaderEditor;
import app.runtime2.SessionStartRequest;
import app.runtime2.NavSessionManager;
import app.runtime2.PendingKey;
import app.tasks.TaskJob;
import app.voice.VoiceGuidanceState;

import auth.SignInState;
import auth.SignInStates;

import app.core3.Preconditions;

import app.runner.DispatchRunnable;

import collect.ActivityDefaults;
import collect.DefaultState;

import app.navigation.support.NavUtils;

import config.suppliers.LazyHandleProvider;

import convert.NavConfigConverter;

import enums.HeaderTypes;

import app.route.RouteRef;
import app.navlisteners.NavListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import nav.actions.NavigationHelper;
import nav.mode.NavState;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import navigation.server.proto2.NavRequestBuilder;
import navigation.server.proto2.NavRequestMessage;
import app.config7.ComponentType;
import app.config7.TimedLabelMessage;
import app.config7.ViewOptions;

import guidance.NavMode;

import app.async.ActionTask;
import app.async.DeferredFuture;
import app.async.LabelBase;

import app.core4.ServiceHolder;

import app.proto3.NavigationOptions;

import threading.ThreadExecutors;

/** Forwards navigation start and end events to its listeners and starts the navigation session. */
public final class CompositeNavListener implements NavListener {
    /**
     * Runs the primary listeners in parallel mode, and also runs the two completion listeners
     * attached to the session-ready future at the end of onStart.
     */
    public final ClockSource executor;
    /**
     * Its handle is cast to NavigationOptions on every onStart call, so a change to the parallel
     * setting takes effect on the next start.
     */
    public final LazyHandleProvider settingsSource;
    /**
     * The session manager: onStart reads its counters and transport and starts a session on it,
     * and onStop resets it.
     */
    public final NavSessionManager navHost;
    /**
     * Receives the current navigation mode at start and null at stop, and updateEnabled is called
     * after each change.
     */
    public final VoiceGuidanceState stateHolder;
    /**
     * Notified only in onStop, after the primary listeners.
     */
    public final DefaultState secondaryListeners;
    public final DefaultState listeners;

    /**
     * listeners must be an ActivityDefaults, because onStart casts it back to read its
     * size.
     */
    public CompositeNavListener(ClockSource executor, LazyHandleProvider settingsSource, NavSessionManager navHost, VoiceGuidanceState stateHolder, DefaultState secondaryListeners, ActivityDefaults listeners) {
        this.executor = executor;
        this.settingsSource = settingsSource;
        this.navHost = navHost;
        this.stateHolder = stateHolder;
        this.secondaryListeners = secondaryListeners;
        this.listeners = listeners;
    }

    /**
     * Notifies the listeners first and starts the session afterwards, so any listener failure
     * stops the method before the voice state or the session manager is touched. The bundle's
     * fields are read by position: primary is the mode, secondary the rate, tertiary the route
     * reference and quaternary the navigation state.
     */
    @Override
    public final void onStart(NavigationHelper bundle) {
        if (((NavigationOptions) this.settingsSource.getHandle()).parallel) {
            // Run every listener on the executor and wait until all of them are done.
            List pending = new ArrayList();
            var listeners = this.listeners;
            int size = ((ActivityDefaults) listeners).size;
            for (int idx = 0; idx < size; idx = idx + 1) {
                // All tasks are queued before any is awaited, so no listener's submission waits
                // for an earlier listener to finish.
                pending.add(executor.submit(new SwitchRunnable((NavListener) listeners.get(idx), bundle, 1)));
            }
            // Waits on the futures in submission order, so the exception rethrown is the one from
            // the first failing future in that order.
            int count = pending.size();
            int idx = 0;
            while (idx < count) {
                Future future = (Future) pending.get(idx);
                try {
                    BaseFuture.getUninterruptibly(future);
                } catch (ExecutionException e) {
                    // An Error cause is rethrown as ErrorFailure and any other cause as
                    // UncheckedTaskException, so callers only see unchecked throwables. The
                    // remaining futures are then not awaited, and no session is started.
                    if (e.getCause() instanceof Error) {
                        throw new ErrorFailure((Error) e.getCause());
                    }
                    throw new UncheckedTaskException(e.getCause());
                }
                idx = idx + 1;
            }
        } else {
            // Sequential mode calls each listener directly on the calling thread in list order,
            // and any exception propagates unwrapped.
            var listeners = this.listeners;
            int size = ((ActivityDefaults) listeners).size;
            for (int idx = 0; idx < size; idx = idx + 1) {
                ((NavListener) listeners.get(idx)).onStart(bundle);
            }
        }
        NavMode navMode = (NavMode) bundle.primary;
        VoiceGuidanceState stateHolder = this.stateHolder;
        // The mode is stored only after every listener has returned (or, in parallel mode, after
        // every future has completed).
        stateHolder.lastNavMode.set(navMode);
        stateHolder.updateEnabled();
        ThreadExecutors.shared.verify(true);
        NavState session = (NavState) bundle.quaternary;
        String instruction = null;
        Long distance = null;
        // Only guided navigation reads a label. For any other mode, instruction and distance both
        // stay null and reach SessionStartRequest as null.
        if (navMode == NavMode.GUIDED_NAV) {
            Application application = this.navHost.application;
            RouteProgress progress = session.session;
            DurationCalculator calculator = progress.getSelectedRoute();
            // With no selected route, both values stay null.
            if (calculator != null) {
                var labelInfo = calculator.labelInfo;
                // Bit 8 of bitField0 gates the timed label. If that bit is set but timedLabel is
                // null, the default instance is read instead of dereferencing null.
                if ((labelInfo.bitField0 & 8) != 0) {
                    var timingMessage = labelInfo.timedLabel == null ? TimedLabelMessage.DEFAULT_INSTANCE : labelInfo.timedLabel;
                    int flags = timingMessage.first_;
                    // The two flag bits are tested independently. For example, flags 6 yields both
                    // values, flags 2 only the instruction and flags 4 only the value. The
                    // variable named distance receives timestampMs_.
                    if ((flags & 2) != 0) {
                        instruction = timingMessage.label_;
                    }
                    if ((flags & 4) != 0) {
                        distance = timingMessage.timestampMs_;
                    }
                }
            }
        }
        RateValue rateValue = (RateValue) bundle.secondary;
        NavSessionManager sessionManager = this.navHost;
        int id = sessionManager.sessionCounter;
        ClockSource mainExecutor = sessionManager.mainExecutor;
        var transport = sessionManager.listenerHub;
        // The new session id is the old counter plus one, and it is also written back. For
        // example, a counter of 4 gives session id 5 and leaves the counter at 5. The increment
        // happens before the state check, so a failed check still uses up an id.
        int sessionId = sessionManager.sessionCounter = id + 1;
        // Precondition: the manager must hold no session, so a second onStart without an
        // intervening reset throws IllegalStateException-style failure from Preconditions.
        Preconditions.checkState(sessionManager.session == null);
        RouteRef navContext = (RouteRef) bundle.tertiary;

        var clientParams = sessionManager.transport;
        var locationProvider = clientParams.getNavigation();
        var viewOptions = clientParams.getField(ComponentType.TRANSIT_TRACKING);
        // The payload is used only when the field's mode equals 97; otherwise the default
        // ViewOptions is used.
        ViewOptions navViewOptions = viewOptions.mode == 97
            ? (ViewOptions) viewOptions.payload
            : ViewOptions.defaultInstance;

        // mapConfig and timingConfig both name the same navigation settings object as
        // locationProvider. Each assignment below sets a field of the request together with its
        // own presence bit in bitField0 or bitField1.
        var request = (NavRequestBuilder) NavRequestMessage.DEFAULT_INSTANCE.u();
        var mapConfig = locationProvider;
        var timingConfig = locationProvider;

        // The keep-alive value takes initialDelaySeconds unchanged, with no clamping.
        int kaSec = mapConfig.initialDelaySeconds;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x400000;
        ((NavRequestMessage) request.b).keepAliveSeconds = kaSec;

        int hbSec = mapConfig.heartbeatSeconds;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x200000;
        ((NavRequestMessage) request.b).heartbeatSeconds = hbSec;

        int navVal;
        // Ordinal 0 maps to 3 and ordinal 1 to 2, and the stored renderMode is that value minus
        // one, giving 2 and 1 respectively. Any other mode throws a RuntimeException before a
        // session is started.
        switch (navMode.ordinal()) {
            case 0:
                navVal = 3;
                break;
            case 1:
                navVal = 2;
                break;
            default:
                throw new RuntimeException(null, null);
        }
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).renderMode = (navVal - 1);
        ((NavRequestMessage) request.b).bitField0 |= 0x10000000;

        // The rate code comes from bundle.secondary, which is also compared against TRANSIT
        // further down.
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).rate = rateValue.code;
        ((NavRequestMessage) request.b).bitField0 |= 0x20000000;

        // Both this value and autozoom may be overwritten below when the rate is TRANSIT.
        boolean enableReroute = mapConfig.enableReroute;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 1;
        ((NavRequestMessage) request.b).rerouteEnabled = enableReroute;

        boolean enableAutoZoom = mapConfig.enableAutoZoom;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 2;
        ((NavRequestMessage) request.b).enableAutoZoom = enableAutoZoom;

        // The flush delay is at least 1 and the flush threshold at least 0. For example, a
        // configured delay of 0 or -5 becomes 1, and a threshold of -2 becomes 0.
        int flushMs = Math.max(1, mapConfig.startTimeMillis);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 4;
        ((NavRequestMessage) request.b).flushDelayMillis = flushMs;

        int flushThreshold = Math.max(0, mapConfig.flushIntervalSeconds);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 8;
        ((NavRequestMessage) request.b).flushThreshold = flushThreshold;

        // The upload interval and upload timeout are each raised to at least 1 second.
        int uploadSec = Math.max(1, mapConfig.uploadIntervalSeconds);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x10;
        ((NavRequestMessage) request.b).uploadIntervalSeconds = uploadSec;

        int uploadTimeout = Math.max(1, mapConfig.uploadTimeoutSeconds);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x20;
        ((NavRequestMessage) request.b).uploadTimeoutSeconds = uploadTimeout;

        // The throttle is raised to at least 500 ms.
        int throttleMs = Math.max(500, timingConfig.throttleMillis);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x40;
        ((NavRequestMessage) request.b).throttleMillis = throttleMs;

        // The cooldown is at least the clamped throttle plus 100. For example, throttle 200 and
        // cooldown 300 gives throttle 500 and cooldown 600. Throttle 800 and cooldown 1000 keeps
        // 1000.
        int cooldownMs = Math.max(Math.max(500, timingConfig.throttleMillis) + 100, mapConfig.cooldownMillis);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x80;
        ((NavRequestMessage) request.b).cooldownMillis = cooldownMs;

        int maxRetryDelay = Math.max(0, mapConfig.maxRetryDelaySeconds);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x100;
        ((NavRequestMessage) request.b).maxRetryDelaySeconds = maxRetryDelay;

        // The lifetime and job count must be at least 1, while the job timeout and detour count
        // only need to be non-negative.
        int sessionLifetime = Math.max(1, mapConfig.sessionLifetimeSeconds);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x200;
        ((NavRequestMessage) request.b).sessionLifetimeSeconds = sessionLifetime;

        int maxConcurrentJobs = Math.max(1, mapConfig.maxConcurrentJobs);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x400;
        ((NavRequestMessage) request.b).maxConcurrentJobs = maxConcurrentJobs;

        int jobTimeout = Math.max(0, mapConfig.jobTimeoutSeconds);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x800;
        ((NavRequestMessage) request.b).jobTimeoutSeconds = jobTimeout;

        int maxDetour = Math.max(0, mapConfig.maxDetourCount);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x1000;
        ((NavRequestMessage) request.b).maxCount = maxDetour;

        boolean enablePrefetch = mapConfig.enablePrefetch;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x2000;
        ((NavRequestMessage) request.b).enablePrefetch = enablePrefetch;

        // The refresh flag is taken from the boolean durationSeconds setting.
        boolean enableRefresh = mapConfig.durationSeconds;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x4000;
        ((NavRequestMessage) request.b).enableRefresh = enableRefresh;

        boolean enableLogging = mapConfig.enableLogging;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x8000;
        ((NavRequestMessage) request.b).enableLogging = enableLogging;

        // History is clamped to the range 0 to 100. For example, 150 becomes 100 and -3 becomes 0.
        int maxHistory = Math.min(100, Math.max(0, mapConfig.maxHistorySize));
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x10000;
        ((NavRequestMessage) request.b).maxHistorySize = maxHistory;

        int pollInterval = Math.max(0, mapConfig.pollIntervalSeconds);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x20000;
        ((NavRequestMessage) request.b).pollIntervalSeconds = pollInterval;

        boolean enableRerouteAlerts = mapConfig.enableRerouteAlerts;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x40000;
        ((NavRequestMessage) request.b).enableRerouteAlerts = enableRerouteAlerts;

        int minRetries = Math.max(0, mapConfig.minRetries);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x80000;
        ((NavRequestMessage) request.b).minRetries = minRetries;

        // The minimum retry count is floored at 0 and the maximum at 1, each independently of the
        // other.
        int maxRetries = Math.max(1, mapConfig.maxRetries);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x40000000;
        ((NavRequestMessage) request.b).maxRetries = maxRetries;

        // 0x80000000 is the top bit of bitField0, so later presence bits go into bitField1.
        int maxCacheEntries = Math.max(1, mapConfig.maxCacheEntries);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField0 |= 0x80000000;
        ((NavRequestMessage) request.b).maxCacheEntries = maxCacheEntries;

        // Cache bytes and both thresholds are floored at 0. The warning threshold may be replaced
        // in the TRANSIT branch.
        int maxCacheBytes = Math.max(0, mapConfig.maxCacheBytes);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 1;
        ((NavRequestMessage) request.b).maxCacheBytes = maxCacheBytes;

        int warningThreshold = Math.max(0, mapConfig.warningThreshold);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 4;
        ((NavRequestMessage) request.b).warningThreshold = warningThreshold;

        int criticalThreshold = Math.max(0, mapConfig.criticalThreshold);
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 8;
        ((NavRequestMessage) request.b).criticalThreshold = criticalThreshold;

        boolean enableCaching = mapConfig.enableCaching;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x10;
        ((NavRequestMessage) request.b).enableCaching = enableCaching;

        boolean enableBatching = mapConfig.enableBatching;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x20;
        ((NavRequestMessage) request.b).enableBatching = enableBatching;

        // The override flag is always written as false with its presence bit set, so it is
        // explicitly present in every request.
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x80;
        ((NavRequestMessage) request.b).overrideEnabled = false;

        // The eight location values are copied without clamping, and getLocationSettings is called
        // once for each of them.
        float loc1 = locationProvider.getLocationSettings().gapMeters;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x100;
        ((NavRequestMessage) request.b).primaryFactor = loc1;

        float loc2 = locationProvider.getLocationSettings().lookaheadMeters;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x200;
        ((NavRequestMessage) request.b).secondaryFactor = loc2;

        float loc3 = locationProvider.getLocationSettings().minSpeed;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x400;
        ((NavRequestMessage) request.b).tertiaryFactor = loc3;

        float loc4 = locationProvider.getLocationSettings().maxSpeed;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x800;
        ((NavRequestMessage) request.b).quaternaryFactor = loc4;

        boolean locFlag = locationProvider.getLocationSettings().enabled;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x8000;
        ((NavRequestMessage) request.b).factorsEnabled = locFlag;

        int locType1 = locationProvider.getLocationSettings().shortDelayMs;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x10000;
        ((NavRequestMessage) request.b).primaryLimit = locType1;

        int locType2 = locationProvider.getLocationSettings().longDelayMs;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x20000;
        ((NavRequestMessage) request.b).secondaryLimit = locType2;

        int locType3 = locationProvider.getLocationSettings().timeoutMs;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x40000;
        ((NavRequestMessage) request.b).tertiaryLimit = locType3;

        // The batch size is copied as is; zero or negative values pass through.
        int batchSize = mapConfig.batchSize;
        if (!request.b.o()) request.r();
        ((NavRequestMessage) request.b).bitField1 |= 0x2000;
        ((NavRequestMessage) request.b).batchSize = batchSize;

        // A TRANSIT rate changes three fields. The warning threshold is replaced by alarmThreshold
        // only when alarmThreshold is positive. Autozoom stays true only if it was already true
        // and the view options are compact. Reroute is forced off.
        if (rateValue == RateValue.TRANSIT) {
            int alarmThreshold = mapConfig.alarmThreshold;
            if (alarmThreshold > 0) {
                if (!request.b.o()) request.r();
                ((NavRequestMessage) request.b).bitField1 |= 4;
                ((NavRequestMessage) request.b).warningThreshold = alarmThreshold;
            }
            // This reads back the autozoom value written above. For example, true with compact
            // false becomes false, and false stays false whatever compact is.
            boolean compactLocation = ((NavRequestMessage) request.b).enableAutoZoom
                && navViewOptions.compact;
            if (!request.b.o()) request.r();
            ((NavRequestMessage) request.b).bitField0 |= 2;
            ((NavRequestMessage) request.b).enableAutoZoom = compactLocation;
            if (!request.b.o()) request.r();
            ((NavRequestMessage) request.b).bitField0 |= 1;
            ((NavRequestMessage) request.b).rerouteEnabled = false;
        }
        if (mapConfig.enableCompression) {
            Optional<NestedConfig> routeHeader =
                Optional.ofNullable(null);
            if (routeHeader.isPresent()) {
                if (mapConfig.enableEncryption) {
                    NestedConfig encoded =
                        NavConfigConverter.convert(routeHeader.get());
                    if (!request.b.o()) request.r();
                    ((NavRequestMessage) request.b).routeHeader = encoded;
                    ((NavRequestMessage) request.b).bitField1 |= 0x40;
                } else {
                    var header = (RouteHeaderEditor) NestedConfig.DEFAULT_INSTANCE.u();
                    int typeId = HeaderTypes.toKnownType(routeHeader.get().height);
                    if (typeId == 0) typeId = 1;
                    if (!header.b.o()) header.r();
                    if (typeId == 0) throw null;
                    ((NestedConfig) header.b).height = typeId - 1;
                    ((NestedConfig) header.b).bitField0 |= 1;
                    if (!request.b.o()) request.r();
                    ((NavRequestMessage) request.b).routeHeader = (NestedConfig) header.u();
                    ((NavRequestMessage) request.b).bitField1 |= 0x40;
                }
            }
        }
        // The platform integer resource is looked up by name. getIdentifier returns 0 when it does
        // not exist, and then navBarMode and its presence bit are left unset.
        Resources contextResources = sessionManager.application.getResources();
        int resourceId = contextResources.getIdentifier("config_navBarInteractionMode", "integer", "android");
        if (resourceId != 0) {
            int interactionMode = contextResources.getInteger(resourceId);
            // Interaction modes 0, 1 and 2 map to navBarMode 1, 2 and 3. Any other value maps to
            // 0, and each case sets bit 0x1000 of bitField1.
            if (interactionMode == 0) {
                if (!request.b.o()) request.r();
                ((NavRequestMessage) request.b).navBarMode = 1;
                ((NavRequestMessage) request.b).bitField1 |= 0x1000;
            } else if (interactionMode == 1) {
                if (!request.b.o()) request.r();
                ((NavRequestMessage) request.b).navBarMode = 2;
                ((NavRequestMessage) request.b).bitField1 |= 0x1000;
            } else if (interactionMode == 2) {
                if (!request.b.o()) request.r();
                ((NavRequestMessage) request.b).navBarMode = 3;
                ((NavRequestMessage) request.b).bitField1 |= 0x1000;
            } else {
                if (!request.b.o()) request.r();
                ((NavRequestMessage) request.b).navBarMode = 0;
                ((NavRequestMessage) request.b).bitField1 |= 0x1000;
            }
        }

        // The finished message is packaged with the route reference, the new session id and the
        // optional instruction and value taken from the guided-route label.
        NavRequestMessage requestMessage = (NavRequestMessage) request.u();
        SessionStartRequest receiver =
            new SessionStartRequest(navContext, sessionId, requestMessage, instruction, distance);

        ThreadExecutors.shared.verify(true);
        // The session is started before any subscription is registered, so the listeners below are
        // attached to an already started session.
        sessionManager.startSession(receiver);
        ThreadExecutors.shared.verify(true);
        // Replaces any earlier subscription stored on the manager. It runs on the main executor
        // once the transport's enabled-state future notifies its listeners.
        sessionManager.subscription = new ActionTask(1, sessionManager, receiver);
        ((DeferredFuture) transport.enabledState.owner).addListener(sessionManager.subscription, mainExecutor);

        var hub = sessionManager.receiverHub;

        SignInState authState = SignInStates.current;
        // The listener key is the literal SIGNED_OUT when signed out, and the current account id
        // otherwise. It is stored on the manager as listenerRef.
        String stateName = authState.isSignedOut() ? "SIGNED_OUT" : authState.getAccountId();
        sessionManager.listenerRef = new PendingKey(sessionManager, stateName);
        ((LabelBase) ((ServiceHolder) hub.secondary).primary).addListener(sessionManager.listenerRef, mainExecutor);
        ThreadExecutors.shared.verify(true);

        // The transport's ready future is transformed on the main executor. Both completion
        // listeners then run on this class's executor, and onStart returns without waiting for any
        // of them.
        BaseFuture future = Pool.transform(
            transport.readyFuture(),
            new TaskJob(5, sessionManager, receiver),
            mainExecutor
        );
        future.addListener(
            new TaskRunner(22, this, bundle),
            this.executor
        );
        future.addListener(
            new DispatchRunnable(6, future),
            this.executor
        );
    }

    /**
     * If any listener throws, the remaining listeners, the reset and the clearing of the mode are
     * all skipped.
     */
    @Override
    public final void onStop(boolean isActive) {
        // Primary listeners are notified before secondary ones. Both are notified before the host
        // is reset and the voice guidance mode is cleared. secondaryListeners are notified only
        // here; onStart does not use them.
        SwitchConsumer dispatchEvent =
            new SwitchConsumer(0, isActive);
        // The same isActive flag is given to both listener groups and to reset. Selector 0 is used
        // for primary listeners and selector 1 for secondary ones.
        listeners.forEach(dispatchEvent);

        SwitchConsumer secondaryEvent =
            new SwitchConsumer(1, isActive);
        secondaryListeners.forEach(secondaryEvent);

        ThreadExecutors.shared.verify(true);

        navHost.reset(isActive);

        VoiceGuidanceState stateHolder = this.stateHolder;
        // Sets the mode back to null, undoing the value stored in onStart, and then calls
        // updateEnabled as onStart does.
        stateHolder.lastNavMode.set(null);
        stateHolder.updateEnabled();
    }
}
