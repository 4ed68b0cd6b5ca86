/*
 * Applies a RouteToggleEvent to a DrivingStateListener's driving state. handleEvent only casts and
 * delegates to the static apply, which can also be called directly. apply copies the active and
 * interactive flags, refreshes the activity monitor, and posts the poller's task when the state is
 * active.
 */
package app.dispatch2;

import app.driving.ActivityMonitor;
import app.driving.DrivingState;
import app.driving.DrivingStateListener;
import app.driving.Poller;

import app.eventbus.DispatchBase;

import app.feature.Feature;

import app.toggle.RouteToggleEvent;

import java.util.concurrent.Executor;

import threading.ThreadExecutors;

/**
 * The navigation service's handler of {@link RouteToggleEvent} (TaskDispatcher's kind 19, split
 * off): updates the subscribed {@link DrivingStateListener}'s driving state.
 */
public final class DrivingStateDispatch extends DispatchBase {

    public DrivingStateDispatch(Class<?> eventClass, DrivingStateListener listener, ThreadExecutors thread, Executor executor) {
        super(eventClass, listener, thread, executor);
    }

    @Override
    public void handleEvent(Feature event) {
        // Either cast throws ClassCastException if the handler is wired to other types.
        apply((DrivingStateListener) target, (RouteToggleEvent) event);
    }

    public static void apply(DrivingStateListener listener, RouteToggleEvent toggleEvent) {
        DrivingState drivingState = listener.state;
        drivingState.active = toggleEvent.active;
        ActivityMonitor monitor = drivingState.monitor;
        // The assignment stores interactive on every event; only a true value also resets
        // idleSince to 0, so an event with interactive false leaves the idle time as it was.
        if (monitor.interactive = toggleEvent.interactive) {
            monitor.idleSince = 0L;
        }
        // Refresh runs on every event, after both flags have been updated.
        monitor.refresh();
        // Each active event posts the poll task again; an inactive event posts nothing.
        if (drivingState.active) {
            Poller poller = drivingState.poller;
            poller.handler.post(poller.pollTask);
        }
    }
}
