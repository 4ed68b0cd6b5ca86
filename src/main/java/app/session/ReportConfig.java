package app.session;

/**
 * The traffic manager's report configuration (dn.TrafficManager holds one and only checks that it
 * is there before each report is built or matched). The tree reads no member of it, so it has none.
 */
public final class ReportConfig {
}
