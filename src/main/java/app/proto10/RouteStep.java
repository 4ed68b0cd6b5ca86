/*
 * Defines a message type with an int index, a long timestamp and a nested TrafficSegment entry.
 * Like Polyline and TrafficSegment, its bo keeps memoizedIsInitialized. Code 1 returns it, and
 * code 2 or any unmatched code overwrites it depending on whether message is null.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStep extends b0_2
    implements h1_2 {
  public static final RouteStep DEFAULT_INSTANCE;

  private static volatile m1_2 PARSER;

  public int index;

  public long timestamp;

  public TrafficSegment entry;

  /**
   * The value 2 means the state has not been written yet. After bo(2, someMessage), code 1 returns
   * 1; after bo(2, null), it returns 0.
   */
  private byte memoizedIsInitialized = 2;

  public RouteStep() {}

  @Override
  public final Object bo(int method, b0_2 message) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // fall through
      default:
        memoizedIsInitialized = (byte) (message == null ? 0 : 1);
        return null;
      case 2:
        String str = "";
        return new q1_2(DEFAULT_INSTANCE, "", new Object[] {"", str, str});
      case 3:
        return new RouteStep();
      case 4:
        return new RouteStepBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (RouteStep.class) {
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

  static {
    // Static initialization builds the default, runs p$1 on it, and only then puts it in b0_2.aC
    // under RouteStep.class.
    DEFAULT_INSTANCE = new RouteStep();
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(RouteStep.class, DEFAULT_INSTANCE);
  }
}
