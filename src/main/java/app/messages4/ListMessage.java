/*
 * Defines a message type with a single list field, items, whose q1_2 array names Waypoint as a
 * class. Its bo switch returns a ProtoBuilderWrapper for case 4. Like CountMessage, it keeps a
 * memoizedState byte that case 0 reports and the default branch overwrites.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A list of messages. */
public final class ListMessage extends b0_2 implements h1_2 {
  public static final ListMessage defaultInstance;
  private static volatile m1_2 parser;
  private byte memoizedState = 2;
  /**
   * Starts on the shared p1_2.e object rather than on a per-instance list.
   */
  public s0 items = p1_2.e;

  static {
    ListMessage listMsg = new ListMessage();
    defaultInstance = listMsg;
    listMsg.p$1();
    // Registers the default instance under ListMessage.class in b0_2.aC, once, during class
    // initialization.
    b0_2.aC.put(ListMessage.class, listMsg);
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 genericInstance) {
    m1_2 parser;
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedState;
      case 2:
        return new q1_2(defaultInstance, "", new Object[] {
            "", Waypoint.class
        });
      case 3:
        return new ListMessage();
      case 4:
        return new ProtoBuilderWrapper(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        parser = ListMessage.parser;
        if (parser == null) {
          synchronized (ListMessage.class) {
            parser = ListMessage.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              ListMessage.parser = parser;
            }
          }
        }
        return parser;
      default:
        // Records 0 for a null genericInstance and 1 otherwise; before this runs, case 0 returns
        // the initial 2.
        memoizedState = (genericInstance == null) ? (byte) 0 : (byte) 1;
        return null;
    }
  }
}
