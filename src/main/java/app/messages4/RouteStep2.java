/*
 * Message class with an extras list, a road name, two Settings3 endpoints and seven int fields.
 * The constructor gives extras the shared c0_2.e object and roadName an empty string, and the
 * other fields stay null or 0. Class loading registers the default instance through p$1() and
 * aC.put. bo returns RouteStepBuilder objects, which RouteSegmentBuilder.addStep turns into
 * entries of RouteSegment.points, and a single w_2 parser made on first request.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStep2 extends b0_2
    implements h1_2 {
  public j0_2 extras;
  public String roadName;
  public Settings3 startPoint;
  public Settings3 endPoint;
  public int flags;
  public int instruction;
  public int distance;
  public int duration;
  public int turnType;
  public int roadFlags;
  public int exitNumber;

  private static volatile m1_2 parser;
  public static final RouteStep2 defaultInstance = new RouteStep2();

  static {
    defaultInstance.p$1();
    aC.put(RouteStep2.class, defaultInstance);
  }

  public RouteStep2() {
    this.extras = c0_2.e;
    // roadName starts as an empty string, so a new instance never has null here until code assigns
    // it.
    this.roadName = "";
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
        // All eleven entries are strings, with no class or enum references.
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
          "",
          ""
        };
        return new q1_2(defaultInstance, "", contents);
      case 3:
        return new RouteStep2();
      case 4:
        return new RouteStepBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        p = parser;
        // Once parser is set, calls return it without taking the lock; the re-read under the lock
        // prevents a second w_2.
        if (p == null) {
          synchronized (RouteStep2.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        // Unlisted codes, op 2 among them, throw a NullPointerException.
        throw null;
    }
  }
}
