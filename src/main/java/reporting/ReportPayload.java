package reporting;

/** What a report kind's menu entry shows (ServiceHolder kind 2): its day and night image URLs and its severity. */
public final class ReportPayload {
    public final Object urls;
    public final Object severity;

    public ReportPayload(Object urls, Object severity) {
        this.urls = urls;
        this.severity = severity;
    }
}
