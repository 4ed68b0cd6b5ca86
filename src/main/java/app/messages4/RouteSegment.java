/*
 * Message class with a list of RouteStep2 points, label lists, two extras lists, start
 * coordinates, name and description text, four step lists, and several ints and booleans. Field
 * initializers fill the four inline-step and step-index lists first; the constructor then sets
 * points, labels, their extras and both strings, so no list or string field of a new instance is
 * null. Class loading registers the default instance through p$1() and aC.put. bo hands out
 * RouteSegmentBuilder objects, whose addStep appends to points, and one shared w_2 parser.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSegment extends b0_2
    implements h1_2 {
  /**
   * Holds RouteStep2 messages; RouteSegmentBuilder.addStep may swap in a new list before
   * appending.
   */
  public s0 points;
  public j0_2 pointsExtras;
  public int lineType;
  public s0 labels;
  public j0_2 labelExtras;
  public int stepCount;
  public float startLat;
  public float startLng;
  public String name;
  public String description;
  public int flags;
  public boolean isTolled;
  // A style entry's fill section, as StyleEntryTable reads it.
  public int order;
  public com.google.android.libraries.navigation.internal.proto.s0 inlineSteps = com.google.android.libraries.navigation.internal.proto.p1_2.e;
  public com.google.android.libraries.navigation.internal.proto.s0 extraInlineSteps = com.google.android.libraries.navigation.internal.proto.p1_2.e;
  /**
   * c0_2.e goes into s0 fields here and into j0_2 fields in the constructor, so one object serves
   * as the empty value of both types.
   */
  public com.google.android.libraries.navigation.internal.proto.s0 stepIndices = com.google.android.libraries.navigation.internal.proto.c0_2.e;
  public com.google.android.libraries.navigation.internal.proto.s0 extraStepIndices = com.google.android.libraries.navigation.internal.proto.c0_2.e;
  public int fillMode;
  public boolean skipImages;

  private static volatile m1_2 parser;
  public static final RouteSegment defaultInstance = new RouteSegment();

  static {
    defaultInstance.p$1();
    aC.put(RouteSegment.class, defaultInstance);
  }

  public RouteSegment() {
    s0 emptyList = p1_2.e;
    // points and labels share one static p1_2.e object, and pointsExtras and labelExtras share one
    // c0_2.e object.
    this.points = emptyList;
    c0_2 emptyList2 = c0_2.e;
    this.pointsExtras = emptyList2;
    this.labels = emptyList;
    this.labelExtras = emptyList2;
    this.name = "";
    this.description = "";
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
        // Only the third and the thirteenth of the fourteen entries are classes, both
        // RouteStep2.class.
        Object[] contents = {
          "",
          "",
          RouteStep2.class,
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          RouteStep2.class,
          ""
        };
        return new q1_2(defaultInstance, "", contents);
      case 3:
        return new RouteSegment();
      case 4:
        return new RouteSegmentBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        p = parser;
        // The second read under the class lock keeps two threads that both saw null from creating
        // two parsers.
        if (p == null) {
          synchronized (RouteSegment.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        // Any other code, op 2 included, throws a NullPointerException.
        throw null;
    }
  }
}
