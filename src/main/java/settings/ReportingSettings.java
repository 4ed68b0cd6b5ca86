package settings;

import app.async.TaskRunner;

/**
 * The incident-reporting settings an IncidentHelper is made with: the reporting switch, a
 * published Boolean that isReportingEnabled reads through its notifier (null until published,
 * which counts as off).
 */
public final class ReportingSettings {
    public final TaskRunner reportingFlag;

    public ReportingSettings(TaskRunner reportingFlag) {
        this.reportingFlag = reportingFlag;
    }
}
