/*
 * Defines the widest message here: six ints, a flag, a long timestamp, a RouteSettings waypoint, a
 * String name and two collections. Field initializers give name, timings and extras starting
 * values that every constructed instance, DEFAULT_INSTANCE too, receives. bo maps its argument to
 * the default instance, a new Request, a StepBuilder, a q1_2 over thirteen entries, or a lazily
 * made parser.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

import app.proto11.StepBuilder;

public final class Request extends com.google.android.libraries.navigation.internal.akp.b0_2
    implements com.google.android.libraries.navigation.internal.akp.h1_2 {
  public static final Request DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  public boolean enabled;
  public int code;
  public int flags;
  public int hops;
  public int mode;
  public int rank;
  public int score;
  public routing.RouteSettings waypoint;
  public long timestamp;
  public String name = "";
  /**
   * timings and extras point at the static shared objects b1_2.e and p1_2.e, so each new instance
   * starts with those values.
   */
  public com.google.android.libraries.navigation.internal.akp.m0_2 timings = com.google.android.libraries.navigation.internal.akp.b1_2.e;
  public com.google.android.libraries.navigation.internal.akp.s0 extras = p1_2.e;

  static {
    Request newInstance = new Request();
    DEFAULT_INSTANCE = newInstance;
    newInstance.p$1();
    com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(Request.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Twelve string entries are followed by LabelState.class, the only class this array names.
        Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", LabelState.class};
        Request defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objArr);
      case 3:
        return new Request();
      case 4:
        return new StepBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
          synchronized (Request.class) {
            liteParser = PARSER;
            if (liteParser == null) {
              liteParser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
              PARSER = liteParser;
            }
          }
        }
        return liteParser;
      default:
        throw null;
    }
  }
}
