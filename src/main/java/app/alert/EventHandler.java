package app.alert;

import app.alertevents.RouteChangeEvent;
import app.eventbus.ListenerBinding;
import app.feature.Feature;

import java.util.concurrent.Executor;

import threading.ThreadExecutors;

/**
 * The alert side's bus handlers, by kind: 1, the audio route tracker's media route changes; 2, the
 * traffic alerts (app.factory.FlagsFactory) to the alert manager's route watchers (ActionConsumer kind 22).
 */
public final class EventHandler extends ListenerBinding {
    public final int kind;

    public EventHandler(Class eventClass, Object target, ThreadExecutors thread, Executor executor, int kind) {
        super(eventClass, target, thread, executor);
        this.kind = kind;
    }

    @Override
    public void onEvent(Feature event) {
        if (kind == 1) {
            ((AudioRouteTracker) target).onRouteChange((RouteChangeEvent) event);
        } else if (kind == 2) {
            ((AlertManager) target).routeWatchers.forEach(new app.dispatch3.ActionConsumer(22, event));
        }
    }
}
