/*
 * Defines the largest message type here, combining scalar fields, three ints named bitField0 to
 * bitField2, strings, and nested messages such as TimeWindow, Location2, Label and ZoneInfo plus
 * types from other packages. bo answers 1-based method codes, and its q1_2 array also references
 * EnumVerifier, ActionIdValidator and IndexRangeFilter objects. clearHeading is the only method
 * besides bo, and it works on the private heading together with bitField1.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.map.EnumVerifier;
import app.geo.filter.IndexRangeFilter;
import app.navigation.proto2.DefaultFlag;
import app.navigation.proto2.RouteLeg;
import app.navigation.proto2.RouteNotes;
import app.telemetry2.DetailHolder;

public final class NavigationState
    extends b0_2 implements h1_2 {
  public static final NavigationState DEFAULT_INSTANCE;

  private static volatile m1_2 PARSER;

  public DefaultFlag route;

  public int bitField0;

  public boolean enabled;

  public TimeWindow window;

  public int rank;

  public Location2 location;

  public int bitField1;

  public int count;

  public int duration;

  public DetailHolder region;

  public int distance;

  public String title;

  public Label label;

  public RouteLeg status;

  public Detail detail;

  public int priority;

  public j0_2 origin;

  public int score;

  public long startTime;

  public RouteNotes destination;

  public String subtitle;

  public int weight;

  public int kind;

  public int speedLimit;

  public boolean active;

  public int bitField2;

  public int flags;

  public int pointIndex;

  public boolean visible;

  public int mode;

  public String note;

  /**
   * The field is private, so within the class only the constructor and clearHeading assign it.
   */
  private String heading;

  public ZoneInfo zone;

  /**
   * The four strings are set here and origin starts as c0_2.e, so a fresh instance,
   * DEFAULT_INSTANCE included, has no null string field.
   */
  public NavigationState() {
    int[] iArr = c0_2.d;
    title = "";
    origin = c0_2.e;
    subtitle = "";
    heading = "";
    note = "";
  }

  @Override
  public final Object bo(int method, b0_2 message) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        // fall through
      default:
        throw null;
      case 2:
        String str = "";
        // Entries are positional: the EnumVerifier verifiers sit at indices 5 and 7,
        // ActionIdValidator MODE, FLAG, TRIGGER and SCOPE at 9, 13, 15 and 20, and
        // IndexRangeFilter.INSTANCE last. Shifting one entry moves every later one.
        return new q1_2(
            DEFAULT_INSTANCE,
            "",
            new Object[] {"", str, str, str, str, EnumVerifier.SMALL_ENUM_VERIFIER, str, EnumVerifier.LARGE_ENUM_VERIFIER, str, ActionIdValidator.MODE, str, str, str, ActionIdValidator.FLAG, str, ActionIdValidator.TRIGGER, str, str, str, str, ActionIdValidator.SCOPE, str, str, str, str, str, str, str, str, str, str, str, str, str, str, str, str, IndexRangeFilter.INSTANCE});
      case 3:
        return new NavigationState();
      case 4:
        return new NavigationStateBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (NavigationState.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  /**
   * Sets bit 25 (0x2000000) of bitField1 and resets heading. With bitField1 at 0 it becomes
   * 0x2000000, and a second call leaves it unchanged because OR is idempotent.
   */
  public final void clearHeading() {
    bitField1 |= 0x2000000;
    heading = "";
  }

  static {
    DEFAULT_INSTANCE = new NavigationState();
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(NavigationState.class, DEFAULT_INSTANCE);
  }
}
