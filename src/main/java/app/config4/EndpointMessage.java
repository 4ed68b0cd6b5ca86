/*
 * Defines a message type holding host_, path_, timeoutSeconds_, a bit field and several booleans.
 * Its bo method answers numbered runtime requests with a new instance, a SettingsBuilder over the
 * default instance, a schema object, a lazily shared parser or the default instance. The static
 * block creates and registers DEFAULT_INSTANCE at class load.
 */
package app.config4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EndpointMessage
    extends b0_2
    implements h1_2 {
  public EndpointMessage() {
    // Gives timeoutSeconds_ 10 and non-null host_ and path_ strings; every boolean, and
    // bitField0_, keeps Java's default of false or 0.
    timeoutSeconds_ = 10;
    host_ = "";
    path_ = "";
  }

  public int bitField0_;
  public String host_;

  public String path_;

  public int timeoutSeconds_;

  public boolean retry_;

  public boolean firstOption_;

  public boolean secondOption_;

  // Set by ProtoConverters.convertOptions under these names (bits 1 and 16).
  public boolean enabled;

  public boolean secure;

  // Operations requested by the message runtime, by number.
  @Override
  public final Object bo(int method, b0_2 other) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 4:
        return new app.config4.EndpointMessage();
      case 5:
        return new app.config4.SettingsBuilder(DEFAULT_INSTANCE);
      case 3:
        {
          Object[] objects =
              new Object[] {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
              };
          String info = "";
          return new q1_2(DEFAULT_INSTANCE, info, objects);
        }
      case 7:
        {
          // Double-checked lazy creation: only the first caller to find PARSER null under the
          // class lock builds the w_2, and the volatile field shows it to every later thread.
          m1_2 parser = PARSER;
          if (parser == null) {
            synchronized (app.config4.EndpointMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new w_2(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 6:
        {
          return DEFAULT_INSTANCE;
        }
      default:
        // Any other operation number throws a NullPointerException.
        throw null;
    }
  }

  public static final app.config4.EndpointMessage DEFAULT_INSTANCE;

  private static volatile m1_2 PARSER;

  static {
    EndpointMessage defaultInstance = new app.config4.EndpointMessage();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    b0_2.aC.put(
        app.config4.EndpointMessage.class, DEFAULT_INSTANCE);
  }
}
