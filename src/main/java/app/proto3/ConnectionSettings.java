/*
 * Answers bo requests from the b0_2 base for this message, which carries a nested
 * ConnectionOptions in options. The class load creates DEFAULT_INSTANCE, and the descriptor,
 * ConfigBuilder and parser branches build on it, the parser only on first request.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ConnectionSettings extends b0_2
    implements h1_2 {
  @Override
  public final Object bo(int method, b0_2 message) {
    ConnectionSettings base;
    m1_2 PARSER;

    // The cases are listed out of order but map as in the sibling types. opKey 4 gives case 3 and
    // a fresh instance, and opKey 7 gives case 6 and the parser. opKey 2 matches no case and
    // reaches the throw after the switch.
    switch (method - 1) {
      case 3:
        return new ConnectionSettings();

      case 6:
        // The fast path returns an existing parser without locking. The re-read inside the lock
        // keeps a second thread from replacing one built meanwhile.
        PARSER = parser;

        if (PARSER != null)
          return PARSER;

        synchronized (ConnectionSettings.class) {
          PARSER = parser;

          if (PARSER == null) {
            parser = (PARSER = new w_2(DEFAULT_INSTANCE));
          }
        }

        return PARSER;

      case 0:
        return (byte) 1;

      case 2:
        base = DEFAULT_INSTANCE;

        return new q1_2(base, "", new Object[]{"", ""});

      case 4:
        return new ConfigBuilder(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;
    }

    throw null;
  }

  private static volatile m1_2 parser;

  static {
    ConnectionSettings defaultInstance = new ConnectionSettings();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();

    aC.put(ConnectionSettings.class, defaultInstance);
  }

  public static final ConnectionSettings DEFAULT_INSTANCE;

  /**
   * Nothing in this class sets options, so a newly constructed instance holds null here.
   */
  public ConnectionOptions options;

  private int version;

}
