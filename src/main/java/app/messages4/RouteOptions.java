/*
 * Message class with six FloatListHolder fields, two floats and three ints, with no constructor,
 * so a new instance has null holders and zero numbers. Class loading creates the default instance,
 * runs p$1() on it and passes it to aC.put. bo maps each operation code to a fixed byte, a
 * ten-entry info object, a new instance, a ProtoBuilderWrapperAlt over the default instance, the
 * default instance or one lazily created w_2 parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions extends b0_2
    implements h1_2 {
  public FloatListHolder origin;
  public FloatListHolder destination;
  public FloatListHolder waypoints;
  public FloatListHolder steps;
  public FloatListHolder notes;
  public FloatListHolder extras;
  public float latitude;
  public float longitude;
  public int count;
  public int mode;
  public int flags;

  private static volatile m1_2 parser;
  public static final RouteOptions defaultInstance = new RouteOptions();

  static {
    defaultInstance.p$1();
    aC.put(RouteOptions.class, defaultInstance);
  }

  @Override
  public final Object bo(int op, b0_2 parent) {
    m1_2 p;
    // op - 1: 0 = initialization state, 2 = message info, 3 = new instance,
    // 4 = new builder, 5 = default instance, 6 = parser
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] contents = {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          ""
        };
        return new q1_2(defaultInstance, "", contents);
      case 3:
        return new RouteOptions();
      case 4:
        // Builders come back as ProtoBuilderWrapperAlt, the same type RouteTiming.bo returns, so
        // callers casting the result must expect that type.
        return new ProtoBuilderWrapperAlt(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        p = parser;
        // Checked once without the lock and again inside it, so at most one w_2 is ever stored in
        // parser.
        if (p == null) {
          synchronized (RouteOptions.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        throw null;
    }
  }
}
