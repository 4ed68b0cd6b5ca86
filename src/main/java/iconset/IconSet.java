package iconset;

/**
 * The report-kind menu's visuals, one per user incident type (ServiceHolder kind 2 picks them by the
 * type's position): each is its drawable's resource id. The tree gives no art per type: each is the
 * report button's placeholder triangle.
 */
public final class IconSet {
    private static final int REPORT = beyondHal2000.hanyan.R.drawable.ic_triangle_report_incident_day_32;
    public static final int G = REPORT;
    public static final int K = REPORT;
    public static final int O = REPORT;
    public static final int L = REPORT;
    public static final int F = REPORT;
    public static final int M = REPORT;
    public static final int U = REPORT;
    public static final int R = REPORT;
    public static final int T = REPORT;
    public static final int S = REPORT;
    public static final int P = REPORT;

    private IconSet() {
    }
}
