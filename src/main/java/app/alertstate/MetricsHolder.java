package app.alertstate;

import app.route.RouteAlertList;

/**
 * An alert job's metrics state: the current alert's data (null when none is being measured) and
 * the queued alerts' configs (null when none are queued), read when an alert plays.
 */
public final class MetricsHolder {
    public volatile MetricsData currentAlert;
    public volatile RouteAlertList alerts;
}
