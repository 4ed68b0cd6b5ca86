/*
 * Reacts to a completed ListenerFuture for a DecorationController, choosing one of three paths by
 * kind. Kind 0 queues a refresh, then restarts the controller's current route request with the
 * future's Boolean. Kind 1 queues a refresh and a LogTag task on the controller's executor. Any
 * other kind stores the future's MagicCarpetChangedEvent in the location pipeline and refreshes
 * that pipeline.
 */
package app.navigation.decor;

import java.util.concurrent.Executor;

import app.async.DetailsMessage;
import app.async.ListenerFuture;
import app.routing.request.RouteRequestQueue;
import navigation.events.MagicCarpetChangedEvent;
import navigation.route.NavEntityBase;
import tasks.render.CallbackRunnable;

public final class ResultCallback implements DetailsMessage {
    public final int kind;
    public final DecorationController target;

    public ResultCallback(DecorationController decorationController, int kind) {
        this.kind = kind;
        this.target = decorationController;
    }

    @Override
    public final void onUpdate(ListenerFuture listenableFuture) {
        switch (this.kind) {
            case 0: {
                listenableFuture.getValue();
                DecorationController decorationController = this.target;
                TaskRunnable taskRunnable = new TaskRunnable(decorationController, 0);
                decorationController.executor.execute(taskRunnable);
                // Unboxing a null value throws NullPointerException here, after the refresh task
                // has already been queued.
                boolean result = (Boolean)listenableFuture.getValue();
                // The controller lock is taken before the queue's monitor; other code that takes
                // both must use the same order to avoid deadlock.
                synchronized (decorationController.lock) {
                    RouteRequestQueue requestQueue = decorationController.requestQueue;
                    if (requestQueue != null) {
                        synchronized (requestQueue) {
                            // The active request and callback are read before cancelCurrent(), and
                            // they are restarted afterwards only if both were non-null.
                            NavEntityBase navEntityBase = (NavEntityBase)requestQueue.activeRequests;
                            CallbackRunnable runnableCallback = (CallbackRunnable)requestQueue.priorityQueue;
                            requestQueue.cancelCurrent();
                            if (navEntityBase != null && runnableCallback != null) {
                                requestQueue.start(navEntityBase, runnableCallback, result);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                DecorationController decorationController = this.target;
                TaskRunnable taskRunnable = new TaskRunnable(decorationController, 1);
                Executor executor = decorationController.executor;
                executor.execute(taskRunnable);
                LocationPipeline routeState = decorationController.locationPipeline;
                // Both tasks go to the same executor, with the refresh queued before the LogTag.
                executor.execute(new LogTag(0, routeState));
                return;
            }
            default: {
                // Every kind other than 0 and 1 lands here; the cast throws ClassCastException if
                // the future holds another type.
                MagicCarpetChangedEvent event = (MagicCarpetChangedEvent)listenableFuture.getValue();
                LocationPipeline routeState = this.target.locationPipeline;
                routeState.lastEvent = event;
                routeState.refresh();
            }
        }
    }
}
