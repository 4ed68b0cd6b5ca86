/*
 * Defines a message type with two int fields and a bitField. Its bo switch hands out the default
 * instance, a new instance, a ProtoBuilderWrapperAlt, a q1_2 or a lazily made w_2 parser. Instead
 * of a fixed 1 for case 0, it reports a memoizedState byte that the default branch rewrites.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A pair of int32s. */
public final class CountMessage extends b0_2 implements h1_2 {
  public static final CountMessage defaultInstance;
  private static volatile m1_2 parser;
  /**
   * Every instance starts at 2, and case 0 returns that value until the default branch has run.
   */
  private byte memoizedState = 2;
  private int bitField;
  public int first;
  public int second;

  static {
    CountMessage countMessage = new CountMessage();
    defaultInstance = countMessage;
    countMessage.p$1();
    b0_2.aC.put(CountMessage.class, countMessage);
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 genericInstance) {
    m1_2 parser;
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedState;
      case 2:
        return new q1_2(defaultInstance, "", new Object[] {
            "", "", ""
        });
      case 3:
        return new CountMessage();
      case 4:
        return new ProtoBuilderWrapperAlt(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        parser = CountMessage.parser;
        if (parser == null) {
          synchronized (CountMessage.class) {
            parser = CountMessage.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              CountMessage.parser = parser;
            }
          }
        }
        return parser;
      default:
        // Any unlisted methodToInvoke lands here: a null genericInstance stores 0 and any other
        // stores 1, and later case-0 calls return what was stored. For example, methodToInvoke 2
        // with null makes case 0 answer 0.
        memoizedState = (genericInstance == null) ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
