/*
 * Owns the current navigation mode and switches between guided and free navigation. Every switch
 * goes through stopCurrentAndStartNewSession, which ends the running session via stopSession and
 * mints a new session reference. It then sets currentMode, calls that mode's handler and replays
 * the last camera state. ModeListener bindings added in register feed camera states and
 * guidance-stopped events back into these fields on ThreadExecutors.MAIN. startNavigating can also
 * launch an external navigation intent built from the selected route's waypoints and starts
 * guidance on the shared Mode session, while startFreeNavigation publishes an active cruising
 * state.
 */
package com.google.android.libraries.geo.navcore.service.base;

import android.net.Uri;
import android.os.Trace;

import app.future.ClockSource;
import app.future.MultiTask;

import app.guidance2.GuidanceRequest;
import app.guidance2.GuidanceRequestBuilder;
import app.guidance2.Mode;

import app.proto10.Label;
import app.proto10.LabelBuilder;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;

import app.stats.TimingStats;
import app.stats.TimingStatsBuilder;

import app.event.dispatch.AggregatedNavStatePublisher;

import app.imaging.RateValue;

import app.intent.IntentSource;

import app.adapter2.Adapter2;

import app.mapview.NavigationTimer;

import app.metrics2.NavigationMetrics;
import app.metrics2.TypedFeature;

import app.clearcut.IntGauge;

import app.navlisteners.NavListener;

import app.navigation.state.ServiceConfig;

import app.time.TimeSpan;

import app.util6.Utils;

import app.navevents.FreeNavEvent;
import app.navevents.GuidanceStoppedEvent;
import app.navevents.SessionEndedEvent;

import app.state.ValueHolder;

import media.util.ConstantMaps;

import app.tracing.TraceSection;
import app.tracing.Tracer;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import app.eventbus.IntentLauncher;
import app.eventbus.ListenerBinding;
import app.eventbus.ListenerRegistry;
import app.eventbus.RegistryOwner;

import app.modes.ModeNames;

import positioning.CameraState;
import app.camera.LocationFeature;
import navevents.SessionEvent;

import app.stats.StatsSink;

import nav.actions.NavigationHelper;
import nav.mode.NavState;

import guidance.NavMode;

import app.navstate.CruisingState;
import app.navstate.CruisingState;

import nav.session.LifecycleListener;
import app.route.RouteRef;

import app.sessionevents.SessionEventPublisher;

import app.tracking.StateTracker;

import y9.k2_2;
import y9.l2_2;
import y9.m3_2;
import y9.o7_2;
import y9.s2_2;
import y9.t7_2;

import threading.ThreadExecutors;

import app.client.ClientConfig;

import java.security.SecureRandom;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

import navigation.route.DurationCalculator;
import navigation.route.NavEntity;
import navigation.route.NavEntityBase;
import navigation.route.RouteProgress;

public final class NavigationModeController implements LifecycleListener {
    /**
     * Receives a new RouteRef for every session that is started.
     */
    public final ag_2 sessionHolder;
    public final ServiceConfig serviceConfig;
    public final Mode session;
    public final ClientConfig clientConfig;
    private final TimeSpan timeSpan;
    private final RegistryOwner registryOwner;
    /**
     * clockSource builds the executor map for the three listener bindings. executor runs the
     * GlyphRasterizer tasks queued by startNavigating.
     */
    private final ClockSource clockSource;
    private final IntentLauncher intentLauncher;
    private final NavListener freeNavHandler;
    private final NavListener guidedHandler;
    private final ClockSource executor;
    /**
     * Started by startNavigating for a walking route; read and reset by stopSession.
     */
    private final NavigationTimer timer;
    /**
     * Supplies the random 64-bit id of each new RouteRef.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Null whenever no session runs. It is set before the new mode's handler starts and cleared at
     * the end of stopSession.
     */
    public volatile NavMode currentMode = null;
    /**
     * The travel mode used when guidance stops and free navigation takes over. ModeListener
     * overwrites it from the current leg when that leg has a travel mode.
     */
    public RateValue travelMode = RateValue.DRIVE;
    /**
     * The latest camera state from a LocationFeature event. Nothing here clears it, so it is
     * replayed on every later mode start.
     */
    public CameraState pendingCameraState = null;

