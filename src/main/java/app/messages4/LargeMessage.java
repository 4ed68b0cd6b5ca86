/*
 * Defines a wide message type holding flags, ints, strings and list-valued fields, including the
 * icon and label section described below. Like its sibling types, it answers every per-type
 * request through one bo switch: a constant 1, a q1_2 describing the fields, a new instance, a
 * RouteRequestBuilder2, the shared default instance or a lazily built w_2 parser. The default
 * instance is created and registered in b0_2.aC during class initialization.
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

public final class LargeMessage extends b0_2 implements h1_2 {
  public static final LargeMessage defaultInstance;
  private static volatile m1_2 parser;
  public boolean active;
  public int bitField;
  public boolean enabled;
  /**
   * List-valued fields start on the shared p1_2.e or c0_2.e objects, so a new instance points at
   * those rather than at lists of its own.
   */
  public s0 blob = p1_2.e;
  public j0_2 values = c0_2.e;
  public String label = "";
  public String tag = "";
  public int width;
  public int height;
  public int depth;
  public int level;
  public int count;
  public int index;
  public int offset;
  public int flags;
  // A style entry's icon and text section, as StyleEntryTable reads it.
  public int order;
  public com.google.android.libraries.navigation.internal.proto.s0 inlineSteps = com.google.android.libraries.navigation.internal.proto.p1_2.e;
  public com.google.android.libraries.navigation.internal.proto.s0 stepIndices = com.google.android.libraries.navigation.internal.proto.c0_2.e;
  public int iconMode;
  public int iconOffset;
  public int iconPlacement;
  public int iconColor;
  public String primaryLabel = "";
  public int primaryLabelIndex;
  public String secondaryLabel = "";
  public int secondaryLabelIndex;
  public int alignment;
  public int verticalAnchor;
  public int horizontalAnchor;

  static {
    LargeMessage msg = new LargeMessage();
    defaultInstance = msg;
    msg.p$1();
    b0_2.aC.put(LargeMessage.class, msg);
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 genericInstance) {
    m1_2 parser;
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Besides the strings, the array names RouteStep2 as a class and passes EnumKind.KIND_4,
        // KIND_2 and KIND_3 in that order. Reordering these entries changes what q1_2 receives at
        // each position.
        return new q1_2(defaultInstance, "", new Object[] {
            "", "", RouteStep2.class, "", "", "", "", "", "", "", "", "", "", "", EnumKind.KIND_4, "",
            EnumKind.KIND_2, "", EnumKind.KIND_3
        });
      case 3:
        return new LargeMessage();
      case 4:
        return new RouteRequestBuilder2(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        parser = LargeMessage.parser;
        if (parser == null) {
          synchronized (LargeMessage.class) {
            parser = LargeMessage.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              // Stored only after construction, and the field is volatile, so other threads that
              // read it see a fully built parser.
              LargeMessage.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
