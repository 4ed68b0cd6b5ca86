package app.dispatch2;

import java.util.concurrent.Executor;

import app.gps.SpeedReading;

import v4.ActivityTracker;
import v4.GpsStatusBase;
import v4.GpsStatusTracker;

import app.eventbus.DispatchBase;

import threading.ThreadExecutors;

import app.feature.Feature;

import media.util.ConstantMaps;

/**
 * Event handler whose behaviour is fixed by caseIndex. Each case casts target and the event to its
 * own types, so a dispatcher built with a caseIndex that does not match its callback object throws
 * ClassCastException on delivery. Kinds 18 (the session event forwarder) and 27 (the heading sensor
 * logger) wait on classes not in the build; their lines moved, unchanged, to TaskDispatcherKinds
 * (the kind-switched split).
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
            default:
                throw new ClassCastException("TaskDispatcher kind " + caseIndex);
        }
    }
}
