package app.dispatch2;

import app.delegate2.RouteRequestBatcher;
import app.eventbus.DispatchBase;
import app.feature.Feature;
import app.gps.PressureEvent;
import java.util.concurrent.Executor;
import threading.ThreadExecutors;

/**
 * The barometer handler app.delegate2.RouteRequestBatcher registers for itself
 * (TaskDispatcher's kind 15, split off): stores the pressure reading's time and the altitude it
 * gives.
 */
public final class PressureDispatch extends DispatchBase {

    public PressureDispatch(Class<?> eventClass, RouteRequestBatcher target, ThreadExecutors thread, Executor executor) {
        super(eventClass, target, thread, executor);
    }

    @Override
    public final void handleEvent(Feature event) {
        RouteRequestBatcher barometer = (RouteRequestBatcher) target;
        PressureEvent pressureEvent = (PressureEvent) event;
        // Standard-atmosphere formula with the pressure in pascals: 101325 Pa comes
        // out at about 0 dm. The result is rounded to the nearest decimetre before the
        // int cast.
        barometer.lastPressureTime = pressureEvent.timeMs;
        // Standard-atmosphere altitude from pressure, stored in decimetres.
        barometer.altitudeDecimeters = (int) Math.round((44331.5 - Math.pow(pressureEvent.pascals, 0.190263) * 4946.62) * 10.0);
        return;
    }
}
