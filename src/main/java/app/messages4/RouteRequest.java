/*
 * Message class with three v2_2 fields, five j0_2 lists, an i0_2 mode and four ints; its
 * constructor puts shared empty values into every reference field and -1 into speed and
 * travelTime. Class loading builds the default instance, runs p$1() on it and registers it through
 * aC.put. bo answers code 1 with memoizedInitialized, code 3 with a thirteen-entry info object,
 * and other listed codes with new instances, RouteRequestBuilder objects, the default instance or
 * one lazily made w_2 parser. Every remaining code sets memoizedInitialized to 0 when parent is
 * null and to 1 otherwise.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.i0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest extends b0_2
    implements h1_2 {
  public v2_2 start;
  public j0_2 startTime;
  public i0_2 mode;
  public j0_2 endTime;
  public j0_2 distance;
  public v2_2 waypoint;
  public j0_2 detour;
  public v2_2 via;
  public j0_2 extra;
  public int priority;
  public int flags;
  public int speed;
  public int travelTime;
  private byte memoizedInitialized = 2;

  private static volatile m1_2 parser;
  public static final RouteRequest defaultInstance = new RouteRequest();

  static {
    defaultInstance.p$1();
    aC.put(RouteRequest.class, defaultInstance);
  }

  public RouteRequest() {
    // v2_2.b is typed u2_2 but stored in v2_2 fields, so u2_2 is a subtype of v2_2; start,
    // waypoint and via all end up holding this one object.
    u2_2 node = v2_2.b;
    this.start = node;
    // The same c0_2.e object fills startTime, endTime, distance, detour and extra.
    c0_2 emptyList = c0_2.e;
    this.startTime = emptyList;
    this.mode = s_2.e;
    this.endTime = emptyList;
    // travelTime and speed default to -1 while priority and flags stay 0, so -1 is what an
    // untouched instance reports for these two.
    this.travelTime = -1;
    this.distance = emptyList;
    this.speed = -1;
    this.waypoint = node;
    this.detour = emptyList;
    this.via = node;
    this.extra = emptyList;
    Object[] objects = p1_2.d;
  }

  @Override
  public final Object bo(int op, b0_2 parent) {
    m1_2 p;
    // op - 1: 0 = initialization state, 2 = message info, 3 = new instance,
    // 4 = new builder, 5 = default instance, 6 = parser
    switch (op - 1) {
      case 0:
        // Returns 2 until the default branch has run on this instance, then 0 or 1.
        return this.memoizedInitialized;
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
          "",
          "",
          "",
          ""
        };
        return new q1_2(defaultInstance, "", contents);
      case 3:
        return new RouteRequest();
      case 4:
        return new RouteRequestBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        p = parser;
        if (p == null) {
          synchronized (RouteRequest.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        // For example bo(2, someParent) reaches here and stores 1, and bo(1, null) then returns 1.
        memoizedInitialized = (parent == null) ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
