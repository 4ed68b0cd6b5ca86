package incidentoptions;

/**
 * One fixed option of the end-of-trip report menu (ServiceHolder kind 2): its type, its label, the texts
 * while reporting and once reported, its icon, severity, whether it opens more options, and its logging key.
 */
public final class IncidentOption {
    public final Object type;
    public final String label;
    public final String reportingText;
    public final String reportedText;
    public final Object icon;
    public final Object severity;
    public final boolean more;
    public final int loggingKey;

    public IncidentOption(Object type, String label, String reportingText, String reportedText, Object icon, Object severity,
            boolean more, int loggingKey) {
        this.type = type;
        this.label = label;
        this.reportingText = reportingText;
        this.reportedText = reportedText;
        this.icon = icon;
        this.severity = severity;
        this.more = more;
        this.loggingKey = loggingKey;
    }
}
