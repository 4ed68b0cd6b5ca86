package app.delegate2;

/**
 * A guidance session's activity monitor (GuidanceController.activityMonitor): a route status is
 * active while guidance is live on its route; the session's sender is set to it on each step change.
 */
public final class ActivityMonitor {
    public boolean isActive(status.RouteStatus status) {
        return status.active;
    }
}
