/*
 * Message class with two v2_2 fields, id and encodedPoints, five ints with level starting at 1,
 * and a memoized initialization byte. encodedPoints is set by its field initializer and id by the
 * constructor, both to v2_2.b. bo returns memoizedInitialized for code 1, a seven-entry info
 * object naming EnumKind.KIND_17 for code 3, and ProtoBuilderWrapperAlt objects and one shared w_2
 * parser for their codes. Every other code stores 0 or 1 in memoizedInitialized depending on
 * whether parent is null.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteTiming extends b0_2
    implements h1_2 {
  public v2_2 id;
  public int z;
  public int x;
  public int y;
  public int level;
  public int pointCount;
  /**
   * Set by the field initializer before the constructor body runs, so encodedPoints and id both
   * hold v2_2.b on a new instance.
   */
  public v2_2 encodedPoints = v2_2.b;
  private int bitField;
  private byte memoizedInitialized = 2;

  private static volatile m1_2 parser;
  public static final RouteTiming defaultInstance = new RouteTiming();

  static {
    defaultInstance.p$1();
    aC.put(RouteTiming.class, defaultInstance);
  }

  public RouteTiming() {
    this.id = v2_2.b;
    // level is the only int that starts non-zero, at 1.
    this.level = 1;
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
          EnumKind.KIND_17,
          ""
        };
        return new q1_2(defaultInstance, "", contents);
      case 3:
        return new RouteTiming();
      case 4:
        return new ProtoBuilderWrapperAlt(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        p = parser;
        if (p == null) {
          synchronized (RouteTiming.class) {
            p = parser;
            if (p == null) {
              p = new w_2(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        // For example bo(2, null) stores 0 here and returns null, and bo(1, null) then returns 0.
        memoizedInitialized = (parent == null) ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
