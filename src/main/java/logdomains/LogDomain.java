package logdomains;

import levels.LogLevel;

/**
 * Log domains. Shape from its one caller, app.guidance2.TrafficReportHistory, which hands TRAFFIC to
 * MapsUtils.logWarning where that takes a levels.LogLevel; the domain's own level is not given by the
 * tree, so it logs as a warning.
 */
public final class LogDomain {
    public static final LogLevel TRAFFIC = LogLevel.WARNING;

    private LogDomain() {}
}
