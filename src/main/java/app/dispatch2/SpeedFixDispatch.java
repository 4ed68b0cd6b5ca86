package app.dispatch2;

import app.core.SpeedStatus;

import app.eventbus.DispatchBase;

import app.feature.Feature;

import app.locationfix.ResultWrapper;
import app.locationfix.RouteRequest;

import app.speed.MeasuredSpeed;
import app.speed.SpeedLimitMonitor;

import java.util.concurrent.Executor;

import threading.ThreadExecutors;

/**
 * The location-fix handler of the speedometer session (app.speedometer.NavigationSession, which
 * registers it for its {@link SpeedLimitMonitor}; TaskDispatcher's kind 20, split off): judges the
 * speed of each fix and hands the monitor's sink a speed status or a {@link MeasuredSpeed}.
 */
public final class SpeedFixDispatch extends DispatchBase {

    public SpeedFixDispatch(Class<?> eventClass, SpeedLimitMonitor monitor, ThreadExecutors thread, Executor executor) {
        super(eventClass, monitor, thread, executor);
    }

    @Override
    public final void handleEvent(Feature event) {
        SpeedStatus unavailable = SpeedStatus.UNAVAILABLE;
        SpeedLimitMonitor monitor = (SpeedLimitMonitor) target;
        RouteRequest fix = (RouteRequest) ((ResultWrapper) event).item;
        if (fix == null) {
            monitor.speedSink.accept(unavailable);
        } else if ("gmfc".equals(fix.provider)) {
            if (fix.hasSpeed() && fix.hasSpeedAccuracy()) {
                double speed = Math.abs(fix.speed);
                double speedAccuracy = fix.getSpeedAccuracy();
                // An accuracy above 4 wins over everything else. Otherwise a speed
                // within its accuracy of zero counts as stationary: speed 1.5 with
                // accuracy 2 gives STATIONARY, speed 3 with accuracy 2 gives 3.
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
    }
}
