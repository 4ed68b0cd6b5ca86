/*
 * Route2 is a message type holding an int id, two j0_2 lists, a v2_2 value and a one-byte flag,
 * with a default instance built when the class loads. bo switches on op minus one. It can return
 * the flag, build a q1_2 from five entries, make a new Route2 or a SpeedLimitBuilder, return the
 * default instance, or lazily create one w_2 parser. The switch has no default, so unmatched codes
 * drop out of it to the code that sets the flag from arg.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import app.map.SpeedLimitBuilder;

public final class Route2
    extends y_2
{
  /**
   * Starts at 2; the code after the switch stores 0 or 1, and case 0 returns it boxed.
   */
  private byte memoizedIsInitialized = 2;

  public int routeId;
  public j0_2 waypoints;

  public j0_2 legs;

  private int stepCount;

  public v2_2 travelMode;

  /**
   * Both lists get the same c0_2.e object and travelMode gets v2_2.b, so a new Route2 shares these
   * values with every other new one until they are assigned.
   */
  public Route2() {
    this.travelMode = v2_2.b;
    this.waypoints = c0_2.e;
    this.legs = c0_2.e;
    // The value is not used.
    Object[] objects = p1_2.d;
  }

  private static volatile m1_2 parser;
  public static final Route2 defaultInstance;

  @Override
  public final Object bo(int op, b0_2 arg2) {
    // Op 1 reaches case 0; op 2 becomes 1 and has no case.
    int idx = op - 1;
    switch (idx) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 2: {
        // Five empty-string entries passed to q1_2 with the default instance.
        Object[] entries = new Object[] {"", "", "", "", ""};
        return new q1_2(defaultInstance, "", entries);
      }
      case 3:
        return new Route2();
      case 4:
        return new SpeedLimitBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked creation: unlocked reads once a parser exists, and a recheck under the
        // class lock so only one w_2 is stored.
        m1_2 p = parser;
        if (p == null) {
          synchronized (Route2.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
          return p;
        }
        return p;
    }
    // Op 2 and every unmatched code arrive here: a null arg2 stores 0, any other stores 1, and
    // both paths return null.
    if (arg2 == null) {
      memoizedIsInitialized = 0;
      return null;
    }
    memoizedIsInitialized = 1;
    return null;
  }

  static {
    Route2 m = new Route2();
    defaultInstance = m;
    m.p$1();
    // Registered in b0_2.aC under Route2.class after p$1 has run on it.
    b0_2.aC.put(Route2.class, m);
  }
}
