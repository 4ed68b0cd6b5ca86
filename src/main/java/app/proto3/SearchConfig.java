/*
 * Supplies the b0_2 base's bo requests for this type by opKey minus one and builds one default
 * instance when the class loads. The q1_2 branch gets no object array, the builder branch wraps
 * the default in a WrappedMessage, and the parser is created once and shared.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SearchConfig extends b0_2
    implements h1_2 {

  @Override
  public final Object bo(int opKey, b0_2 message) {
    int method = opKey - 1;
    m1_2 PARSER;

    // method 0, from opKey 1, skips the chain and returns (byte) 1. opKey 2, 0 or above 7 reaches
    // throw null.
    if (method != 0) {
      if (method == 2) {
        return new q1_2(DEFAULT_INSTANCE, "", null);
      }

      if (method == 3) {
        return new SearchConfig();
      }

      if (method == 4) {
        return new WrappedMessage(DEFAULT_INSTANCE);
      }

      if (method == 5) {
        return DEFAULT_INSTANCE;
      }

      if (method != 6) {
        throw null;
      }

      // The lock and second read keep two threads from each storing a different w_2 on first use.
      if ((PARSER = parser) == null) {
        synchronized (SearchConfig.class) {
          if ((PARSER = parser) == null) {
            PARSER = new w_2(DEFAULT_INSTANCE);
            parser = PARSER;
          }
        }
      }

      return PARSER;
    }

    return (byte) 1;
  }

  static {
    SearchConfig defaultInstance = new SearchConfig();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(SearchConfig.class, defaultInstance);
  }

  /**
   * Declared after the static block with no initializer, so it is null until the first opKey 7
   * call.
   */
  private static volatile m1_2 parser;

  public static final SearchConfig DEFAULT_INSTANCE;
}
