/*
 * Message type holding the repeated list of TrafficReport entries that TrafficTask rebuilds and
 * TrafficManager keeps as lastRoute. bo follows the same numbered scheme as TrafficReport's, with
 * a ReportListBuilder for code 5.
 */
package dn;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficReportList extends b0_2 implements h1_2 {

  public final static TrafficReportList DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;

  /**
   * Before each remove or add, TrafficTask swaps in ConstantMaps.copyWithDoubledCapacity of this
   * list unless the a2_2 check passes.
   */
  public s0 reports = p1_2.e;

  @Override
  public final Object bo(int methodToInvoke, b0_2 other) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // The q1_2 arguments include TrafficReport.class, the type that reports holds.
        return new q1_2(DEFAULT_INSTANCE,
      "",
      new Object[] { "", TrafficReport.class });
      case 3:
        return new TrafficReportList();
      case 4:
        return new ReportListBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        // Uses the same double-checked creation of a single shared parser as TrafficReport.
        if (parser == null) {
          synchronized (TrafficReportList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  static {
    TrafficReportList instance = new TrafficReportList();
    DEFAULT_INSTANCE = instance;
    instance.p$1();
    b0_2.aC.put(TrafficReportList.class, instance);
  }
}
