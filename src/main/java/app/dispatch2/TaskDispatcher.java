/*
 * Routes each delivered event to one of several handlers chosen by the constructor's caseIndex,
 * casting the inherited target and the event to that handler's types. handleEvent is the single
 * entry point. The handled kinds update state on the target (a startup scheduler, a provider's
 * enable flag, a speed sink, a GPS status tracker, a router's state) or build a log message for a
 * sink. The kinds listed in the last two branches throw AssertionError. The constructor passes the
 * callback class, object and executors up to DispatchBase, so each instance stays bound to one
 * target and one kind.
 */
package app.dispatch2;

import java.util.concurrent.Executor;

import animation.ModelKey;
import app.core.SpeedStatus;
import app.locationfix.ResultWrapper;
import app.locationfix.RouteRequest;
import app.navigation.support.NavUtils;
import app.speed.MeasuredSpeed;
import app.speed.SpeedLimitMonitor;
import app.startup.ServiceBinder;
import app.tracing.Tracer;
import android.os.Trace;
import app.eventbus.EventBus;
import app.startup.HolderReader;
import app.eventbus.ListenerRegistry;
import app.core.ImpressionPlaceholder;
import app.location3.ProviderLink;
import app.location3.WifiLocationProvider;
import app.driving.DrivingStateListener;
import app.toggle.RouteToggleEvent;

import app.gps.SpeedReading;

import v4.ActivityTracker;
import v4.GpsStatusBase;
import v4.GpsStatusTracker;

import app.eventbus.DispatchBase;

import threading.ThreadExecutors;

import app.feature.Feature;
import app.messages5.Coordinates2;
import beltetor.BelteTorRouter;
import config.suppliers.ClientParameters;
import config.suppliers.SessionWrapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import media.util.ConstantMaps;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import java.util.concurrent.TimeUnit;
import app.gps.HeadingEvent;
import v4.LogSink;
import v4.SensorLogger;
import app.nav.proto.ExtrasBuilder;
import app.nav.proto.PayloadBuilder;
import app.nav.proto.TimedSpan;
import app.nav.proto.Value;

/**
 * Event handler whose behaviour is fixed by caseIndex. Each case casts target and the event to its
 * own types, so a dispatcher built with a caseIndex that does not match its callback object throws
 * ClassCastException on delivery. Kind 18 (the session event forwarder) waits on classes not in the
 * build; its lines are in TaskDispatcherKinds. No file of the tree builds kinds 3 (startup
 * scheduler), 5, 8 (Wi-Fi provider accuracy) and 19 (driving state) yet; kind 27 is the
 * location pipeline's heading logger, 13 the BaseModel event (animation.SubscriptionManager's),
 * 20 the speedometer session's location-fix speed and 12 a session's paint coordinates to a BelteTor router.
 */
public final class TaskDispatcher extends DispatchBase {
    /**
     * Chooses the handleEvent branch; it is final and set once in the constructor, so the branch
     * cannot change after construction.
     */
    public final int caseIndex;

    /**
     * Hands the callback class, object and both executors to DispatchBase unchanged and stores
     * caseIndex; nothing is validated here.
     */
    public TaskDispatcher(Class<?> callbackClass, Object callbackObject, ThreadExecutors asyncExecutors, Executor syncExecutor, int caseIndex) {
        super(callbackClass, callbackObject, asyncExecutors, syncExecutor);
        this.caseIndex = caseIndex;
    }

    /**
     * Reads the session's paint route, stores its latitude as the router's current state and then
     * notifies the router's listeners. A null route falls back to Coordinates2.defaultInstance, so
     * a latitude is still stored. A null session throws NullPointerException before the router is
     * touched.
     */
    private final void applyCameraState(Feature cameraEvent) {
        BelteTorRouter router = (BelteTorRouter) target;
        ClientParameters params = ((SessionWrapper) cameraEvent).session;
        Objects.requireNonNull(params);
        Coordinates2 sourcePosition = params.getPaintParameters().route;
        int position = (sourcePosition == null ? Coordinates2.defaultInstance : sourcePosition).latitude;
        ArrayList<Runnable> subscribers;
        // The state write and the listener snapshot happen together under the router's monitor, so
        // the snapshot matches the state just set. The listeners then run after the lock is
        // released, so none of them runs while holding it.
        synchronized (router) {
            router.currentState = position;
            subscribers = router.collectListeners();
        }
        Iterator<Runnable> it = subscribers.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
    }

