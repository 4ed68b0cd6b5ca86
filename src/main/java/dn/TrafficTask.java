/*
 * Rewrites a TrafficReportList after a successful fetch. apply copies the incoming list into a
 * builder and removes the first report matching the task's route, the current locale and the
 * task's flag. It then appends a freshly stamped report carrying the fetched ClientInfo and the
 * cell's region key. Finally it stores the built list in the manager's lastRoute and returns it.
 * ReportCallback passes its forceRefresh through as flag, so the removed and appended reports
 * agree on isCongested.
 */
package dn;

import app.map.ClientInfo;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

import hp.RouteKey;

import tormera.CellId;

import java.time.Instant;
import java.util.Locale;

import media.util.ConstantMaps;

import app.core3.Preconditions;
import app.core3.TraceFunction;

import app.time.TimeConverter;

public final class TrafficTask implements TraceFunction {

  /**
   * Always 0 from the only constructor; apply dispatches on it, and any other value raises
   * AssertionError.
   */
  public final int kind;
  /**
   * These fields are held as Object and cast back in apply: routeHolder to RouteKey, request to
   * ClientInfo, owner to TrafficManager and locator to CellId.
   */
  public final Object routeHolder;
  public final boolean flag;
  public final Object request;
  public final Object owner;
  public final Object locator;

  public TrafficTask(TrafficManager manager, RouteKey routeKey, boolean forceRefresh,
  ClientInfo clientInfo, CellId cellId) {
    this.kind = 0;
    this.owner = manager;
    this.routeHolder = routeKey;
    this.flag = forceRefresh;
    this.request = clientInfo;
    this.locator = cellId;
  }

  // Kind 1 (the offline partial reroute from a ReportContext; its ctor and branch) moved, same lines, to
  // TrafficTaskKinds (out of the build): nothing in the tree creates it.
  @Override
  public final Object apply(Object incomingId) {
    switch (this.kind) {
      case 0:
        {
        // The argument must be a TrafficReportList; any other type fails this cast.
        TrafficReportList reportList = (TrafficReportList) incomingId;

        // bo(5, null) yields a ReportListBuilder over the default instance, and y is then given
        // the incoming list. builder2 is the same object, and every edit below goes through it.
        v_2 builder = (v_2) reportList.bo(5, null);
        builder.y(reportList);

        v_2 builder2 = (ReportListBuilder) builder;

        RouteKey routeKey = (RouteKey) this.routeHolder;
        boolean flag = this.flag;
        int index = 0;
        // Only the first match is removed, and the loop stops there. For example, [A (match), B, C
        // (match)] becomes [B, C] before the new report is appended.
        while (index < ((TrafficReportList) builder2.b).reports.size()) {
            TrafficReport rawReport =
                (TrafficReport) ((TrafficReportList) builder2.b).reports.get(index);
            if (TrafficManager.matchesReport(rawReport, routeKey, flag)) {
                if (!builder2.b.o()) builder2.r();
                TrafficReportList msg = (TrafficReportList) builder2.b;
                s0 existing = msg.reports;
                if (!((a2_2) existing).a)
                    msg.reports = ConstantMaps.copyWithDoubledCapacity(existing);
                msg.reports.remove(index);
                break;
            }
            ++index;
        }

        TrafficManager manager = (TrafficManager) this.owner;
        v_2 reportBuilder = (ReportBuilder) TrafficReport.DEFAULT_INSTANCE.u();
        // The timestamp comes from the same timeSource that findCachedReport measures age against,
        // so the new report starts out fresh.
        Instant now = manager.timeSource.now();
        z1_2 timestamp = TimeConverter.combine(now.getEpochSecond(), now.getNano());
        if (!reportBuilder.b.o()) reportBuilder.r();
        TrafficReport report0 = (TrafficReport) reportBuilder.b;
        report0.timestamp = timestamp;
        report0.flags = 0x00000001 | report0.flags;
        String routeKeyStr = routeKey.getKey();
        if (!reportBuilder.b.o()) reportBuilder.r();
        TrafficReport report1 = (TrafficReport) reportBuilder.b;
        // These getClass calls act as null checks: a null route key, tag, location or region key
        // throws NullPointerException before its field is set.
        routeKeyStr.getClass();
        report1.flags |= 0x00000002;
        report1.routeKey = routeKeyStr;
        // Uses the same tag that matchesReport compares, so a later lookup under the same locale
        // finds this report.
        String tag = Locale.getDefault().toLanguageTag();
        if (!reportBuilder.b.o()) reportBuilder.r();
        TrafficReport report2 = (TrafficReport) reportBuilder.b;
        tag.getClass();
        report2.flags |= 0x00000008;
        report2.languageTag = tag;
        if (!reportBuilder.b.o()) reportBuilder.r();
        CellId cellId = (CellId) this.locator;
        ClientInfo location = (ClientInfo) this.request;
        TrafficReport report3 = (TrafficReport) reportBuilder.b;
        location.getClass();
        report3.location = location;
        report3.flags |= 0x00000004;
        int[] table = CellId.TABLE;
        long cellIdVal = cellId.id;
        String regionKeyStr;
        // A zero id gives an empty region key and skips formatting.
        if (cellIdVal == 0L) {
            regionKeyStr = "";
        } else {
            // Hex id left-padded with '0' to 16 digits before formatting.
            String hex = Preconditions.nullToEmpty(Long.toHexString(cellIdVal));
            hex.getClass();
            // Long.toHexString omits leading zeros and yields at most 16 digits. For example,
            // 0x400000000 gives nine digits, so seven zeros are prepended to reach
            // 0000000400000000.
            if (hex.length() < 16) {
                StringBuilder padded = new StringBuilder(16);
                for (int length = hex.length(); length < 16; length++) {
                    padded.append('0');
                }
                hex = padded.append(hex).toString();
            }
            regionKeyStr = CellId.TOKEN_FORMAT.apply(hex);
        }
        if (!reportBuilder.b.o()) reportBuilder.r();
        TrafficReport report4 = (TrafficReport) reportBuilder.b;
        regionKeyStr.getClass();
        report4.flags = 0x00000010 | report4.flags;
        report4.regionKey = regionKeyStr;
        if (!reportBuilder.b.o()) reportBuilder.r();
        TrafficReport report5 = (TrafficReport) reportBuilder.b;
        // The task's flag becomes isCongested; in the path from requestReport it is false, the
        // value findCachedReport looks for.
        boolean congested = flag;
        report5.flags |= 0x00000020;
        report5.isCongested = congested;
        TrafficReport newReport = (TrafficReport) reportBuilder.u();

        if (!builder2.b.o()) {
            builder2.r();
        }
        TrafficReportList msg = (TrafficReportList) builder2.b;
        s0 current = msg.reports;
        if (!((a2_2) current).a) {
            msg.reports = ConstantMaps.copyWithDoubledCapacity(current);
        }
        // The new report is appended after any removal, so the list size stays the same when a
        // match was removed and grows by one otherwise.
        msg.reports.add(newReport);

        TrafficReportList result = (TrafficReportList) builder2.u();
        // findCachedReport reads this field, and the same list is also returned to the caller.
        manager.lastRoute = result;
        return result;
        }
      default:
        // Reached only for a kind other than 0, which the constructor never sets.
        throw new AssertionError(this.kind);
    }
  }
}