    public NavigationModeController(TimeSpan timeSpan, RegistryOwner registryOwner, ClockSource clockSource, ag_2 sessionHolder, IntentLauncher intentLauncher, ServiceConfig serviceConfig, Mode session, NavListener freeNavHandler, ClientConfig clientConfig, NavListener guidedHandler, ClockSource executor, NavigationTimer timer) {
        this.timeSpan = timeSpan;
        this.registryOwner = registryOwner;
        this.clockSource = clockSource;
        this.sessionHolder = sessionHolder;
        this.intentLauncher = intentLauncher;
        this.serviceConfig = serviceConfig;
        this.session = session;
        this.freeNavHandler = freeNavHandler;
        this.clientConfig = clientConfig;
        this.guidedHandler = guidedHandler;
        this.executor = executor;
        this.timer = timer;
    }

    @Override
    public final void register() {
        ThreadExecutors threadExecutors = ThreadExecutors.MAIN;
        // All three bindings run on ThreadExecutors.MAIN, each with a binding executor built from
        // clockSource.
        t7_2 executorMap = s2_2.g(threadExecutors, this.clockSource);
        l2_2 providerMapBuilder = new l2_2(1);
        // Indexes 0, 1 and 2 must stay paired with FreeNavEvent, LocationFeature and
        // GuidanceStoppedEvent, because ModeListener chooses its branch and its cast from the
        // index alone.
        providerMapBuilder.j(FreeNavEvent.class, new ModeListener(0, FreeNavEvent.class, this, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, executorMap)));
        providerMapBuilder.j(LocationFeature.class, new ModeListener(1, LocationFeature.class, this, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, executorMap)));
        providerMapBuilder.j(GuidanceStoppedEvent.class, new ModeListener(2, GuidanceStoppedEvent.class, this, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, executorMap)));
        m3_2 providerMapBuild = providerMapBuilder.q();
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.registryOwner;
        listenerRegistry.register(this, providerMapBuild);
    }

    @Override
    public final void unregister() {
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.registryOwner;
        listenerRegistry.unregister(this);
    }

    public final boolean startNavigating(NavState navState) {
        RateValue rateValue = RateValue.DRIVE;
        RouteProgress routeInfo = navState.session;
        int index = routeInfo.selectedIndex;
        // Queues a GlyphRasterizer on executor for every route whose travel mode is DRIVE, not
        // only the selected route.
        int i = 0;
        while (true) {
            int i2 = routeInfo.routeCount();
            if (i >= i2) {
                break;
            }
            DurationCalculator leg = routeInfo.routeAt(i);
            if (leg.travelMode == rateValue) {
                GlyphRasterizer glyphRasterizer = new GlyphRasterizer(0, leg);
                this.executor.execute(glyphRasterizer);
            }
            i++;
        }
        // A walking route starts the timer whose elapsed time stopSession may later record as a
        // duration metric.
        if (routeInfo.getSelectedRoute().travelMode == RateValue.WALK) {
            NavigationTimer navigationTimer = this.timer;
            navigationTimer.startTime = navigationTimer.clock.now();
            navigationTimer.started = true;
        }
        RateValue rateValue2 = routeInfo.getSelectedRoute().travelMode;
        IntentLauncher intentLauncher = this.intentLauncher;
        // The intent is built and launched before the session switch, and only when the launcher
        // reports enabled. An exception while building the URI leaves the current session running.
        if (intentLauncher.isEnabled()) {
            DurationCalculator durationCalculatorCurrentLeg = routeInfo.getSelectedRoute();
            RateValue rateValue3 = durationCalculatorCurrentLeg.travelMode;
            java.util.List waypoints = durationCalculatorCurrentLeg.waypoints;
            // Waypoints must not be empty, because the following subList(1, size) throws
            // IndexOutOfBoundsException on an empty list.
            NavEntityBase origin = waypoints.isEmpty() ? null : (NavEntityBase) waypoints.get(0);
            // The first waypoint is the origin; the rest are destinations.
            NavEntityBase[] destinations = (NavEntityBase[]) waypoints.subList(1, waypoints.size()).toArray(new NavEntityBase[0]);
            v9.k_2.e(destinations.length > 0);
            int i3 = 0;
            Uri uriBuild;
            while (true) {
                // Scans every destination first. One with neither address nor latLng makes
                // uriBuild null, which the requireNonNull after the loop turns into a
                // NullPointerException before anything is launched.
                if (i3 < destinations.length) {
                    NavEntity navEntityBase = (NavEntity) destinations[i3];
                    // A destination without a query and without a position gives no URI.
                    if (navEntityBase.address == null && navEntityBase.latLng == null) {
                        uriBuild = null;
                        break;
                    }
                    i3++;
                    continue;
                }
                Uri.Builder builderAppendPath = new Uri.Builder().scheme("google.navigation").path("/");
                builderAppendPath.appendQueryParameter("target", "n");
                // Falls back to the DRIVE name when the route's travel mode has no name.
                String strNameOf = ModeNames.nameOf(rateValue3);
                if (strNameOf == null) {
                    strNameOf = ModeNames.nameOf(rateValue);
                }
                builderAppendPath.appendQueryParameter("mode", strNameOf);
                if (origin != null) {
                    NavEntity originEntity = (NavEntity) origin;
                    com.google.android.libraries.navigation.internal.pk.h0_2 latLng = originEntity.latLng;
                    if (latLng != null) {
                        // sll uses Double's default text form, so 1.5 and -2.25 give "1.5,-2.25",
                        // unlike the fixed six decimals used for ll.
                        double d = latLng.a;
                        double d2 = latLng.b;
                        StringBuilder sb = new StringBuilder(String.valueOf(d).length() + 1 + String.valueOf(d2).length());
                        sb.append(d);
                        sb.append(",");
                        sb.append(d2);
                        builderAppendPath.appendQueryParameter("sll", sb.toString());
                    }
                    String str = originEntity.address;
                    if (str != null) {
                        builderAppendPath.appendQueryParameter("s", str);
                    }
                    String str2 = originEntity.name;
                    if (str2 != null) {
                        builderAppendPath.appendQueryParameter("stitle", str2);
                    }
                    if (originEntity.featureId != null) {
                        builderAppendPath.appendQueryParameter("sftid", originEntity.featureId.d());
                    }
                }
                int size = destinations.length;
                // With several destinations, missing values are sent as empty parameters.
                String emptyValue = size > 1 ? "" : null;
                // Parameters repeat once per destination, in order. For example, two destinations
                // where only the first has a name give two title parameters, the second one empty,
                // while a single nameless destination gives no title at all.
                for (int i4 = 0; i4 < size; i4++) {
                    NavEntity navEntityBase2 = (NavEntity) destinations[i4];
                    com.google.android.libraries.navigation.internal.pk.h0_2 latLng2 = navEntityBase2.latLng;
                    String strValueOf;
                    if (latLng2 != null) {
                        // Locale.US keeps the decimal separator a dot; lat 1.5 and lng -2.25 give
                        // "1.500000,-2.250000".
                        Locale locale = Locale.US;
                        double d3 = latLng2.a;
                        strValueOf = String.format(locale, "%.6f,%.6f", Double.valueOf(d3), Double.valueOf(latLng2.b));
                    } else {
                        strValueOf = emptyValue;
                    }
                    if (strValueOf != null) {
                        builderAppendPath.appendQueryParameter("ll", strValueOf);
                    }
                    String str3 = navEntityBase2.address;
                    if (str3 == null) {
                        str3 = emptyValue;
                    }
                    if (str3 != null) {
                        builderAppendPath.appendQueryParameter("q", str3);
                    }
                    String str4 = navEntityBase2.name;
                    if (str4 == null) {
                        str4 = emptyValue;
                    }
                    if (str4 != null) {
                        builderAppendPath.appendQueryParameter("title", str4);
                    }
                    com.google.android.libraries.navigation.internal.pk.b0_2 fidValue2 = navEntityBase2.featureId;
                    String token;
                    if (fidValue2 != null) {
                        // The token is a TimingStats message whose startTimeMillis and
                        // durationMillis are copied from the destination's featureId, with bits 16
                        // and 32 of count set for those two fields. It is serialized and encoded
                        // as URL-safe Base64 with padding.
                        com.google.android.libraries.navigation.internal.proto.v_2 timingStatsBuilderNewBuilder = (TimingStatsBuilder) TimingStats.defaultInstance.u(); // the declared name of its default instance
                        long j = fidValue2.a;
                        if (!timingStatsBuilderNewBuilder.b.o()) {
                            timingStatsBuilderNewBuilder.r();
                        }
                        TimingStats timingStats = (TimingStats) timingStatsBuilderNewBuilder.b;
                        timingStats.count |= 16;
                        timingStats.startTimeMillis = j;
                        long j2 = fidValue2.b;
                        if (!timingStatsBuilderNewBuilder.b.o()) {
                            timingStatsBuilderNewBuilder.r();
                        }
                        TimingStats timingStats2 = (TimingStats) timingStatsBuilderNewBuilder.b;
                        timingStats2.count |= 32;
                        timingStats2.durationMillis = j2;
                        com.google.android.libraries.navigation.internal.proto.v0_2 timingStatsMessage = (TimingStats) timingStatsBuilderNewBuilder.u();
                        token = java.util.Base64.getUrlEncoder().encodeToString(timingStatsMessage.l());
                    } else {
                        token = emptyValue;
                    }
                    if (token != null) {
                        builderAppendPath.appendQueryParameter("token", token);
                    }
                }
                uriBuild = builderAppendPath.build();
                break;
            }
            Objects.requireNonNull(uriBuild);
            intentLauncher.launch(new IntentSource(uriBuild.toString()));
        }
        // The new guided session takes the selected route's travel mode, and any running session
        // is stopped first.
        stopCurrentAndStartNewSession(NavMode.GUIDED_NAV, rateValue2, navState);
        Mode navigationSession = this.session;
        CameraState cameraState = navigationSession.cameraState.get();
        com.google.android.libraries.navigation.internal.proto.v_2 guidanceRequestBuilderNewBuilder = (GuidanceRequestBuilder) GuidanceRequest.DEFAULT_INSTANCE.u();
        // Every route, not only the selected one, is copied into the request's items.
        java.util.List places = routeInfo.routes; // the request's items are the routes
        if (!guidanceRequestBuilderNewBuilder.b.o()) {
            guidanceRequestBuilderNewBuilder.r();
        }
        GuidanceRequest guidanceRequest = (GuidanceRequest) guidanceRequestBuilderNewBuilder.b;
        s0 protoList = guidanceRequest.items;
        if (!((a2_2) protoList).a) {
            guidanceRequest.items = ConstantMaps.copyWithDoubledCapacity(protoList);
        }
        com.google.android.libraries.navigation.internal.proto.v_2.l(places, guidanceRequest.items);
        u2_2 extensionValue = v2_2.b;
        if (!guidanceRequestBuilderNewBuilder.b.o()) {
            guidanceRequestBuilderNewBuilder.r();
        }
        GuidanceRequest guidanceRequest2 = (GuidanceRequest) guidanceRequestBuilderNewBuilder.b;
        extensionValue.getClass();
        guidanceRequest2.extension = extensionValue;
        // True when the selected route is not the first. It is used both as the request's restart
        // flag and as startGuidance's third argument.
        boolean z = index != 0;
        if (!guidanceRequestBuilderNewBuilder.b.o()) {
            guidanceRequestBuilderNewBuilder.r();
        }
        ((GuidanceRequest) guidanceRequestBuilderNewBuilder.b).restart = z;
        guidanceRequestBuilderNewBuilder.u();
        // The catch mirrors try-with-resources: on failure the trace section is ended, an error
        // from ending it is added as suppressed, and the original throwable is rethrown.
        TraceSection traceSectionAutoTraceSection = Tracer.beginSection("NavigationInternal.startNavigating");
        boolean started;
        try {
            ThreadExecutors.MAIN.check(true);
            StateTracker stateTracker = navigationSession.stateTracker;
            stateTracker.begin();
            // The camera state read after the session switch is handed to startGuidance. If
            // guidance starts and the camera is enabled, it is also pushed as an update.
            if (navigationSession.startGuidance(routeInfo, false, z, false, 1, null, cameraState) && navigationSession.cameraEnabled) {
                navigationSession.notifyUpdate(cameraState, true);
            }
            routeInfo.getSelectedRoute();
            navigationSession.simulatedDrive.onStarted();
            SessionEventPublisher sessionEventPublisher = navigationSession.sessionEventPublisher;
            sessionEventPublisher.getClass();
            SessionEvent sessionEvent = new SessionEvent(null);
            ((ListenerRegistry) sessionEventPublisher.eventBus).post(sessionEvent);
            stateTracker.track(routeInfo.getSelectedRoute());
            // Returns the session's started flag as it stands after all these steps, not
            // startGuidance's return value.
            started = navigationSession.started;
        } catch (Throwable th) {
            if (traceSectionAutoTraceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (traceSectionAutoTraceSection != null) {
            Trace.endSection();
        }
        return started;
    }

    public final void startFreeNavigation(RateValue rateValue) {
        Objects.requireNonNull(Collections.EMPTY_LIST);
        // rateValue must be non-null. It travels in a ValueHolder on a FREE_NAV NavState and is
        // read back from the copied state, so the session, the cruising state and the posted
        // Adapter2 all get the same value.
        Objects.requireNonNull(rateValue);
        ValueHolder keyedHolderOf = new ValueHolder(rateValue);
        NavState navStateBuilder = new NavState();
        NavMode navMode = navStateBuilder.mode = NavMode.FREE_NAV;
        navStateBuilder.options = keyedHolderOf;
        NavState navState2 = new NavState(navStateBuilder);
        ValueHolder keyedHolderOptions = navState2.options;
        keyedHolderOptions.getClass();
        RateValue mode = keyedHolderOptions.value;
        stopCurrentAndStartNewSession(navMode, mode, navState2);
        AggregatedNavStatePublisher aggregatedNavStatePublisher = (AggregatedNavStatePublisher) this.clientConfig.get();
        // After the switch, any simulation is stopped, and the cruising state is marked active
        // with the new travel mode before it is published.
        aggregatedNavStatePublisher.publisher.stopSimulation();
        CruisingState cruisingState = aggregatedNavStatePublisher.lock;
        cruisingState.travelMode = mode;
        cruisingState.active = true;
        aggregatedNavStatePublisher.publishCruisingNavState();
        // Posts the same options holder that carried the travel mode, on the nav-state source.
        Adapter2 adapter2 = new Adapter2(keyedHolderOptions);
        ((ListenerRegistry) aggregatedNavStatePublisher.navStateSource).post(adapter2);
    }

    /**
     * Does nothing when no mode is current. Otherwise z goes to the matching handler's onStop,
     * and z2 sets the session's suspended flag only in the branch that deactivates freeNavHandler.
     * Always ends with currentMode null and a SessionEndedEvent posted.
     */
    public final void stopSession(boolean z, boolean z2) {
        // A second call after a stop returns here, so SessionEndedEvent is not posted twice.
        if (this.currentMode == null) {
            return;
        }
        int iOrdinal = this.currentMode.ordinal();
        if (iOrdinal == 0) {
            // The ordinal-0 handler only gets onStop; the suspended flag and the timer are left
            // untouched.
            this.guidedHandler.onStop(z);
        } else if (iOrdinal == 1) {
            if (z2) {
                this.session.setSuspended(true);
            } else {
                this.session.setSuspended(false);
            }
            this.freeNavHandler.onStop(z);
            NavigationTimer navigationTimer = this.timer;
            boolean z3 = navigationTimer.started;
            long j = navigationTimer.startTime;
            TypedFeature typedFeature = NavigationMetrics.NAVIGATION_MODE_DURATION;
            // The metric is recorded only when the timer was started and a stats sink exists. Its
            // value is whole seconds, truncated (95,500 ms records 95), stored as the label's
            // level with bit 1048576 of the state's count set, and the gauge value passed is -1.
            if (z3) {
                Duration durationOfMillis = Duration.ofMillis(navigationTimer.clock.now() - j);
                StatsSink statsSink = navigationTimer.stats;
                if (statsSink != null) {
                    com.google.android.libraries.navigation.internal.proto.v_2 labelBuilderNewBuilder = (LabelBuilder) Label.DEFAULT_INSTANCE.u();
                    int seconds = (int) durationOfMillis.toSeconds();
                    if (!labelBuilderNewBuilder.b.o()) {
                        labelBuilderNewBuilder.r();
                    }
                    Label label = (Label) labelBuilderNewBuilder.b;
                    label.code |= 1;
                    label.level = seconds;
                    com.google.android.libraries.navigation.internal.proto.v_2 navigationStateBuilderNewBuilder = (NavigationStateBuilder) NavigationState.DEFAULT_INSTANCE.u();
                    Label label2 = (Label) labelBuilderNewBuilder.u();
                    if (!navigationStateBuilderNewBuilder.b.o()) {
                        navigationStateBuilderNewBuilder.r();
                    }
                    NavigationState navigationState = (NavigationState) navigationStateBuilderNewBuilder.b;
                    navigationState.label = label2;
                    navigationState.count |= 1048576;
                    ((IntGauge) statsSink.get(typedFeature)).recordWithMetadata(-1, (NavigationState) navigationStateBuilderNewBuilder.u());
                }
            }
            // Reset even when nothing was recorded, so the next metric needs a fresh start from
            // startNavigating.
            navigationTimer.started = false;
        }
        this.currentMode = null;
        RegistryOwner registryOwner = this.registryOwner;
        SessionEndedEvent sessionEndedEvent = new SessionEndedEvent();
        ((ListenerRegistry) registryOwner).post(sessionEndedEvent);
    }

    private final void stopCurrentAndStartNewSession(NavMode navMode, RateValue rateValue, NavState navState) {
        TraceSection traceSectionAutoTraceSection = Tracer.beginSection("NavigationModeController.stopCurrentAndStartNewSession");
        try {
            // The second argument is true only when the new mode is FREE_NAV. stopSession applies
            // it to the session's suspended flag only if the old mode has ordinal 1.
            stopSession(false, navMode == NavMode.FREE_NAV);
            v9.k_2.s(this.currentMode == null);
            // Each session gets a fresh random id plus the time span's start and elapsed
            // milliseconds, and sessionHolder sees it before any handler starts.
            long jNextLong = this.random.nextLong();
            TimeSpan timeSpan = this.timeSpan;
            RouteRef sessionInfo = new RouteRef(jNextLong, timeSpan.start(), Duration.ofMillis(timeSpan.elapsedMillis()));
            this.sessionHolder.update(sessionInfo);
            NavigationHelper navigationHelper = new NavigationHelper(navMode, rateValue, sessionInfo, navState);
            // Set before the handler's onStart, so events arriving during the start
            // already see the new mode.
            this.currentMode = navMode;
            // After onStart, a pending camera state is replayed the same way ModeListener handles
            // a new one for that ordinal. A mode with any other ordinal becomes current without
            // any handler being started.
            int iOrdinal = navMode.ordinal();
            if (iOrdinal == 0) {
                this.guidedHandler.onStart(navigationHelper);
                CameraState cameraState = this.pendingCameraState;
                if (cameraState != null) {
                    AggregatedNavStatePublisher aggregatedNavStatePublisher = (AggregatedNavStatePublisher) this.clientConfig.get();
                    aggregatedNavStatePublisher.getClass();
                    ThreadExecutors.MAIN.check(true);
                    CruisingState routeSnapshot = aggregatedNavStatePublisher.lock;
                    routeSnapshot.route = cameraState;
                    routeSnapshot.setRoute(cameraState);
                    aggregatedNavStatePublisher.publishCruisingNavState();
                }
            } else if (iOrdinal == 1) {
                this.freeNavHandler.onStart(navigationHelper);
                CameraState cameraState = this.pendingCameraState;
                if (cameraState != null) {
                    ServiceConfig serviceConfig = this.serviceConfig;
                    serviceConfig.getClass();
                    MultiTask multiTask = new MultiTask(1, serviceConfig, cameraState, false);
                    serviceConfig.context.submit(multiTask);
                }
            }
        } catch (Throwable th) {
            // Same trace cleanup as in startNavigating. An exception thrown by a handler leaves
            // currentMode already set to the new mode.
            if (traceSectionAutoTraceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (traceSectionAutoTraceSection != null) {
            Trace.endSection();
        }
    }
}
