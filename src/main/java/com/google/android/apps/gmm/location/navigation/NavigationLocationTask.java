/*
 * Turns each event-bus delivery into work on a location-pipeline object, choosing the handler from
 * the two selectors fixed at construction. The main path takes an Android fix on the location
 * thread and does the following in order: clamps its timestamp, drops it when processing lags, and
 * filters it by provider and accuracy. It then feeds the fix to count tracking, the
 * geomagnetic-field estimate, the native inertials monitor and the snapping tracer, and optionally
 * snaps it before emitting it with the unmodified fix attached. The other handlers write pressure
 * and inertial positions into the pipeline's event log. They also pass travel-mode, guidance-alert
 * and foreground changes to the native snapping tracer, and pass sensor summaries and snapped
 * locations to the native inertials monitor. All mutable state lives on the targets; the task
 * itself keeps only its two final selectors.
 */
package com.google.android.apps.gmm.location.navigation;

import android.hardware.GeomagneticField;
import android.location.Location;
import android.os.Trace;

import checks.Checks;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.clearcut.DistributionRecorder;

import enums.RenderModes;

import media.util.ConstantMaps;

import eventbus.BaseTask;
import eventbus.ListenerBus;
import events.EventSink;

import inertials.InertialsEvent;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import levels.LogLevel;

import location.CameraState;
import location.GmmLocationBuilder;
import location.Locations;
import location.ResourceRef;
import location.Waypoint;

import logging.NativeLoader;
import logging.ErrorReporter;

import app.nav.proto.LatLngMessage;
import app.nav.proto.PayloadBuilder;
import app.nav.proto.PointBuilder;
import app.nav.proto.SpeedSample;
import app.nav.proto.StepListBuilder;
import app.nav.proto.TallyBuilder;
import app.nav.proto.Value;

import app.maps.util.MapsUtils;

import app.feature.Feature;

import app.adapter2.Adapter2;

import nav.actions.NavigationHelper;

import app.gps.SpeedReading;
import app.gps.LocationTimeoutEvent;
import app.gps.IntegratorStartEvent;
import app.gps.LocationUpdate;
import app.gps.PressureEvent;

import sources.SourceDetail;

import statkeys.LocationStats;

import app.stats.StatsSink;

import threading.ThreadExecutors;

import app.time.TimeSpan;

import tracing.TraceSection;
import tracing.Tracer;

import app.imaging.RateValue;

import v4.Builder;
import v4.CurveSegment;
import v4.ExtraData;
import v4.GlyphRasterizer;
import v4.InertialsHolder;
import v4.InertialsMonitorJni;
import v4.RouteRequest;
import v4.SnapTimer;
import appstate.ForegroundEvent;
import alerts.AlertEndedEvent;
import alerts.AlertQueuedEvent;
import alerts.AlertStartedEvent;
import alerttypes.AlertType;
import enumutil.EnumCodes;
import app.proto13.Side;
import navigation.route.TimedStep;
import app.navigation.proto2.CameraStateBuilder;
import app.navigation.proto2.ConfigBuilder;
import app.navigation.proto2.RouteConfig;
import app.navigation.proto2.RouteStepInfo;
import app.navigation.proto2.TimingBuilder2;
import app.navigation.proto2.TrafficStatus;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import eventbus.StateChannel;
import inertialevents.InertialStateEvent;
import location.SnappedWrapper;
import sensorevents.SummaryEvent;
import v4.InertialState;

/**
 * Event-bus task of the location pipeline: mode picks the handler family (0 a LocationPipeline
 * target; 1 the snapping tracer of a Mode target: travel mode, guidance alerts queued/started/ended
 * and foregroundness; 2 the inertials monitor), caseIndex the event. Each handler casts target and
 * event to the types its case expects, so a mismatch fails with ClassCastException.
 */
public final class NavigationLocationTask extends BaseTask {

    /**
     * Read on every delivery by dispatch. Only 0 and 1 are tested explicitly, so every other
     * value, negative ones included, reaches the inertials handlers.
     */
    public final int mode;
    /**
     * Matched against each family's switch. A value with no listed case falls to that family's
     * default branch. For a LocationPipeline target that branch throws; for a Mode target it
     * accepts only a null event; for an InertialsHolder target it treats the event as a
     * SnappedWrapper.
     */
    public final int caseIndex;

    // mode picks the handler family, caseIndex the event handled within it.
    public NavigationLocationTask(int caseIndex, Class eventType, Object subscriber, ThreadExecutors threadListeners, Executor executor, int mode) {
        super(eventType, subscriber, threadListeners, executor);
        this.mode = mode;
        this.caseIndex = caseIndex;
    }

