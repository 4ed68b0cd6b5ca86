/*
 * Defines a message with no instance fields; its bo follows the same case table as the other
 * messages in this package, returning the default instance, a new Empty, a StepBuilder or a shared
 * parser.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

import app.proto11.StepBuilder;

public final class Empty extends com.google.android.libraries.navigation.internal.akp.b0_2
    implements com.google.android.libraries.navigation.internal.akp.h1_2 {
  public static final Empty DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;

  static {
    // DEFAULT_INSTANCE is assigned first, so the static is already set before the instance is
    // handed to p$1() and then to aC.put.
    Empty newInstance = new Empty();
    DEFAULT_INSTANCE = newInstance;
    newInstance.p$1();
    com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(Empty.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // A null array, not an empty one, goes to q1_2 here, matching that Empty declares no
        // fields of its own.
        Object[] objs = null;
        Empty defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objs);
      case 3:
        return new Empty();
      case 4:
        return new StepBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
          synchronized (Empty.class) {
            liteParser = PARSER;
            if (liteParser == null) {
              liteParser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
              PARSER = liteParser;
            }
          }
        }
        return liteParser;
      default:
        throw null;
    }
  }
}
