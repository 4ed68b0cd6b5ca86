/*
 * A message type with int fields a, b and c and an s0 field d; loading the class calls p$1 on the
 * default instance and stores it in b0_2.aC. Its bo method answers request codes. It describes the
 * message with a six-entry array that carries FieldVerifiers.VERIFIER and the TimeoutSettings
 * class, and it builds WrappedMessage builders and a single shared parser.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import verifiers.FieldVerifiers;

public final class MultiFieldMessage extends b0_2 implements h1_2 {
  private static volatile m1_2 PARSER;
  public static final MultiFieldMessage DEFAULT_INSTANCE = new MultiFieldMessage();
  // Field names are resolved reflectively from the message info.
  public int a;
  public int c;
  /**
   * Unlike a and c, b starts at 1, so the default instance and every new instance hold 1 there.
   */
  public int b = 1;
  public s0 d = p1_2.e;

  static {
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(MultiFieldMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int method, b0_2 arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", FieldVerifiers.VERIFIER, "", "", TimeoutSettings.class};
        return new q1_2(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new MultiFieldMessage();
      case 4:
        return new WrappedMessage(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (MultiFieldMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
