/*
 * A message type holding boolean field a and int field c; loading the class registers its default
 * instance in b0_2.aC after calling p$1 on it. Requests arrive through bo: code 3 returns a q1_2
 * built from the default instance and a two-entry array, code 5 returns a new IntBuilder, and code
 * 7 returns the single shared parser.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagMessage extends b0_2 implements h1_2 {

  private static volatile m1_2 PARSER;

  public static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();

  // Field names are resolved reflectively from the message info.
  public boolean a;
  private int c;

  static {
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(FlagMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int method, b0_2 arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", ""};
          return new q1_2(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new FlagMessage();
      case 4:
        return new IntBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (FlagMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Codes not listed, such as 2, throw a NullPointerException, because the thrown value is
        // null.
        throw null;
    }
  }
}