    @Override
    public final void handleEvent(Feature event) {
        // Never reassigned, so in case 26 only a count of three or more satellites counts as
        // enough.
        boolean satelliteFallback = false;
        switch (caseIndex) {
            case 3:
                {
                    ServiceBinder scheduler = (ServiceBinder) target;
                    // This case accepts only a null event; anything else throws
                    // ClassCastException. Case 7 and the default (TaskDispatcherKinds) follow the same rule.
                    if (event != null) {
                        throw new ClassCastException();
                    }
                    // A trace section is ended only when beginSection returned non-null, which
                    // keeps begin and end calls paired.
                    if (Tracer.beginSection("StartupScheduler received OnFragmentTransitionComplete") != null) {
                        Trace.endSection();
                    }
                    // Marks the transition done before draining the pending tasks, then posts a
                    // fresh HolderReader on the scheduler's event bus once those tasks have run.
                    scheduler.markTransitionComplete();
                    scheduler.runPendingTasks();
                    if (Tracer.beginSection("StartupScheduler.onFragmentTransitionComplete - unleashStartupCompleteTasks") != null) {
                        Trace.endSection();
                    }
                    EventBus eventBus = scheduler.eventBus;
                    HolderReader holderReader = new HolderReader();
                    ((ListenerRegistry) eventBus).post(holderReader);
                    return;
                }
            case 5:
                {
                    ImpressionPlaceholder placeholder = (ImpressionPlaceholder) target;
                    throw ConstantMaps.castFailure(event);
                }
            case 8:
                {
                    ProviderLink link = (ProviderLink) target;
                    SpeedReading reading = (SpeedReading) event;
                    WifiLocationProvider provider = link.provider;
                    Object lock = provider.lock;
                    // Enable and disable decisions are made under the provider's lock, so
                    // concurrent readings cannot both flip the flag, and refreshUpdates runs only
                    // when the flag actually changes. Example: accuracy 25 with the provider
                    // disabled enables it; 30 still counts as good enough; 31 with it enabled
                    // disables it; NaN leaves it untouched.
                    synchronized (lock) {
                        if (!Float.isNaN(reading.accuracy)) {
                            float accuracy = reading.accuracy;
                            if (accuracy <= 30.0F && !provider.enabled) {
                                provider.enabled = true;
                                provider.refreshUpdates();
                            } else if (accuracy > 30.0F && provider.enabled) {
                                provider.enabled = false;
                                provider.refreshUpdates();
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    ModelKey animationController = (ModelKey) target;
                    if (event == null) {
                        animationController.getClass();
                        NavUtils.assertMainThread();
                        throw null;
                    }
                    throw new ClassCastException();
                }
            case 20:
                {
                    SpeedStatus unavailable = SpeedStatus.UNAVAILABLE;
                    SpeedLimitMonitor monitor = (SpeedLimitMonitor) target;
                    RouteRequest fix = (RouteRequest) ((ResultWrapper) event).item;
                    // No fix, a provider other than "gmfc", or a fix lacking either speed or speed
                    // accuracy all produce UNAVAILABLE.
                    if (fix == null) {
                        monitor.speedSink.accept(unavailable);
                    } else if ("gmfc".equals(fix.provider)) {
                        if (fix.hasSpeed() && fix.hasSpeedAccuracy()) {
                            // Speed is taken as a magnitude. Accuracy above 4.0 gives
                            // LOW_ACCURACY. Otherwise, speed minus accuracy at or below zero gives
                            // STATIONARY. Example: speed 5 with accuracy 2 gives MeasuredSpeed(5);
                            // speed 1.5 with accuracy 2 gives STATIONARY; accuracy 4.5 gives
                            // LOW_ACCURACY whatever the speed.
                            double speed = Math.abs(fix.speed);
                            double speedAccuracy = fix.getSpeedAccuracy();
                            if (speedAccuracy > 4.0) {
                                monitor.speedSink.accept(SpeedStatus.LOW_ACCURACY);
                            } else if (speed - speedAccuracy <= 0.0) {
                                monitor.speedSink.accept(SpeedStatus.STATIONARY);
                            } else {
                                monitor.speedSink.accept(new MeasuredSpeed(speed));
                            }
                        } else {
                            monitor.speedSink.accept(unavailable);
                        }
                    } else {
                        monitor.speedSink.accept(unavailable);
                    }
                    return;
                }
            case 19:
                // The navigation service's driving-state handler; its lines live in DrivingStateDispatch.
                DrivingStateDispatch.apply((DrivingStateListener) target, (RouteToggleEvent) event);
                return;
            case 22:
                {
                    ActivityTracker tracker = (ActivityTracker) target;
                    throw ConstantMaps.castFailure(event);
                }
            case 26:
                {
                    GpsStatusBase tracker = (GpsStatusTracker) target;
                    SpeedReading reading = (SpeedReading) event;
                    // satellites and fixFlag are overwritten on each reading, while
                    // everHadSatellites and everHadFix only go from false to true. Example: a
                    // reading with 2 satellites sets everHadSatellites but leaves everHadFix as it
                    // was; a reading with 3 sets both.
                    int satellites = reading.satelliteCount;
                    boolean hasFix = reading.hasFix;
                    tracker.satellites = satellites;
                    tracker.everHadSatellites = satellites > 0 | tracker.everHadSatellites;
                    boolean enoughSatellites = satellites >= 3 ? true : satelliteFallback;
                    tracker.everHadFix |= enoughSatellites;
                    // received and lastUpdateMillis record that a reading arrived and when, by the
                    // tracker's own clock, whatever the reading contained.
                    tracker.received = true;
                    tracker.fixFlag = hasFix;
                    tracker.lastUpdateMillis = tracker.clock.now();
                    return;
                }
            case 27:
                {
                    SensorLogger logger = (SensorLogger) target;
                    HeadingEvent headingEvent = (HeadingEvent) event;
                    LogSink sink = logger.sink;
                    // With no sink, the heading event is dropped and no message is built.
                    if (sink != null) {
                        v_2 valueBuilder = (PayloadBuilder) Value.DEFAULT_INSTANCE.u();
                        long elapsedNanos = headingEvent.elapsedNanos;
                        // The Value carries the event's elapsed time in whole milliseconds, with
                        // the remainder truncated; for example, 2,500,000,000 ns becomes 2500 ms.
                        // Bit 1 of bits marks number as set.
                        long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                        // Every field write on a builder is preceded by this o()/r() check, and
                        // the message is then read again from b, so the write goes to whatever
                        // message b holds after the check.
                        if (!valueBuilder.b.o()) {
                            valueBuilder.r();
                        }
                        Value value = (Value) valueBuilder.b;
                        value.bits |= 1;
                        value.number = elapsedMillis;
                        v_2 spanBuilder = (ExtrasBuilder) TimedSpan.DEFAULT_INSTANCE.u();
                        long startTime = headingEvent.startTime;
                        if (!spanBuilder.b.o()) {
                            spanBuilder.r();
                        }
                        b0_2 startMessage = spanBuilder.b;
                        TimedSpan startSpan = (TimedSpan) startMessage;
                        // Bits 1, 2, 4 and 8 of bitField0 mark startTime, endTime, startValue and
                        // endValue as set, one bit for each field written below.
                        startSpan.bitField0 = 1 | startSpan.bitField0;
                        startSpan.startTime = startTime;
                        long endTime = headingEvent.endTime;
                        if (!startMessage.o()) {
                            spanBuilder.r();
                        }
                        b0_2 endMessage = spanBuilder.b;
                        TimedSpan endSpan = (TimedSpan) endMessage;
                        endSpan.bitField0 = 2 | endSpan.bitField0;
                        endSpan.endTime = endTime;
                        double startValue = headingEvent.startValue;
                        if (!endMessage.o()) {
                            spanBuilder.r();
                        }
                        b0_2 startValueMessage = spanBuilder.b;
                        TimedSpan startValueSpan = (TimedSpan) startValueMessage;
                        startValueSpan.bitField0 |= 4;
                        startValueSpan.startValue = startValue;
                        double endValue = headingEvent.endValue;
                        if (!startValueMessage.o()) {
                            spanBuilder.r();
                        }
                        TimedSpan endValueSpan = (TimedSpan) spanBuilder.b;
                        endValueSpan.bitField0 |= 8;
                        endValueSpan.endValue = endValue;
                        if (!valueBuilder.b.o()) {
                            valueBuilder.r();
                        }
                        Value payloadValue = (Value) valueBuilder.b;
                        // The built span becomes the Value's payload and kindCode 7 is stored with
                        // it; the Value itself is built only after both are in place.
                        payloadValue.payload = (TimedSpan) spanBuilder.u();
                        payloadValue.kindCode = 7;
                        // The sink is cast to LocationPipeline for delivery, so a sink of any
                        // other class throws ClassCastException after the message has been built.
                        Value builtValue = (Value) valueBuilder.u();
                        ((com.google.android.apps.gmm.location.navigation.LocationPipeline) sink).a(builtValue);
                    }
                    return;
                }
            case 12:
                // The event must be a SessionWrapper and the target a BelteTorRouter, or
                // applyCameraState throws ClassCastException.
                applyCameraState(event);
                return;
            case 2, 4, 6, 11, 15: // FixReadyDispatch, RouteDetailsDispatch, CapabilitySessionDispatch, IncidentCalloutDispatch, PressureDispatch
                throw new AssertionError("TaskDispatcher kind " + caseIndex + " is split off into its own class");
            default: // kinds 0, 1, 7, 9, 10, 14, 16 to 18, 21, 23 to 25 and above 27 (the reroute trigger)
                throw new AssertionError("TaskDispatcher kind " + caseIndex + " waits in TaskDispatcherKinds");
        }
    }
}