    /**
     * Handlers for events delivered to a LocationPipeline target. Cases that throw
     * ConstantMaps.castFailure accept no event.
     */
    private void handleLocation(Feature event) {
        switch (caseIndex) {
            case 0: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
            case 1: {
                LocationPipeline locationPipeline2 = (LocationPipeline) target;
                // The event must be a LocationUpdate. An invalid converted fix leaves through the
                // break before any pipeline state changes, so lastOutputTime, pendingLocation and
                // the timeouts stay as they were.
                Location locationInternal = ((LocationUpdate) event).location;
                GmmLocationBuilder locationBuilder = Locations.fromAndroid(locationInternal);
                if (!locationBuilder.isValid()) {
                    break;
                }
                TimeSpan clock = locationPipeline2.timer;
                long now = clock.elapsedMillis();
                // A fix without an elapsed-realtime stamp skips the clamp. Example: the timer
                // reads 10000 ms and the fix is stamped 10250 ms, so the stamp is rewritten to
                // 10000 ms and later age and snap calculations never see a negative age.
                if (locationBuilder.elapsedRealtime != null && MapsUtils.roundDurationToMillis(locationBuilder.getElapsedRealtime()).toMillis() > now) {
                    clock.elapsedMillis();
                    MapsUtils.roundDurationToMillis(locationBuilder.getElapsedRealtime()).toMillis();
                    clock.elapsedMillis();
                    // Fixes stamped in the future are clamped to now.
                    locationBuilder.elapsedRealtime = Duration.ofMillis(now);
                }
                ThreadExecutors locationThread = ThreadExecutors.LOCATION_THREAD;
                // Every helper touched below belongs to the location thread, so the same assertion
                // is repeated before each of them rather than once here.
                locationThread.assertThread(true);
                // A suspended or disabled pipeline drops the fix through the break. Unlike a
                // filtered fix, it is not kept as pendingLocation, and lastOutputTime is not
                // refreshed.
                if (locationPipeline2.suspended || locationPipeline2.disabled) {
                    break;
                }
                // The lag check applies only to fixes with a nonzero realtime stamp that do not
                // come from a mock provider. The age is the timer reading minus the fix stamp
                // converted from nanoseconds to milliseconds.
                if (locationInternal.getElapsedRealtimeNanos() != 0L && !locationInternal.isFromMockProvider()) {
                    long nowMillis = clock.elapsedMillis();
                    long ageMillis = nowMillis - TimeUnit.NANOSECONDS.toMillis(locationInternal.getElapsedRealtimeNanos());
                    // A fix counts as lagging when it is 4 to 60 seconds old and the previous
                    // output was less than 333 ms ago. Example: the timer reads 20000 ms, the fix
                    // is stamped 15000 ms and the last output was at 19800 ms, so the age is 5000
                    // ms and the fix is lagging.
                    if (ageMillis > 4000L && ageMillis < 60000L && nowMillis - locationPipeline2.lastOutputTime < 333L) {
                        Double ageSeconds = ageMillis * 0.001;
                        // Each lagging fix adds 2 to backlog, and each fix that is not lagging
                        // removes 1, with 0 as the floor. After 26 consecutive lagging fixes the
                        // backlog reaches 52. If the last snap took over 500 ms, the drop is
                        // logged; either way the fix is discarded.
                        if ((locationPipeline2.backlog += 2) > 50 && locationPipeline2.snapMillis > 500L) {
                            LocationPipeline.logger.at(LogLevel.DEFAULT).withSiteId(331)
                                    .log("Location processing backlogged by %f sec, and last snap took %f sec (last output %f sec ago).",
                                            ageSeconds,
                                            locationPipeline2.snapMillis * 0.001,
                                            (nowMillis - locationPipeline2.lastOutputTime) * 0.001);
                            return;
                        }
                        // Stale fixes are dropped while processing lags behind.
                        break;
                    }
                    locationPipeline2.backlog = Math.max(0, locationPipeline2.backlog - 1);
                }
                // The GPS filters below use the provider of the Android fix. The provider-priority
                // filter further down reads the builder's provider instead, which the navigation
                // helper may already have adjusted.
                String provider = locationInternal.getProvider();
                NavigationHelper navigationHelper = locationPipeline2.navigationHelper;
                if (navigationHelper != null) {
                    navigationHelper.adjustLocation(locationBuilder);
                }
                // Every rejection inside this block sets locationBuilder to null and breaks out.
                // The code after the block then keeps the Android fix as pendingLocation instead
                // of emitting anything.
                filter: {
                    if (Objects.equals(provider, "gps") || Objects.equals(provider, "Car-GPS")) {
                        // gps and Car-GPS fixes each go through their own rejection filter. A
                        // rejected fix never reaches the accuracy smoothing below.
                        if (Objects.equals(provider, "gps")
                                ? locationPipeline2.gpsFilter.shouldReject(locationBuilder)
                                : Objects.equals(provider, "Car-GPS") && locationPipeline2.carGpsFilter.shouldReject(locationBuilder)) {
                            locationBuilder = null;
                            break filter;
                        }
                        RouteRequest routeRequest = locationPipeline2.smoothing;
                        // Smoothing applies only to fixes whose accuracy is at most 96 m, and only
                        // those fixes advance lastTimeMs. The lastTimeMs > 0 test keeps the very
                        // first accurate fix from counting as a gap.
                        if (locationBuilder.accuracy <= 96.0F) {
                            long epochMilli = routeRequest.clock.elapsedMillis();
                            long lastTime = routeRequest.lastTimeMs;
                            // After a gap of more than 60 s, the boost starts at twice the new
                            // fix's accuracy, capped at 60 m. Example: a 10 m fix after a 70 s gap
                            // sets the boost to 20 m, so that fix's accuracy becomes 20 m.
                            if (lastTime > 0L && epochMilli - lastTime > 60000L) {
                                float accuracy = locationBuilder.accuracy;
                                routeRequest.boostSpeed = Math.min(60.0F, accuracy + accuracy);
                                routeRequest.boostStartMs = epochMilli;
                            }
                            routeRequest.lastTimeMs = epochMilli;
                            double boost = routeRequest.boostSpeed;
                            if (boost > 0.0) {
                                // The boost halves every ten seconds.
                                double decayed = Math.exp((epochMilli - routeRequest.boostStartMs) / 1000.0 * Math.log(0.5) / 10.0) * boost;
                                // The boost stops once the decayed value falls below the fix's own
                                // accuracy. Continuing the example, a 10 m fix 10 s later gets
                                // exactly 10 m, and one 20 s later gets 5 m, which clears the
                                // boost and leaves that fix at 10 m.
                                if (decayed < locationBuilder.accuracy) {
                                    routeRequest.boostSpeed = 0.0;
                                } else {
                                    locationBuilder.accuracy = (float) decayed;
                                }
                            }
                        }
                    }
                    ExtraData extraData = locationPipeline2.providerTimeouts;
                    String str = locationBuilder.provider;
                    // A geoa fix always passes this filter and touches both the geoa and Any GPS
                    // keys. Every other fix is dropped while isStale("geoa") is false.
                    if (Objects.equals(str, "geoa")) {
                        extraData.touch("geoa");
                        extraData.touch("Any GPS");
                        locationBuilder.details().gpsAccurate = true;
                        locationBuilder.isGps = true;
                    } else {
                        if (!extraData.isStale("geoa")) {
                            locationBuilder = null;
                            break filter;
                        }
                        // A network fix is dropped while Any GPS is not stale. Otherwise it goes
                        // straight on to count tracking, without the GPS flags or the bluewave and
                        // Car-GPS checks.
                        if (Objects.equals(str, "network")) {
                            if (!extraData.isStale("Any GPS")) {
                                locationBuilder = null;
                                break filter;
                            }
                        } else {
                            boolean gpsLike;
                            // gpsLike is true for gps, Car-GPS and bluewave, and for fused fixes
                            // whose sourceType is 1. accurate additionally requires an accuracy
                            // value of at most 96 m.
                            if (!Objects.equals(str, "gps")
                                    && (!Objects.equals(str, "Car-GPS") && !Objects.equals(str, "bluewave"))) {
                                String sourceProvider = locationBuilder.provider;
                                int sourceType = locationBuilder.sourceType;
                                gpsLike = Objects.equals(sourceProvider, "fused") && sourceType == 1;
                            } else {
                                gpsLike = true;
                            }
                            boolean accurate = gpsLike && locationBuilder.hasAccuracy() && locationBuilder.accuracy <= 96.0F;
                            // A bluewave fix must be accurate or it is dropped. An accepted one
                            // touches bluewave and Any GPS and is flagged as an accurate GPS fix.
                            if (Objects.equals(str, "bluewave")) {
                                if (!accurate) {
                                    locationBuilder = null;
                                    break filter;
                                }
                                extraData.touch("bluewave");
                                extraData.touch("Any GPS");
                                locationBuilder.details().gpsAccurate = true;
                                locationBuilder.isGps = true;
                            } else {
                                // Other GPS-like fixes touch Any GPS whatever their accuracy, and
                                // gpsAccurate records whether they met the 96 m bound. A Car-GPS
                                // fix touches its own key only when it is accurate.
                                if (gpsLike) {
                                    extraData.touch("Any GPS");
                                    locationBuilder.details().gpsAccurate = accurate;
                                    locationBuilder.isGps = true;
                                }
                                if (Objects.equals(str, "Car-GPS") && accurate) {
                                    extraData.touch("Car-GPS");
                                }
                                // While bluewave is not stale, only Car-GPS fixes survive this
                                // check.
                                if (!Objects.equals(str, "Car-GPS") && !extraData.isStale("bluewave")) {
                                    locationBuilder = null;
                                    break filter;
                                }
                                // Reaching here, a fix is either Car-GPS or bluewave is stale. A
                                // Car-GPS fix is dropped when bluewave is fresh, and any other fix
                                // is dropped when Car-GPS is fresh, but in both cases only if the
                                // fix has no speed or a speed below 3.0. Example: a gps fix moving
                                // at 2.5 while Car-GPS is fresh is dropped, while the same fix at
                                // 5.0 is kept.
                                if ((!extraData.isStale("bluewave") || !extraData.isStale("Car-GPS") && !Objects.equals(str, "Car-GPS"))
                                        && (!locationBuilder.hasSpeed() || locationBuilder.speed < 3.0)) {
                                    locationBuilder.build();
                                    locationBuilder = null;
                                    break filter;
                                }
                            }
                        }
                    }
                    CurveSegment curveSegment = locationPipeline2.countTracker;
                    locationThread.assertThread(true);
                    long segmentTime = curveSegment.clock.elapsedMillis();
                    int count;
                    // A fix that carries a count stamps lastCountMillis and marks the tracker as
                    // having a count. A fix without one uses -1, which suppresses the report
                    // below.
                    if (locationBuilder.hasCount) {
                        curveSegment.lastCountMillis = segmentTime;
                        count = locationBuilder.count;
                        curveSegment.hasCount = true;
                    } else {
                        count = -1;
                    }
                    if (locationBuilder.countReset) {
                        curveSegment.lastResetMillis = segmentTime;
                    }
                    // A report is made only for a fix with a count, and only when at least 5000 ms
                    // have passed since lastReportMillis. NaN is passed as the third value.
                    if (segmentTime - -5000L >= 5000L && segmentTime - curveSegment.lastReportMillis >= 5000L && count != -1) {
                        locationThread.assertThread(true);
                        curveSegment.report(segmentTime, count, Double.NaN);
                    }
                    GlyphRasterizer glyphRasterizer = locationPipeline2.glyphRasterizer;
                    locationThread.assertThread(true);
                    if (locationBuilder.sourceInfo().trusted) {
                        if (locationBuilder.hasSpeed() && locationBuilder.speed > 10.0F) {
                            glyphRasterizer.getClass();
                        }
                        glyphRasterizer.getClass();
                    }
                    Builder extraBuilder = locationPipeline2.extraBuilder;
                    locationThread.assertThread(true);
                    if (locationBuilder.sourceInfo().trusted) {
                        extraBuilder.getClass();
                    }
                    InertialsHolder inertialsHolder = locationPipeline2.inertialsMonitor;
                    locationThread.assertThread(true);
                    // The field estimate is refreshed only from trusted fixes, and only when more
                    // than 300000 ms (5 minutes) have passed on the fix's elapsed clock since the
                    // last refresh. It is computed at the fix position at altitude 0 and at the
                    // holder's current wall-clock time.
                    if (locationBuilder.sourceInfo().trusted
                            && MapsUtils.roundDurationToMillis(locationBuilder.getElapsedRealtime()).toMillis() - inertialsHolder.lastFieldUpdateMillis > 300000L) {
                        GeomagneticField geomagneticField = new GeomagneticField((float) locationBuilder.latitude, (float) locationBuilder.longitude, 0.0F,
                                inertialsHolder.clock.now().toEpochMilli());
                        inertialsHolder.lastFieldUpdateMillis = MapsUtils.roundDurationToMillis(locationBuilder.getElapsedRealtime()).toMillis();
                        // GeomagneticField reports nanoteslas, so dividing by 1000 stores
                        // microteslas. Example: 20000 nT is stored as 20.0.
                        inertialsHolder.horizontalFieldStrength = geomagneticField.getHorizontalStrength() / 1000.0F;
                    }
                    InertialsMonitor monitor = inertialsHolder.monitor;
                    long holderTime = inertialsHolder.clock.elapsedMillis();
                    float fieldStrength = inertialsHolder.horizontalFieldStrength;
                    locationThread.assertThread(true);
                    InertialsEvent inertialsEvent;
                    // An inactive monitor produces no event. An active one receives the fix, with
                    // NaN standing in for any absent accuracy, speed, speed accuracy, bearing or
                    // bearing accuracy, along with the holder's clock time and the stored field
                    // strength.
                    if (!monitor.isActive()) {
                        inertialsEvent = null;
                    } else {
                        n0_2 point = locationBuilder.getPoint();
                        String providerName = (String) Checks.orDefault(locationBuilder.provider, "unknown");
                        long fixMillis = MapsUtils.roundDurationToMillis(locationBuilder.getElapsedRealtime()).toMillis();
                        int pointX = point.a;
                        int pointY = point.b;
                        float accuracy = locationBuilder.hasAccuracy() ? locationBuilder.accuracy : Float.NaN;
                        float speed = locationBuilder.hasSpeed() ? locationBuilder.speed : Float.NaN;
                        float speedAccuracy = !Float.isNaN(locationBuilder.speedAccuracy) ? locationBuilder.speedAccuracy : Float.NaN;
                        float bearing = locationBuilder.hasBearing() ? locationBuilder.bearing : Float.NaN;
                        float bearingAccuracy = !Float.isNaN(locationBuilder.bearingAccuracy) ? locationBuilder.bearingAccuracy : Float.NaN;
                        locationThread.assertThread(true);
                        InertialsMonitorJniCpp cpp = (InertialsMonitorJniCpp) monitor.jni;
                        byte[] bs;
                        // A stopped native monitor gets a logged warning instead of the call, and
                        // null bytes are handed to parseEvent.
                        if (!cpp.isStarted()) {
                            NativeLoader monitorLogger = InertialsMonitor.logger;
                            MapsUtils.logWarning(LogLevel.DEFAULT, "InertialsMonitorJni called onLocation() when stopped", '\u0126',
                                    monitorLogger);
                            bs = null;
                        } else {
                            bs = cpp.onLocation(holderTime, fixMillis, providerName, pointX, pointY, accuracy, speed, speedAccuracy, bearing,
                                    bearingAccuracy, fieldStrength);
                        }
                        inertialsEvent = inertialsHolder.parseEvent(bs);
                    }
                    // A parsed event is posted only when the holder has a sink. The sink is cast
                    // to ListenerBus, so any other sink type fails with ClassCastException.
                    if (inertialsEvent != null) {
                        EventSink eventSink = inertialsHolder.eventSink;
                        if (eventSink != null) {
                            ((ListenerBus) eventSink).post(inertialsEvent);
                        }
                    }
                }
                if (locationBuilder != null) {
                    // Only fixes flagged with updatesMarkTime move lastMarkTime. The raw state is
                    // built and stored as lastRawLocation before snapping, so it always reflects
                    // the filtered, unsnapped fix.
                    if (locationBuilder.updatesMarkTime) {
                        locationPipeline2.lastMarkTime = clock.elapsedMillis();
                    }
                    CameraState rawState = locationBuilder.build();
                    locationPipeline2.lastRawLocation = rawState;
                    Mode tracerHost = locationPipeline2.snappingTracer;
                    // The snapping tracer receives every accepted raw fix, with NaN for any absent
                    // accuracy, speed or bearing, and the timestamp rounded to milliseconds. When
                    // the tracer is stopped, the call is replaced by a logged warning.
                    if (tracerHost != null) {
                        locationThread.assertThread(true);
                        SnappingTracerJni tracer = tracerHost.tracer;
                        if (tracer != null) {
                            double latitude = rawState.latitude;
                            double longitude = rawState.longitude;
                            float accuracy = rawState.hasAccuracy() ? rawState.accuracy : Float.NaN;
                            float speed = rawState.hasSpeed() ? rawState.speed : Float.NaN;
                            float bearing = rawState.hasBearing() ? rawState.getBearing() : Float.NaN;
                            String rawProvider = rawState.provider;
                            long fixMillis = MapsUtils.roundDurationToMillis(rawState.elapsedRealtime).toMillis();
                            if (!tracer.isStarted()) {
                                NativeLoader tracerLogger = SnappingTracerJni.logger;
                                MapsUtils.logWarning(LogLevel.DEFAULT, "SnappingTracerJni called onRawLocation() when stopped",
                                        '\u0182', tracerLogger);
                            } else {
                                tracer.nativeOnRawLocation(tracer.nativePointer, latitude, longitude, accuracy, speed, bearing, rawProvider, fixMillis);
                            }
                        }
                    }
                    // When a session should start, the start time is taken from the
                    // elapsed-realtime clock before startSession runs. shouldStartSession is then
                    // evaluated a second time for the call below, after any session start.
                    if (locationPipeline2.shouldStartSession(locationBuilder)) {
                        locationPipeline2.sessionStartMillis = clock.elapsedRealtime().toMillis();
                        locationPipeline2.sessionStarted = true;
                        locationPipeline2.startSession();
                    }
                    android.support.v4.media.session.b_2.f(locationBuilder, locationPipeline2.shouldStartSession(locationBuilder),
                            locationPipeline2.travelMode, locationPipeline2.eventLog);
                    locationPipeline2.refresh();
                    GmmLocationBuilder snapped;
                    boolean snappingAttempted;
                    if (locationPipeline2.features.isSnappingEnabled()) {
                        TraceSection section = Tracer.beginSection("LocationPipeline snapping");
                        try {
                            SnapTimer snapTimer = locationPipeline2.snapTimer;
                            locationThread.assertThread(true);
                            TimeSpan timerClock = snapTimer.clock;
                            // The start time is recorded on the uptime clock so the snap duration
                            // can be measured afterwards. A null result from snapLocation means no
                            // snapped position, and the raw fix is emitted instead.
                            snapTimer.startMillis = timerClock.uptime().toMillis();
                            SourceDetail sourceDetail = locationBuilder.sourceDetail;
                            clock.elapsedMillis();
                            MapsUtils.roundDurationToMillis(locationBuilder.getElapsedRealtime()).toMillis();
                            snapped = locationPipeline2.snapLocation(MapsUtils.roundDurationToMillis(locationBuilder.getElapsedRealtime()).toMillis());
                            if (snapped != null) {
                                // In driving mode, a fix that arrived with a sourceDetail passes
                                // it on to the snapped result and sets its sourceType to 3.
                                if (sourceDetail != null && MapsUtils.isDrivingMode(locationPipeline2.travelMode)) {
                                    snapped.sourceType = 3;
                                    snapped.sourceDetail = sourceDetail;
                                }
                                // A negative start time means timing was never started, so only a
                                // warning is logged. Otherwise the duration is the current uptime
                                // minus the start, and startMillis is reset to 0. A negative
                                // duration is logged and not stored.
                                if (snapTimer.startMillis < 0L) {
                                    NativeLoader timerLogger = SnapTimer.logger;
                                    MapsUtils.logWarning(LogLevel.DEFAULT, "Cannot get snapping duration without starting timing.",
                                            '\u0176', timerLogger);
                                } else {
                                    locationThread.assertThread(true);
                                    long snapDuration = timerClock.uptime().minusMillis(snapTimer.startMillis).toMillis();
                                    snapTimer.startMillis = 0L;
                                    if (snapDuration < 0L) {
                                        NativeLoader timerLogger = SnapTimer.logger;
                                        MapsUtils.logWarning(LogLevel.DEFAULT, "Negative snapping duration.", '\u0175', timerLogger);
                                    } else {
                                        snapped.mutableDiagnostics().snapDurationMillis = snapDuration;
                                    }
                                }
                                // snapMillis feeds the 500 ms test in the backlog check above.
                                // Location age is the timer reading minus the snapped fix's time;
                                // for example, 12000 ms minus 11800 ms records 200 ms.
                                locationPipeline2.snapMillis = snapped.diagnostics().snapDurationMillis;
                                StatsSink stats = locationPipeline2.stats;
                                ((DistributionRecorder) stats.get(LocationStats.SNAP_DURATION)).record(locationPipeline2.snapMillis);
                                long age = clock.elapsedMillis() - MapsUtils.roundDurationToMillis(snapped.getElapsedRealtime()).toMillis();
                                ((DistributionRecorder) stats.get(LocationStats.LOCATION_AGE)).record(age);
                            }
                        } catch (Throwable e) {
                            if (section != null) {
                                try {
                                    Trace.endSection();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                            }
                            throw e;
                        }
                        // snappingAttempted is set only when snapping completes without throwing,
                        // even if it produced no snapped position.
                        if (section != null) {
                            Trace.endSection();
                        }
                        snappingAttempted = true;
                    } else {
                        snapped = null;
                        snappingAttempted = false;
                    }
                    // Without a snapped position, only the raw fix is emitted through emitRaw.
                    if (snapped == null) {
                        locationPipeline2.emitRaw(locationBuilder);
                    } else {
                        RateValue travelMode = locationPipeline2.travelMode;
                        RateValue transit = RateValue.TRANSIT;
                        // Transit, and modes for which usesSnappedPosition is true, emit the
                        // snapped position directly. Other modes emit the raw fix first, then emit
                        // the snapped builder carrying the raw coordinates with its routeMatch
                        // cleared.
                        if (travelMode != transit && !Descriptors.usesSnappedPosition(travelMode)) {
                            locationPipeline2.emitRaw(locationBuilder);
                            if (locationPipeline2.travelMode == transit) {
                                Waypoint waypoint = snapped.routeInfo;
                                if (waypoint != null) {
                                    locationBuilder.routeInfo = waypoint.toBuilder().build();
                                }
                            } else {
                                double latitude = locationBuilder.latitude;
                                double longitude = locationBuilder.longitude;
                                snapped.latitude = latitude;
                                snapped.longitude = longitude;
                                snapped.mutableDiagnostics().routeMatch = null;
                                locationBuilder = snapped;
                            }
                        } else {
                            locationBuilder = snapped;
                        }
                    }
                    // Whenever snapping was attempted, lastSnappedLocation holds whatever is about
                    // to be emitted. That is the raw builder when snapping returned null.
                    if (snappingAttempted) {
                        locationPipeline2.lastSnappedLocation = locationBuilder.build();
                    }
                    // The attached raw location is rebuilt from the Android fix itself, so it
                    // reflects neither the navigation helper's adjustment nor smoothing nor
                    // snapping. The check keeps raw locations from nesting.
                    CameraState rawLocation = Locations.fromAndroid(locationInternal).build();
                    if (rawLocation.rawLocation != null) {
                        throw new IllegalArgumentException("GmmLocations used as the rawLocation field cannot themselves have a rawLocation.");
                    }
                    locationBuilder.rawLocation = rawLocation;
                    locationPipeline2.emit(locationBuilder);
                    locationPipeline2.pendingLocation = null;
                } else {
                    // A filtered-out fix is kept as pendingLocation, while an emitted fix clears
                    // it.
                    locationPipeline2.pendingLocation = locationInternal;
                }
                // Both emitted and filtered fixes refresh the timeouts and requests and stamp
                // lastOutputTime, which the 333 ms backlog test reads. Fixes that left the handler
                // earlier skip all three updates.
                locationPipeline2.updateTimeouts();
                locationPipeline2.updateRequests();
                locationPipeline2.lastOutputTime = locationPipeline2.timer.elapsedMillis();
                break;
            }
            case 2: {
                // Only a null event is accepted, and it changes nothing. Any other event throws
                // ClassCastException.
                LocationPipeline locationPipeline = (LocationPipeline) target;
                if (event != null) {
                    throw new ClassCastException();
                }
                break;
            }
            case 3: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                if (event != null) {
                    throw new ClassCastException();
                }
                break;
            }
            case 4: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
            case 5: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
            case 6: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                LocationTimeoutEvent snappedEvent = (LocationTimeoutEvent) event;
                return;
            }
            case 7: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                SpeedReading activityEvent = (SpeedReading) event;
                return;
            }
            case 8: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
            case 9: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
            case 10: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                if (event == null) {
                    locationPipeline.startSession();
                    throw null;
                }
                throw new ClassCastException();
            }
            case 11: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                if (event == null) {
                    Checks.checkState(locationPipeline.features.isSnappingEnabled());
                    throw null;
                }
                throw new ClassCastException();
            }
            case 12: {
                LocationPipeline locationPipeline8 = (LocationPipeline) target;
                PressureEvent pressureEvent = (PressureEvent) event;
                StepListBuilder stepListBuilder = locationPipeline8.eventLog;
                // Adds one entry to the pipeline's event log: the event time sets presence bit 1
                // on the entry, and the pressure in pascals goes into the speed field of a
                // SpeedSample payload with presence bit 1.
                PayloadBuilder payloadBuilder = (PayloadBuilder) Value.DEFAULT_INSTANCE.u();
                long timeMillis = pressureEvent.timeMs;
                if (!payloadBuilder.b.o()) {
                    payloadBuilder.r();
                }
                Value value = (Value) payloadBuilder.b;
                value.bits |= 1;
                value.number = timeMillis;
                v_2 sampleBuilder = (TallyBuilder) SpeedSample.DEFAULT_INSTANCE.u();
                double pressure = pressureEvent.pascals;
                if (!sampleBuilder.b.o()) {
                    sampleBuilder.r();
                }
                SpeedSample speedSample = (SpeedSample) sampleBuilder.b;
                speedSample.presenceBits = 1 | speedSample.presenceBits;
                speedSample.speed = pressure;
                if (!payloadBuilder.b.o()) {
                    payloadBuilder.r();
                }
                Value value2 = (Value) payloadBuilder.b;
                value2.payload = (SpeedSample) sampleBuilder.u();
                value2.kindCode = 8; // kindCode is the payload case
                stepListBuilder.add(payloadBuilder);
                return;
            }
            case 13: {
                LocationPipeline locationPipeline9 = (LocationPipeline) target;
                InertialsEvent inertialsEvent = (InertialsEvent) event;
                // A kind value that RenderModes resolves to 0 is treated as 1. Kinds 3 and 4 are
                // not logged; for example, a resolved 4 leaves through the break with the log
                // unchanged.
                int kind = RenderModes.fromValue(inertialsEvent.reference.kind);
                int resolvedKind = kind == 0 ? 1 : kind;
                ResourceRef reference = inertialsEvent.reference;
                if (resolvedKind != 3) {
                    int kindAgain = RenderModes.fromValue(reference.kind);
                    if ((kindAgain == 0 ? 1 : kindAgain) == 4) {
                        break;
                    }
                    // For the remaining kinds, the reference time and position go into the event
                    // log. Latitude sets presence bit 1 and longitude presence bit 2 on the
                    // LatLngMessage payload, and kindCode 5 marks which payload the entry holds.
                    StepListBuilder stepListBuilder2 = locationPipeline9.eventLog;
                    PayloadBuilder payloadBuilder2 = (PayloadBuilder) Value.DEFAULT_INSTANCE.u();
                    long timeMillis = reference.timeMillis;
                    if (!payloadBuilder2.b.o()) {
                        payloadBuilder2.r();
                    }
                    Value value3 = (Value) payloadBuilder2.b;
                    value3.bits |= 1;
                    value3.number = timeMillis;
                    v_2 pointBuilder = (PointBuilder) LatLngMessage.DEFAULT_INSTANCE.u();
                    double latitude = reference.latitude;
                    if (!pointBuilder.b.o()) {
                        pointBuilder.r();
                    }
                    b0_2 pointMessage = pointBuilder.b;
                    LatLngMessage latLngMessage = (LatLngMessage) pointMessage;
                    latLngMessage.presenceBits = 1 | latLngMessage.presenceBits;
                    latLngMessage.latitude = latitude;
                    double longitude = reference.longitude;
                    if (!pointMessage.o()) {
                        pointBuilder.r();
                    }
                    LatLngMessage latLngMessage2 = (LatLngMessage) pointBuilder.b;
                    latLngMessage2.presenceBits |= 2;
                    latLngMessage2.longitude = longitude;
                    if (!payloadBuilder2.b.o()) {
                        payloadBuilder2.r();
                    }
                    Value value4 = (Value) payloadBuilder2.b;
                    value4.payload = (LatLngMessage) pointBuilder.u();
                    value4.kindCode = 5;
                    stepListBuilder2.add(payloadBuilder2);
                    return;
                }
                break;
            }
            case 14: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
            case 15: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
            case 16: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
            case 17: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                IntegratorStartEvent startEvent = (IntegratorStartEvent) event;
                return;
            }
            case 18: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                // The new travel mode is stored before onTravelModeChanged runs. The location
                // handler reads it for the driving-mode sourceDetail and for choosing between raw
                // and snapped output.
                locationPipeline.travelMode = ((Adapter2) event).source.value;
                locationPipeline.onTravelModeChanged();
                return;
            }
            case 19: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
            default: {
                LocationPipeline locationPipeline = (LocationPipeline) target;
                throw ConstantMaps.castFailure(event);
            }
        }
    }

    private void handleGuidanceEvent(Feature event) {
        switch (caseIndex) {
            case 0: {
                // Every guidance case does nothing when the Mode has no tracer. Here the tracer
                // gets the new travel mode value together with the Mode clock's elapsed time.
                Mode mode = (Mode) target;
                Adapter2 adapter2 = (Adapter2) event;
                SnappingTracerJni tracer = mode.tracer;
                if (tracer != null) {
                    tracer.onTravelModeChanged(adapter2.source.value, mode.clock.elapsedMillis());
                }
                return;
            }
            case 1: {
                Mode mode2 = (Mode) target;
                AlertQueuedEvent queuedEvent = (AlertQueuedEvent) event;
                SnappingTracerJni tracer = mode2.tracer;
                if (tracer != null) {
                    // The queued alert is described in a TrafficStatus message. The alert type
                    // number sets presence bit 1, the category index bit 2 and the side number bit
                    // 4.
                    v_2 statusBuilder = (TimingBuilder2) TrafficStatus.DEFAULT_INSTANCE.u();
                    TimedStep alert = queuedEvent.alert;
                    AlertType alertType = alert.alertType;
                    if (!statusBuilder.b.o()) {
                        statusBuilder.r();
                    }
                    b0_2 firstMessage = statusBuilder.b;
                    TrafficStatus status = (TrafficStatus) firstMessage;
                    status.alertType = alertType.number;
                    status.presenceBits |= 1;
                    int category = alert.category;
                    if (!firstMessage.o()) {
                        statusBuilder.r();
                    }
                    b0_2 secondMessage = statusBuilder.b;
                    TrafficStatus status2 = (TrafficStatus) secondMessage;
                    status2.category = EnumCodes.index(category);
                    status2.presenceBits = 2 | status2.presenceBits;
                    Side side = alert.side;
                    if (!secondMessage.o()) {
                        statusBuilder.r();
                    }
                    b0_2 thirdMessage = statusBuilder.b;
                    TrafficStatus status3 = (TrafficStatus) thirdMessage;
                    status3.side = side.number;
                    status3.presenceBits = 4 | status3.presenceBits;
                    // A non-null label is stored only for non-destination alerts. A destination
                    // alert with a label sets the destination flag (bit 0x10, TrafficStatus.enabled) instead, and a null label
                    // sets neither.
                    String label = queuedEvent.label;
                    if (label != null) {
                        if (alertType != AlertType.DESTINATION) {
                            if (!thirdMessage.o()) {
                                statusBuilder.r();
                            }
                            TrafficStatus trafficStatus = (TrafficStatus) statusBuilder.b;
                            trafficStatus.presenceBits |= 8;
                            trafficStatus.label = label;
                        } else {
                            if (!thirdMessage.o()) {
                                statusBuilder.r();
                            }
                            TrafficStatus trafficStatus2 = (TrafficStatus) statusBuilder.b;
                            trafficStatus2.presenceBits |= 0x10;
                            trafficStatus2.enabled = true;
                        }
                    }
                    n0_2 position = alert.position;
                    // The tracer receives the built message's bytes together with the alert
                    // position and the current elapsed time. A stopped tracer gets only a logged
                    // warning.
                    byte[] bs = ((TrafficStatus) statusBuilder.u()).l();
                    TimeSpan clock = mode2.clock;
                    double latitude = n0_2.J(position.b);
                    double longitude = position.P();
                    long now = clock.elapsedMillis();
                    if (!tracer.isStarted()) {
                        NativeLoader tracerLogger = SnappingTracerJni.logger;
                        MapsUtils.logWarning(LogLevel.DEFAULT, "SnappingTracerJni called onGuidanceAlertQueued() when stopped", '\u017f',
                                tracerLogger);
                        return;
                    }
                    tracer.nativeOnGuidanceAlertQueued(tracer.nativePointer, bs, latitude, longitude, now);
                    return;
                }
                return;
            }
            case 2: {
                Mode mode3 = (Mode) target;
                AlertStartedEvent startedEvent = (AlertStartedEvent) event;
                SnappingTracerJni tracer = mode3.tracer;
                if (tracer != null) {
                    // The alert id is narrowed to int. An id of -1 leaves the field unset, so the
                    // tracer receives an empty RouteStepInfo.
                    int alertId = (int) startedEvent.alertId;
                    v_2 stepBuilder = (CameraStateBuilder) RouteStepInfo.DEFAULT_INSTANCE.u();
                    if (alertId != -1) {
                        if (!stepBuilder.b.o()) {
                            stepBuilder.r();
                        }
                        RouteStepInfo routeStepInfo = (RouteStepInfo) stepBuilder.b;
                        routeStepInfo.presenceBits = 1 | routeStepInfo.presenceBits;
                        routeStepInfo.alertId = alertId;
                    }
                    byte[] bs = ((RouteStepInfo) stepBuilder.u()).l();
                    long now = mode3.clock.elapsedMillis();
                    if (!tracer.isStarted()) {
                        NativeLoader tracerLogger = SnappingTracerJni.logger;
                        MapsUtils.logWarning(LogLevel.DEFAULT, "SnappingTracerJni called onGuidanceAlertStarted() when stopped",
                                '\u0180', tracerLogger);
                        return;
                    }
                    tracer.nativeOnGuidanceAlertStarted(tracer.nativePointer, bs, now);
                    return;
                }
                return;
            }
            case 3: {
                Mode mode4 = (Mode) target;
                AlertEndedEvent endedEvent = (AlertEndedEvent) event;
                SnappingTracerJni tracer = mode4.tracer;
                if (tracer != null) {
                    int reason = EnumCodes.index(endedEvent.reason);
                    // Maps the end reason onto the tracer's reason codes.
                    int traceReason;
                    if (reason == 0) {
                        traceReason = 2;
                    } else if (reason == 1) {
                        traceReason = 3;
                    } else if (reason == 2) {
                        traceReason = 4;
                    } else if (reason == 3) {
                        traceReason = 5;
                    } else if (reason == 4) {
                        traceReason = 6;
                    } else {
                        if (reason != 5) {
                            throw new RuntimeException(null, null);
                        }
                        traceReason = 3;
                    }
                    // Example of the reason mapping: index 0 gives 2, and the value passed is 1.
                    // Index 4 gives 6 and passes 5. Index 5 gives 3 and passes 2, the same as
                    // index 1. Any other index throws before the clock is read.
                    long now = mode4.clock.elapsedMillis();
                    if (!tracer.isStarted()) {
                        NativeLoader tracerLogger = SnappingTracerJni.logger;
                        MapsUtils.logWarning(LogLevel.DEFAULT, "SnappingTracerJni called onGuidanceAlertEnded() when stopped",
                                '\u017e', tracerLogger);
                        return;
                    }
                    tracer.nativeOnGuidanceAlertEnded(tracer.nativePointer, traceReason - 1, now);
                    return;
                }
                return;
            }
            case 4: {
                Mode mode5 = (Mode) target;
                ForegroundEvent foregroundEvent = (ForegroundEvent) event;
                SnappingTracerJni tracer = mode5.tracer;
                if (tracer != null) {
                    // The foreground flag and the Mode clock's elapsed time are passed to the
                    // tracer. When the tracer is stopped, only a warning is logged.
                    boolean isForeground = foregroundEvent.isForeground;
                    long now = mode5.clock.elapsedMillis();
                    if (!tracer.isStarted()) {
                        NativeLoader tracerLogger = SnappingTracerJni.logger;
                        MapsUtils.logWarning(LogLevel.DEFAULT,
                                "SnappingTracerJni called onForegroundnessChanged() when stopped", '\u017c',
                                tracerLogger);
                        return;
                    }
                    tracer.nativeOnForegroundnessChanged(tracer.nativePointer, isForeground, now);
                    return;
                }
                return;
            }
            default: {
                Mode mode6 = (Mode) target;
                // Only a null event is accepted. With no tracer, the call returns without effect.
                if (event != null) {
                    throw new ClassCastException();
                }
                if (mode6.tracer != null) {
                    ConfigBuilder configBuilder = (ConfigBuilder) RouteConfig.DEFAULT_INSTANCE.u();
                    throw null;
                }
                return;
            }
        }
    }

    private void handleInertialsUpdate(Feature event) {
        switch (caseIndex) {
            case 0: {
                InertialsHolder inertialsHolder = (InertialsHolder) target;
                // The holder's clock reading is used both as the time passed to the native summary
                // call and for the two-minute state throttle below.
                SummaryEvent summaryEvent = (SummaryEvent) event;
                long now = inertialsHolder.clock.elapsedMillis();
                InertialsMonitor monitor = inertialsHolder.monitor;
                ThreadExecutors locationThread = ThreadExecutors.LOCATION_THREAD;
                locationThread.assertThread(true);
                boolean active = monitor.isActive();
                InertialsMonitorJni jni = monitor.jni;
                InertialsEvent inertialsEvent;
                // An inactive monitor skips the native call. An active but stopped one logs a
                // warning and hands null bytes to parseEvent. Any resulting event is posted
                // through the holder's sink, which must be a ListenerBus.
                if (!active) {
                    inertialsEvent = null;
                } else {
                    long startMillis = summaryEvent.startMillis;
                    long endMillis = summaryEvent.endMillis;
                    float accelX = summaryEvent.accelX;
                    float accelY = summaryEvent.accelY;
                    float accelZ = summaryEvent.accelZ;
                    float accelVariance = summaryEvent.accelVariance;
                    boolean stationary = summaryEvent.stationary;
                    float gyroX = summaryEvent.gyroX;
                    float gyroY = summaryEvent.gyroY;
                    float gyroZ = summaryEvent.gyroZ;
                    float gyroVariance = summaryEvent.gyroVariance;
                    float magX = summaryEvent.magX;
                    float magY = summaryEvent.magY;
                    float magZ = summaryEvent.magZ;
                    float pressure = summaryEvent.pressure;
                    float pressureVariance = summaryEvent.pressureVariance;
                    locationThread.assertThread(true);
                    InertialsMonitorJniCpp cpp = (InertialsMonitorJniCpp) jni;
                    byte[] bs;
                    if (!cpp.isStarted()) {
                        NativeLoader monitorLogger = InertialsMonitor.logger;
                        MapsUtils.logWarning(LogLevel.DEFAULT, "InertialsMonitorJni called onInertialsSummary() when stopped", '\u0125',
                                monitorLogger);
                        bs = null;
                    } else {
                        bs = cpp.onInertialsSummary(now, startMillis, endMillis, accelX, accelY, accelZ, accelVariance, stationary, gyroX, gyroY,
                                gyroZ, gyroVariance, magX, magY, magZ, pressure, pressureVariance);
                    }
                    inertialsEvent = inertialsHolder.parseEvent(bs);
                }
                if (inertialsEvent != null) {
                    EventSink eventSink = inertialsHolder.eventSink;
                    if (eventSink != null) {
                        ((ListenerBus) eventSink).post(inertialsEvent);
                    }
                }
                StateChannel stateChannel = inertialsHolder.stateChannel;
                // The inertial state is published at most every two minutes.
                if (stateChannel.hasSubscribers() && now - inertialsHolder.lastStateMillis > 120000L) {
                    // The throttle is advanced before the state is fetched, so a fetch that yields
                    // the default instance still counts. Without subscribers, nothing is fetched
                    // and the timer does not move. Example: last at 150000 ms and now 300000 ms,
                    // the 150000 ms gap exceeds 120000 ms, so the state is published.
                    inertialsHolder.lastStateMillis = now;
                    locationThread.assertThread(true);
                    InertialState inertialState;
                    // Every failure path publishes InertialState.DEFAULT_INSTANCE rather than
                    // skipping the publish: an inactive monitor, a stopped native side, null
                    // bytes, and a parse error (which is also logged).
                    if (!monitor.isActive()) {
                        inertialState = InertialState.DEFAULT_INSTANCE;
                    } else {
                        locationThread.assertThread(true);
                        InertialsMonitorJniCpp cpp = (InertialsMonitorJniCpp) jni;
                        byte[] bs;
                        if (!cpp.isStarted()) {
                            NativeLoader monitorLogger = InertialsMonitor.logger;
                            MapsUtils.logWarning(LogLevel.DEFAULT, "InertialsMonitorJni called getInertialState() when stopped", '\u0123',
                                    monitorLogger);
                            bs = null;
                        } else {
                            bs = cpp.getInertialState();
                        }
                        if (bs == null) {
                            inertialState = InertialState.DEFAULT_INSTANCE;
                        } else {
                            try {
                                if (false) {
                                    throw (w0) null;
                                }
                                o_2 registry = o_2.b();
                                b0_2 parsed = b0_2.L(InertialState.DEFAULT_INSTANCE, bs, 0, bs.length, registry);
                                b0_2.O(parsed);
                                inertialState = (InertialState) parsed;
                            } catch (w0 parseError) {
                                NativeLoader holderLogger = InertialsHolder.logger;
                                MapsUtils.logError(LogLevel.DEFAULT, "Failed to parse InertialState.", '\u011f', parseError, holderLogger);
                                inertialState = InertialState.DEFAULT_INSTANCE;
                            }
                        }
                    }
                    stateChannel.publish(new InertialStateEvent(inertialState));
                }
                return;
            }
            case 1: {
                InertialsHolder inertialsHolder2 = (InertialsHolder) target;
                // Only a null event is accepted.
                if (event != null) {
                    throw new ClassCastException();
                }
                InertialsMonitor monitor = inertialsHolder2.monitor;
                ThreadExecutors.LOCATION_THREAD.assertThread(true);
                if (monitor.isActive()) {
                    throw null;
                }
                return;
            }
            case 2: {
                InertialsHolder inertialsHolder3 = (InertialsHolder) target;
                throw ConstantMaps.castFailure(event);
            }
            default: {
                InertialsHolder inertialsHolder4 = (InertialsHolder) target;
                // A SnappedWrapper without a location is ignored. Otherwise the snapped fix goes
                // to the native monitor with NaN for an absent heading and positive infinity for
                // an absent heading accuracy, plus the on-route and known-route flags.
                CameraState snapped = ((SnappedWrapper) event).location;
                if (snapped != null) {
                    InertialsMonitor monitor = inertialsHolder4.monitor;
                    long fixMillis = MapsUtils.roundDurationToMillis(snapped.elapsedRealtime).toMillis();
                    double heading = snapped.hasHeading() ? snapped.heading : Double.NaN;
                    double headingAccuracy = snapped.hasHeadingAccuracy() ? snapped.hasHeadingAccuracy() ? snapped.headingAccuracy : 1E06F : Double.POSITIVE_INFINITY;
                    boolean onRoute = snapped.routeState().onRoute;
                    boolean known = !snapped.routeState().isUnknown();
                    ThreadExecutors.LOCATION_THREAD.assertThread(true);
                    InertialsMonitorJniCpp cpp = (InertialsMonitorJniCpp) monitor.jni;
                    if (!cpp.isStarted()) {
                        NativeLoader monitorLogger = InertialsMonitor.logger;
                        MapsUtils.logWarning(LogLevel.DEFAULT, "InertialsMonitorJni called onSnappedLocation() when stopped", '\u0127', monitorLogger);
                        return;
                    }
                    double longitude = snapped.longitude;
                    cpp.onSnappedLocation(fixMillis, snapped.latitude, longitude, heading, headingAccuracy, onRoute, known);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void dispatch(Feature feature) {
        // Mode 0 selects the LocationPipeline handlers and mode 1 the Mode handlers. Every other
        // value selects the InertialsHolder handlers.
        switch (mode) {
            case 0:
                handleLocation(feature);
                return;
            case 1:
                handleGuidanceEvent(feature);
                return;
            default:
                handleInertialsUpdate(feature);
                return;
        }
    }
}
