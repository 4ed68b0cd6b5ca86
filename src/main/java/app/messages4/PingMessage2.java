/*
 * Answers integer request codes through bo: byte 1 for code 1, a new q1_2 with a null array for
 * code 3, then a new instance, a ProtoBuilderWrapperAlt, the shared default instance or a lazily
 * built parser for codes 4 to 7.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;

/**
 * Empty signal message with no data fields.
 */
public final class PingMessage2 extends b0_2 implements h1_2 {
  public static final PingMessage2 DEFAULT_INSTANCE = new PingMessage2();
  private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;

  static {
    // Runs p$1 on the default instance and records it in aC under this class, once, during class
    // initialization.
    DEFAULT_INSTANCE.p$1();
    aC.put(PingMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int method, b0_2 argument) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new com.google.android.libraries.navigation.internal.akp.q1_2(
            DEFAULT_INSTANCE,
            "",
            null);
      case 3:
        return new PingMessage2();
      case 4:
        return new ProtoBuilderWrapperAlt(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 result = parser;
        if (result == null) {
          synchronized (PingMessage2.class) {
            result = parser;
            if (result == null) {
              result = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
              parser = (com.google.android.libraries.navigation.internal.akp.m1_2) result;
            }
          }
        }
        return result;
      default:
        throw null;
    }
  }
}
