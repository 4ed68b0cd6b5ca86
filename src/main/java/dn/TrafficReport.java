/*
 * Message type for one stored traffic report, matched by route, language tag and congestion flag,
 * and carrying a location, region key and timestamp. bo answers numbered requests for the default
 * instance, new instances, builders and the parser.
 */
package dn;

import app.map.ClientInfo;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

public final class TrafficReport extends b0_2 implements h1_2 {

  public final static TrafficReport DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;

  public String routeKey = "";
  public String languageTag = "";
  public String regionKey = "";
  /**
   * Bits set by TrafficTask as each field is written: 1 timestamp, 2 routeKey, 4 location, 8
   * languageTag, 0x10 regionKey, 0x20 isCongested.
   */
  public int flags;
  public ClientInfo location;
  public boolean isCongested;
  public z1_2 timestamp;

  @Override
  public final Object bo(int methodToInvoke, b0_2 other) {
    // methodToInvoke is shifted down by one. 1 gives byte 1, 3 a q1_2 over the default instance, 4
    // a new instance, 5 a ReportBuilder, 6 the default instance and 7 the parser. 2 and any other
    // code reach throw null, which raises NullPointerException.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new q1_2(DEFAULT_INSTANCE,
      "",
      new Object[] { "", "", "", "", "", "", "" });
      case 3:
        return new TrafficReport();
      case 4:
        return new ReportBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        // Double-checked against the volatile PARSER, so a single w_2 is created and then shared
        // by all callers.
        if (parser == null) {
          synchronized (TrafficReport.class) {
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
    TrafficReport instance = new TrafficReport();
    DEFAULT_INSTANCE = instance;
    instance.p$1();
    b0_2.aC.put(TrafficReport.class, instance);
  }
}
