/*
 * Defines a message type with two int fields and a bitField. By request code, its bo switch
 * returns a constant 1, a q1_2 over the default instance, a new instance, a RangeSpecFactory, the
 * default instance or the shared w_2 parser. The default instance is created and registered in
 * b0_2.aC during class initialization, before any instance method can run.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A pair of int32s. */
public final class IntPairMessage extends b0_2 implements h1_2 {
  public static final IntPairMessage defaultInstance;
  private static volatile m1_2 parser;
  private int bitField;
  public int first;
  public int second;

  static {
    IntPairMessage intPairMessage = new IntPairMessage();
    defaultInstance = intPairMessage;
    intPairMessage.p$1();
    b0_2.aC.put(IntPairMessage.class, intPairMessage);
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 genericInstance) {
    m1_2 parser;
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new q1_2(defaultInstance, "", new Object[] {
            "", "", ""
        });
      case 3:
        return new IntPairMessage();
      case 4:
        return new RangeSpecFactory(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        parser = IntPairMessage.parser;
        if (parser == null) {
          synchronized (IntPairMessage.class) {
            // Re-read inside the lock because another thread may have created the parser between
            // the unlocked check and taking the lock. Without this check, two parsers could be
            // built.
            parser = IntPairMessage.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              IntPairMessage.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
