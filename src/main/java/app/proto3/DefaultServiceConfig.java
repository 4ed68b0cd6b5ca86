/*
 * Provides the per-type objects that b0_2 requests through bo and builds the shared default
 * instance at class load. bo passes no object array to q1_2, wraps the default in a WrappedMessage
 * for the builder case, and creates the w_2 parser once and then reuses it.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DefaultServiceConfig extends b0_2
    implements h1_2 {
  public DefaultServiceConfig() {
    // Reads the shared empty int array; the value is not used.
    int[] emptyInts = c0_2.d;
  }

  @Override
  public final Object bo(int opKey, b0_2 message) {
    int methodToInvoke = opKey - 1;
    m1_2 PARSER;

    // methodToInvoke 0 comes from opKey 1 and skips the chain to return (byte) 1 at the end. Every
    // other value is tested in turn below.
    if (methodToInvoke != 0) {
      if (methodToInvoke == 2) {
        DefaultServiceConfig defaultInstance = DEFAULT_INSTANCE;
        return new q1_2(defaultInstance, "", null);
      }

      if (methodToInvoke == 3) {
        return new DefaultServiceConfig();
      }

      if (methodToInvoke == 4) {
        return new WrappedMessage(DEFAULT_INSTANCE);
      }

      if (methodToInvoke == 5) {
        return DEFAULT_INSTANCE;
      }

      // Only opKey 2, values below 1 or values above 7 get here. throw null raises a
      // NullPointerException.
      if (methodToInvoke != 6) {
        throw null;
      }

      // The volatile field is copied to a local so the common case costs one read. The lock and
      // re-check make sure only one w_2 is stored.
      PARSER = parser;

      if (PARSER != null)
        return PARSER;

      synchronized (DefaultServiceConfig.class) {
        PARSER = parser;

        if (PARSER == null) {
          parser = (PARSER = new w_2(DEFAULT_INSTANCE));
        }
      }

      return PARSER;
    }

    return (byte) 1;
  }

  private static volatile m1_2 parser;

  static {
    // DEFAULT_INSTANCE is assigned first and is the same object then passed to p$1 and aC.put.
    DefaultServiceConfig defaultInstance = new DefaultServiceConfig();
    DEFAULT_INSTANCE = defaultInstance;

    defaultInstance.p$1();
    aC.put(DefaultServiceConfig.class, defaultInstance);
  }

  public static final DefaultServiceConfig DEFAULT_INSTANCE;

}
