package com.google.android.apps.gmm.location.navigation;

import appstate.ForegroundEvent;

import alerts.AlertEndedEvent;
import alerts.AlertQueuedEvent;
import alerts.AlertStartedEvent;

import alerttypes.AlertType;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import enumutil.EnumCodes;

import eventbus.BaseTask;

import app.proto13.Side;

import navigation.route.TimedStep;

import java.util.concurrent.Executor;

import levels.LogLevel;

import logging.NativeLoader;

import app.maps.util.MapsUtils;

import app.feature.Feature;

import app.adapter2.Adapter2;

import threading.ThreadExecutors;

import app.time.TimeSpan;

import app.navigation.proto2.CameraStateBuilder;
import app.navigation.proto2.ConfigBuilder;
import app.navigation.proto2.RouteConfig;
import app.navigation.proto2.RouteStepInfo;
import app.navigation.proto2.TimingBuilder2;
import app.navigation.proto2.TrafficStatus;

/**
 * The snapping tracer's bus handlers (mode 1 of the merged NavigationLocationTask, moved unchanged
 * under the kind-switched rule): travel mode, guidance alerts queued/started/ended and foregroundness
 * go to the native snapping tracer of a Mode target; caseIndex picks the event.
 */
public final class SnappingTracerEventTask extends BaseTask {

    public final int caseIndex;

    public SnappingTracerEventTask(int caseIndex, Class eventType, Object subscriber, ThreadExecutors threadListeners, Executor executor) {
        super(eventType, subscriber, threadListeners, executor);
        this.caseIndex = caseIndex;
    }

    /**
     * Handlers for a Mode target. Each does nothing when the tracer is null, and only logs a
     * warning when the tracer isn't started.
     */
    private void handleGuidanceEvent(Feature event) {
        switch (caseIndex) {
            case 0: {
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
                            trafficStatus2.enabled = true; // Join: TrafficStatus declares one boolean field (DECISIONS s11 (b)).
                        }
                    }
                    n0_2 position = alert.position;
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
                    // An alertId of -1 leaves the field and its presence bit unset. The long id is
                    // narrowed to int first.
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
                    long now = mode4.clock.elapsedMillis();
                    if (!tracer.isStarted()) {
                        NativeLoader tracerLogger = SnappingTracerJni.logger;
                        MapsUtils.logWarning(LogLevel.DEFAULT, "SnappingTracerJni called onGuidanceAlertEnded() when stopped",
                                '\u017e', tracerLogger);
                        return;
                    }
                    // The native call gets the mapped code minus 1, so reasons 0 to 5 arrive as 1,
                    // 2, 3, 4, 5 and 2. Reasons 1 and 5 are therefore indistinguishable there, and
                    // any other reason throws above.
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
            // Only a null event is accepted.
            default: {
                Mode mode6 = (Mode) target;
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

    @Override
    public final void dispatch(Feature feature) {
        handleGuidanceEvent(feature);
    }
}
