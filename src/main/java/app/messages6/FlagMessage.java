/*
 * Field-less message whose bo method answers operation codes with a fresh instance, the shared
 * default instance, a ServiceMessageBuilder over the default, a q1_2 with no object table, or one
 * lazily created w_2 parser. The static block builds the default instance and registers it in
 * b0_2.aC during class initialization. An initialization byte is written by the default branch and
 * read back by case 0.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlagMessage extends b0_2
    implements h1_2 {

  public static final FlagMessage defaultInstance;

  static {
    defaultInstance = new FlagMessage();
    defaultInstance.p$1();
    b0_2.aC.put(FlagMessage.class, defaultInstance);
  }

  /**
   * Starts at 2, a value the default branch never stores, so case 0 returns 2 until that branch
   * has run once.
   */
  private byte memoizedIsInitialized = 2;

  public FlagMessage() {}

  private static volatile m1_2 PARSER;

  @Override
  public final Object bo(
      int method, b0_2 arg1) {
    m1_2 parser;
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return new q1_2(
            defaultInstance,
            "",
            null);
      case 5:
        return defaultInstance;
      case 4:
        return new ServiceMessageBuilder(defaultInstance);
      case 3:
        return new FlagMessage();
      case 6:
        // The volatile PARSER is read once outside the lock and again inside it, so threads racing
        // on the first call create at most one w_2 and later calls reuse it.
        if ((parser = PARSER) == null) {
          synchronized (FlagMessage.class) {
            if ((parser = PARSER) == null) {
              PARSER = parser = new w_2(defaultInstance);
            }
          }
        }
        return parser;
      default:
        // Example: bo(2, null) gives method - 1 = 1, lands here, stores 0 and returns null; a
        // later bo(1, x) then returns 0.
        memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
