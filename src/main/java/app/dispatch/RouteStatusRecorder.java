package app.dispatch;

import app.navigation.proto2.RouteStatus;
import app.routing2.RouteResult;
import app.runtime2.StatusCollector;

/**
 * Records a fetched route's status in the navigator mode's status collector: kind 4 of the merged
 * TaskRunner (its one creator, app.guidance2.ActionConsumer), moved here under the kind-switched
 * rule.
 */
public final class RouteStatusRecorder implements Runnable {
    public final Object target;
    public final Object argument;

    public RouteStatusRecorder(Object mode, Object result) {
        this.target = mode;
        this.argument = result;
    }

    @Override
    public void run() {
        RouteResult result = (RouteResult) this.argument;
        RouteStatus status = result.status;
        if (status != null) {
          app.guidance2.Mode navigator = (app.guidance2.Mode) this.target;
          StatusCollector statusCollector = navigator.components.statusCollector;
          if (statusCollector != null) {
            statusCollector.statuses.add(status);
          }
        }
    }
}
