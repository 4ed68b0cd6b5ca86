/*
 * Holds a report with two strings, an m0_2 segment list, severity and level, and answers bo
 * requests from b0_2 by opKey minus one. The constructor fills the defaults, which
 * DEFAULT_INSTANCE carries too. The descriptor, MessageBuilder and parser branches build on that
 * instance.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficReport extends b0_2
    implements h1_2 {
  /**
   * A new instance starts with severity 3, not 0, segments set to b1_2.e, and empty rather than
   * null label and description. level is left at 0.
   */
  public TrafficReport() {
    this.severity = 3;
    this.segments = b1_2.e;

    this.label = "";
    this.description = "";
  }

  @Override
  public final Object bo(int opKey, b0_2 message) {
    m1_2 PARSER;
    // For example, opKey 5 gives case 4 and a new MessageBuilder. opKey 2 has no case and throws a
    // NullPointerException.
    switch (opKey - 1) {

      case 0:
        return (byte) 1;

      case 2:
        // Five string entries are passed to q1_2 with the default instance.
        Object[] objects =
            new Object[]{"", "", "", "", ""};
        TrafficReport defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objects);

      case 3:
        return new TrafficReport();

      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // Checked again under the lock, so concurrent first calls end up sharing one w_2.
        if ((PARSER = parser) == null) {
          synchronized (TrafficReport.class) {
            if ((PARSER = parser) == null) {
              PARSER = new w_2(DEFAULT_INSTANCE);
              parser = PARSER;
            }
          }
        }
        return PARSER;

      default:
        throw null;
    }
  }

  private static volatile m1_2 parser;
  static {
    // The instance is stored in DEFAULT_INSTANCE before p$1 and aC.put are called on it.
    TrafficReport instance = new TrafficReport();
    DEFAULT_INSTANCE = instance;
    instance.p$1();
    aC.put(TrafficReport.class, instance);
  }

  public static final TrafficReport DEFAULT_INSTANCE;
  public String label;

  public m0_2 segments;

  public String description;

  public int severity;

  public int level;

}
