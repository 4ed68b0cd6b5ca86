package app.dispatch2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import app.gps.HeadingEvent;
import app.gps.NavigationEvent;
import v4.LogSink;
import v4.SensorLogger;
import app.nav.proto.ExtrasBuilder;
import app.nav.proto.PayloadBuilder;
import app.nav.proto.TimedSpan;
import app.nav.proto.Value;
import app.eventbus.DispatchBase;
import threading.ThreadExecutors;
import app.feature.Feature;

import app.navsession.EventForwarder;
import app.speedometer.NavigationSession;

import app.checks.Checks;

/**
 * TaskDispatcher's kinds whose classes are not in the build (moved, same lines, under the
 * kind-switched rule; out of the build until they are): 18 hands navigation events to the session
 * (its lastEvent/dispatch members are not in the build), 27 logs heading events to the location
 * pipeline's sink (com.google.android.apps.gmm.location.navigation.f_2, location's, missing).
 */
public final class TaskDispatcherKinds extends DispatchBase {
    public final int caseIndex;

    public TaskDispatcherKinds(Class<?> callbackClass, Object callbackObject, ThreadExecutors asyncExecutors, Executor syncExecutor, int caseIndex) {
        super(callbackClass, callbackObject, asyncExecutors, syncExecutor);
        this.caseIndex = caseIndex;
    }

    @Override
    public final void handleEvent(Feature event) {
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
                throw new ClassCastException("TaskDispatcherKinds kind " + caseIndex);
        }
    }
}
