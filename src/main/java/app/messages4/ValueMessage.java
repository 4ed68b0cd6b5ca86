/*
 * Holds one list field, values, and answers integer request codes through bo, where code 1 reads
 * and code 2 writes a memoized byte. Codes 3 to 7 return a new q1_2 whose array holds
 * ValueEntry.class, a new instance, a ConfigBuilder2 over the shared default instance, the default
 * instance or a lazily built parser; the static block readies that default instance.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/**
 * Message type with a single repeated message field.
 */
public final class ValueMessage extends b0_2 implements h1_2 {
  public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
  private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
  /**
   * Starts at 2, the value code 1 returns before any code-2 call.
   */
  private byte memoized = 2;

  /**
   * Every new instance shares the static p1_2.e object here until values is reassigned.
   */
  public s0 values = p1_2.e;

  static {
    DEFAULT_INSTANCE.p$1();
    aC.put(ValueMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int method, b0_2 argument) {
    switch (method - 1) {
      case 0:
        return memoized;
      default:
        // Any code not listed, code 2 included, ends here and overwrites memoized: 0 for a null
        // argument, 1 otherwise.
        memoized = (argument == null) ? (byte) 0 : (byte) 1;
        return null;
      case 2: {
        Object[] objects = {"", ValueEntry.class};
        return new com.google.android.libraries.navigation.internal.akp.q1_2(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new ValueMessage();
      case 4:
        return new ConfigBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 result = parser;
        if (result == null) {
          synchronized (ValueMessage.class) {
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
