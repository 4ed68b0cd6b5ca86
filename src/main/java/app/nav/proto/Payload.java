/*
 * Defines a message holding a single s0 collection, values, seeded in the constructor from the
 * shared p1_2.e. Its bo returns the default instance, new instances, a StepBuilder, a q1_2 whose
 * array names Request.class, or a parser created once and then reused.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

import app.proto11.StepBuilder;

public final class Payload extends com.google.android.libraries.navigation.internal.akp.b0_2
    implements com.google.android.libraries.navigation.internal.akp.h1_2 {
  public static final Payload DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  public com.google.android.libraries.navigation.internal.akp.s0 values;

  static {
    // The static block runs new Payload(), so the constructor below has already set values on
    // DEFAULT_INSTANCE before p$1() is called on it.
    Payload newInstance = new Payload();
    DEFAULT_INSTANCE = newInstance;
    newInstance.p$1();
    com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(Payload.class, DEFAULT_INSTANCE);
  }

  public Payload() {
    this.values = p1_2.e;
  }

  @Override
  public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = new Object[]{"", Request.class};
        Payload defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objArr);
      case 3:
        return new Payload();
      case 4:
        return new StepBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
          // The second read of PARSER inside the lock stops two first callers from each storing
          // their own parser.
          synchronized (Payload.class) {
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
