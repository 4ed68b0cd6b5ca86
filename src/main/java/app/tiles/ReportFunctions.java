package app.tiles;

import app.core3.TraceFunction;
import app.map.ClientInfo;

import dn.CachedReport;

/**
 * The traffic manager's mappings to the report's info (dn.TrafficManager): a stored report that
 * still answers for the route gives its info; the traffic server's reply is that info (the tree
 * does not give the reply's own message: yo.ReportClient reads the reply as the info).
 */
public final class ReportFunctions {
    public static final TraceFunction CACHED_TO_INFO = report -> ((CachedReport) report).location;

    public static final TraceFunction RESPONSE_TO_INFO = reply -> (ClientInfo) reply;

    private ReportFunctions() {
    }
}
