package traffic;

import com.google.android.libraries.navigation.internal.proto.v2_2;

/**
 * A route segment offered to app.guidance2.TrafficReportHistory.offerReport, which gives its shape:
 * flags (bit 8: it carries a history token), hasReport and the report itself.
 */
public final class RouteSegment {
    public int flags;
    public boolean hasReport;
    public v2_2 report;
}
