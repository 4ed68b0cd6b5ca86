package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import media.util.ConstantMaps;

import eventbus.BaseTask;
import eventbus.ListenerBus;
import events.EventSink;
import eventbus.StateChannel;

import inertialevents.InertialStateEvent;

import inertials.InertialsEvent;

import java.util.concurrent.Executor;

import levels.LogLevel;

import location.CameraState;
import location.SnappedWrapper;

import logging.NativeLoader;

import app.maps.util.MapsUtils;

import app.feature.Feature;

import sensorevents.SummaryEvent;

import threading.ThreadExecutors;

import v4.InertialState;
import v4.InertialsHolder;
import v4.InertialsMonitorJni;

/**
 * The inertials monitor's bus handlers (mode 2 of the merged NavigationLocationTask, moved unchanged
 * under the kind-switched rule): sensor summaries and snapped fixes go to the native inertials monitor
 * of an InertialsHolder target; caseIndex picks the event.
 */
public final class InertialsEventTask extends BaseTask {

    public final int caseIndex;

    public InertialsEventTask(int caseIndex, Class eventType, Object subscriber, ThreadExecutors threadListeners, Executor executor) {
        super(eventType, subscriber, threadListeners, executor);
        this.caseIndex = caseIndex;
    }

    /**
     * Handlers for an InertialsHolder target, each feeding the native inertials monitor on the
     * location thread.
     */
    private void handleInertialsUpdate(Feature event) {
        switch (caseIndex) {
            case 0: {
                InertialsHolder inertialsHolder = (InertialsHolder) target;
                SummaryEvent summaryEvent = (SummaryEvent) event;
                long now = inertialsHolder.clock.elapsedMillis();
                InertialsMonitor monitor = inertialsHolder.monitor;
                ThreadExecutors locationThread = ThreadExecutors.LOCATION_THREAD;
                locationThread.assertThread(true);
                boolean active = monitor.isActive();
                InertialsMonitorJni jni = monitor.jni;
                InertialsEvent inertialsEvent;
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
                // Events are posted only when a sink is set.
                if (inertialsEvent != null) {
                    EventSink eventSink = inertialsHolder.eventSink;
                    if (eventSink != null) {
                        ((ListenerBus) eventSink).post(inertialsEvent);
                    }
                }
                StateChannel stateChannel = inertialsHolder.stateChannel;
                // The inertial state is published at most every two minutes.
                if (stateChannel.hasSubscribers() && now - inertialsHolder.lastStateMillis > 120000L) {
                    // The timestamp is advanced before the state is read. A failed parse or a
                    // stopped monitor therefore still waits the full interval before the next
                    // publish.
                    inertialsHolder.lastStateMillis = now;
                    locationThread.assertThread(true);
                    InertialState inertialState;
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
                        // A missing or unparsable state is published as the default instance, so
                        // subscribers still receive an event once the interval has passed.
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
                CameraState snapped = (CameraState) ((SnappedWrapper) event).location;
                // A wrapper without a location is ignored.
                if (snapped != null) {
                    InertialsMonitor monitor = inertialsHolder4.monitor;
                    long fixMillis = MapsUtils.roundDurationToMillis(snapped.elapsedRealtime).toMillis();
                    // A missing heading is sent as NaN and a missing heading accuracy as positive
                    // infinity.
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
        handleInertialsUpdate(feature);
    }
}
