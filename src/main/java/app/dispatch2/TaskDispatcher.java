package app.dispatch2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;


import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;


import app.gps.HeadingEvent;
import app.gps.NavigationEvent;
import app.gps.SpeedReading;

import v4.ActivityTracker;
import v4.GpsStatusBase;
import v4.GpsStatusTracker;
import v4.LogSink;
import v4.SensorLogger;

import app.nav.proto.ExtrasBuilder;
import app.nav.proto.PayloadBuilder;
import app.nav.proto.TimedSpan;
import app.nav.proto.Value;

import app.eventbus.DispatchBase;

import threading.ThreadExecutors;

import app.feature.Feature;

import media.util.ConstantMaps;

import app.navsession.EventForwarder;
import app.speedometer.NavigationSession;

import app.checks.Checks;


/**
 * Event handler whose behaviour is fixed by caseIndex. Each case casts target and the event to its
 * own types, so a dispatcher built with a caseIndex that does not match its callback object throws
 * ClassCastException on delivery.
 */
public final class TaskDispatcher extends DispatchBase {
    public final int caseIndex;

    public TaskDispatcher(Class<?> callbackClass, Object callbackObject, ThreadExecutors asyncExecutors, Executor syncExecutor, int caseIndex) {
        super(callbackClass, callbackObject, asyncExecutors, syncExecutor);
        this.caseIndex = caseIndex;
    }

    @Override
    public final void handleEvent(Feature event) {
        // Always false, so case 26 needs at least 3 satellites to count a fix.
        boolean satelliteFallback = false;
        switch (caseIndex) {
            case 18:
                {
                    EventForwarder forwarder = (EventForwarder) target;
                    NavigationEvent navigationEvent = (NavigationEvent) event;
                    forwarder.getClass();
                    Checks.requireNonNullArg("event", navigationEvent);
                    NavigationSession session = forwarder.session;
                    // The latest event is stored even before the session starts; it is dispatched
                    // only once the session has started.
                    session.lastEvent = navigationEvent;
                    if (session.started) {
                        session.dispatch(navigationEvent);
                    }
                    return;
                }
            case 22:
                {
                    ActivityTracker tracker = (ActivityTracker) target;
                    throw ConstantMaps.castFailure(event);
                }
            case 26:
                {
                    GpsStatusBase tracker = (GpsStatusTracker) target;
                    SpeedReading reading = (SpeedReading) event;
                    int satellites = reading.satelliteCount;
                    boolean hasFix = reading.hasFix;
                    tracker.satellites = satellites;
                    // everHadSatellites and everHadFix only ever go from false to true. A fix
                    // needs at least 3 satellites, since satelliteFallback is always false here.
                    tracker.everHadSatellites = satellites > 0 | tracker.everHadSatellites;
                    boolean enoughSatellites = satellites >= 3 ? true : satelliteFallback;
                    tracker.everHadFix |= enoughSatellites;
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
                    // With no sink, nothing is built or sent.
                    if (sink != null) {
                        v_2 valueBuilder = (PayloadBuilder) Value.DEFAULT_INSTANCE.u();
                        long elapsedNanos = headingEvent.elapsedNanos;
                        // The nanosecond time is truncated to whole milliseconds: 1999999 ns gives
                        // 1 ms.
                        long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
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
                        // Each span field sets its own presence bit (1 start time, 2 end time, 4
                        // start value, 8 end value) together with the value.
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
                        // payload and payloadCase are written together so the case matches the
                        // stored span.
                        payloadValue.payload = (TimedSpan) spanBuilder.u();
                        payloadValue.kindCode = 7;
                        Value builtValue = (Value) valueBuilder.u();
                        ((com.google.android.apps.gmm.location.navigation.f_2) sink).a(builtValue);
                    }
                    return;
                }
            default:
                throw new ClassCastException("TaskDispatcher kind " + caseIndex);
        }
    }
}
