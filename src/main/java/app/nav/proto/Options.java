/*
 * Defines a message of a flag, five int settings and two collections typed j0_2 and m0_2. The
 * constructor seeds the collections from the static e fields of c0_2 and b1_2, and bo dispatches
 * on i - 1 to the default instance, a new Options, a SpanBuilder, a q1_2 over eight strings, or a
 * parser made once.
 */
package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

public final class Options extends com.google.android.libraries.navigation.internal.akp.b0_2
    implements com.google.android.libraries.navigation.internal.akp.h1_2 {
  public static final Options DEFAULT_INSTANCE;
  private static volatile m1_2 PARSER;
  public boolean enabled;
  public int bucket;
  public com.google.android.libraries.navigation.internal.akp.m0_2 filter;
  public int limit;
  public int maxAge;
  public int offset;
  public com.google.android.libraries.navigation.internal.akp.j0_2 sortOrder;
  public int version;

  public Options() {
    // sortOrder and filter start from static e fields that every instance shares, and the default
    // instance created in the static block receives the same values.
    this.sortOrder = com.google.android.libraries.navigation.internal.akp.c0_2.e;
    this.filter = com.google.android.libraries.navigation.internal.akp.b1_2.e;
  }

  static {
    Options defaultInstance = new Options();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(Options.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = new Object[]{"", "", "", "", "", "", "", ""};
        Options defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", objArr);
      case 3:
        return new Options();
      case 4:
        return new SpanBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 liteParser = PARSER;
        if (liteParser == null) {
          // Locking on Options.class and re-checking PARSER keeps concurrent first callers from
          // creating two w_2 parsers.
          synchronized (Options.class) {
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
