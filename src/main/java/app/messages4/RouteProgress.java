/*
 * Message class extending y_2 that holds two WaypointList ends, a RouteRequest2, a timestamp
 * starting at -1, a payload list and four ints. Unlike messages that answer code 1 with a fixed 1,
 * it keeps memoizedInitialized, which starts at 2, is returned for code 1 and is overwritten by
 * the default branch of bo. Class loading registers its default instance through p$1() and aC.put,
 * and bo hands out SpeedLimitBuilder objects and one shared w_2 parser.
 */
package app.messages4;

import app.map.SpeedLimitBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class RouteProgress extends y_2 {
  public WaypointList from;
  public WaypointList to;
  public RouteRequest2 info;
  public long timestamp;
  public s0 payload;
  public int index;
  public int status;
  public int flags;
  public int count;
  /**
   * Starts at 2, a value the default branch of bo never writes, so reading 2 shows that branch has
   * not yet run on this instance.
   */
  private byte memoizedInitialized = 2;

  private static volatile m1_2 parser;
  public static final RouteProgress defaultInstance = new RouteProgress();

  static {
    defaultInstance.p$1();
    aC.put(RouteProgress.class, defaultInstance);
  }

  public RouteProgress() {
    // Defaults to -1L, so an untouched instance can be told apart from one whose timestamp was set
    // to 0.
    this.timestamp = -1L;
    s0 emptyArray = p1_2.e;
    this.payload = emptyArray;
  }

  @Override
  public final Object bo(int op, b0_2 parent) {
    m1_2 p;
    // op - 1: 0 = initialization state, 2 = message info, 3 = new instance,
    // 4 = new builder, 5 = default instance, 6 = parser
    switch (op - 1) {
      case 0:
        return this.memoizedInitialized;
      case 2:
        // Among the ten entries, CoordinateMessage.class, the eighth, is the only non-string
        // value.
        Object[] contents = {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          CoordinateMessage.class,
          "",
          ""
        };
        return new q1_2(defaultInstance, "", contents);
      case 3:
        return new RouteProgress();
      case 4:
        return new SpeedLimitBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        p = parser;
        if (p == null) {
          synchronized (RouteProgress.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        // Codes not listed, op 2 included, end here: a null parent stores 0, any other stores 1,
        // and null is returned. For example bo(2, null) sets memoizedInitialized to 0, after which
        // bo(1, null) returns 0.
        memoizedInitialized = (parent == null) ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
