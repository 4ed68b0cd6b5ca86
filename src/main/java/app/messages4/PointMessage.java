/*
 * Defines a message type with an untyped payload, two floats, an int type and a bitField, and
 * hands its q1_2 an array of five strings. The bo switch returns a PointPairBuilder for case 4 and
 * answers 1 for case 0. It also hands out one lazily made w_2 parser that all callers share.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A message with an Object payload and two float fields. */
public final class PointMessage extends b0_2 implements h1_2 {
  public static final PointMessage defaultInstance;
  private static volatile m1_2 parser;
  /**
   * Declared as Object, so its runtime type is not fixed here; it is null on a new instance.
   */
  public Object payload;
  public int bitField;
  public float x;
  public float y;
  /**
   * The explicit 0 matches the int default, so new instances and the default instance both start
   * with type 0.
   */
  public int type = 0;

  static {
    PointMessage pointMessage = new PointMessage();
    defaultInstance = pointMessage;
    pointMessage.p$1();
    b0_2.aC.put(PointMessage.class, pointMessage);
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 genericInstance) {
    m1_2 parser;
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new q1_2(defaultInstance, "", new Object[] {
            "", "", "", "", ""
        });
      case 3:
        return new PointMessage();
      case 4:
        return new PointPairBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        parser = PointMessage.parser;
        if (parser == null) {
          synchronized (PointMessage.class) {
            parser = PointMessage.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              PointMessage.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
