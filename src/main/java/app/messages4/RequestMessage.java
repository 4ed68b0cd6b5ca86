/*
 * Answers integer request codes through bo and keeps a memoized byte that code 1 reads and code 2
 * writes. Codes 3 to 7 produce a new q1_2, a new instance, a ToggleStateBuilder over the default
 * instance, the default instance or a lazily built parser; the static block prepares and stores
 * that default instance in aC.
 */
package app.messages4;

import app.protos.ToggleStateBuilder;
import app.styles.ColorScheme;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;

/**
 * Message type with an int field and a nested message.
 */
public final class RequestMessage extends b0_2 implements h1_2 {
  public static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
  private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;

  private int flags;
  private ColorScheme timing;
  /**
   * Starts at 2, so code 1 returns 2 until a code-2 call stores 0 or 1.
   */
  private byte memoized = 2;

  static {
    DEFAULT_INSTANCE.p$1();
    aC.put(RequestMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int method, b0_2 argument) {
    switch (method - 1) {
      case 0:
        return memoized;
      default:
        // Every code not listed, code 2 included, lands here: bo(2, null) stores 0 and bo(2, msg)
        // stores 1, then null is returned instead of throwing.
        memoized = (argument == null) ? (byte) 0 : (byte) 1;
        return null;
      case 2: {
        Object[] objects = {"", ""};
        return new com.google.android.libraries.navigation.internal.akp.q1_2(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new RequestMessage();
      case 4:
        return new ToggleStateBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 result = parser;
        if (result == null) {
          synchronized (RequestMessage.class) {
            result = parser;
            if (result == null) {
              result = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
              parser = (com.google.android.libraries.navigation.internal.akp.m1_2) result;
            }
          }
        }
        return result;
    }
  }
}
