package app.guidance2;

import app.events.ListenerRegistry;
import app.events.RegistryOwner;
import app.proto13.ConfigMessage;
import snapshot.RouteSnapshot;
import threading.ThreadExecutors;
import navigation.route.RouteProgress;
import route.RouteResult;
import route.RouteWatcher;

public final class DispatchTask implements RouteWatcher {
    public final int taskType;
    public final Object task;

    public DispatchTask(int taskType, Object task) {
        this.taskType = taskType;
        this.task = task;
    }

    @Override
    public final void onRouteResult(RouteResult r) {
        switch (taskType) {
            case 0:
                ((ListenerRegistry) (RegistryOwner) task).post(r.progressEvent);
                return;

            default:
                // Kind 1 (an EventSubscriber's route event; no creator in the tree) moved, same lines, to
                // DispatchTaskKinds (out of the build until app.alerts2.EventSubscriber lands).
                throw new AssertionError(taskType);
        }
    }
}
