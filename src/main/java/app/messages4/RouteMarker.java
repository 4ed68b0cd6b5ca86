/*
 * Message class holding a points list and an int type that starts at 2, with one shared default
 * instance and a bo dispatcher. Class loading builds the default instance, calls p$1() on it and
 * passes it to aC.put. bo then serves each operation code from that instance, handing out
 * RouteBuilder objects and a single w_2 parser that is created on first request.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteMarker extends b0_2
    implements h1_2 {
  private int bitField;
  public s0 points;
  public int type;

  private static volatile m1_2 parser;
  public static final RouteMarker defaultInstance = new RouteMarker();

  static {
    defaultInstance.p$1();
    aC.put(RouteMarker.class, defaultInstance);
  }

  public RouteMarker() {
    s0 emptyArray = p1_2.e;
    // Every new RouteMarker starts with this same static p1_2.e object in points, not a list of
    // its own.
    this.points = emptyArray;
    // type defaults to 2, so a fresh instance is not all zeros.
    this.type = 2;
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
        // HeaderMessage.class and EnumKind.KIND_1 are the only non-string values among the five
        // entries, and reading EnumKind.KIND_1 initializes EnumKind if that has not happened yet.
        Object[] contents = {
          "",
          "",
          HeaderMessage.class,
          "",
          EnumKind.KIND_1
        };
        return new q1_2(defaultInstance, "", contents);
      case 3:
        return new RouteMarker();
      case 4:
        return new RouteBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        p = parser;
        // The unlocked read avoids synchronizing once parser is set, and the re-check under the
        // class lock keeps a second w_2 from being made.
        if (p == null) {
          synchronized (RouteMarker.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        // Unlisted codes, op 2 among them, end in a NullPointerException from throw null.
        throw null;
    }
  }
}
