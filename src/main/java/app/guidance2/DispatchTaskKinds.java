/*
 * Turns a route result into a published route event. When the result carries a config and the
 * subscriber's session store holds a snapshot, the event combines the config, the snapshot's
 * progress and the result's timestamp, and goes out on the subscriber's navigation state. The
 * switch has only a default branch, so every taskType takes this same path.
 */
package app.guidance2;

import app.alerts2.EventSubscriber;
import app.proto13.ConfigMessage;
import app.routeevents.RouteEvent;
import snapshot.RouteSnapshot;
import threading.ThreadExecutors;
import navigation.route.RouteProgress;
import route.RouteResult;
import route.RouteWatcher;

/**
 * app.guidance2.DispatchTask's kind 1: no creator in the tree; out of the build until
 * app.alerts2.EventSubscriber lands.
 */
public final class DispatchTaskKinds implements RouteWatcher {
    public final int taskType;
    public final Object task;

    public DispatchTaskKinds(int taskType, Object task) {
        this.taskType = taskType;
        this.task = task;
    }

    @Override
    public final void onRouteResult(RouteResult r) {
        switch (taskType) {
            default:
                ConfigMessage proto = r.config;
                if (proto != null) {
                    // task must be an EventSubscriber, or this cast throws ClassCastException.
                    EventSubscriber handler = (EventSubscriber) task;
                    long taskId = r.timestamp;
                    handler.getClass();
                    ThreadExecutors.MAIN.checkOnThread(true);
                    ResourceRef holder = handler.sessionStore;
                    RouteSnapshot snap;
                    // The snapshot is read under the store's lock only when the store is ready;
                    // otherwise snap stays null and nothing is published.
                    if (holder.isReady()) {
                        synchronized (holder) {
                            snap = holder.state.snapshot;
                        }
                    } else {
                        snap = null;
                    }
                    if (snap != null) {
                        RouteProgress state = snap.progress;
                        // getClass() throws NullPointerException when the snapshot has no
                        // progress, so no event is built from a null progress.
                        state.getClass();
                        RouteEvent event = new RouteEvent(proto, state, taskId);
                        handler.navigationState.publish(event);
                    }
                }
                return;
        }
    }
}
