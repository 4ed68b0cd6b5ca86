package logs;

/** Log sites of statements whose place is not recorded. */
public final class LogSites {
    private LogSites() {}

    /** The site of a log statement with no recorded place (NavigationReporter.shouldShowAlerts). */
    public static final LogSite INSTANCE = new LogSite() {};
}
