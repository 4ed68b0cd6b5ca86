/*
 * Holds a retry count, an expiry in milliseconds, a flags int, a Duration2 config and two b_2 time
 * references, and serves instances, a builder, schema data and a parser through bo, seeding the
 * last three from the static DEFAULT_INSTANCE.
 */
package app.settings.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import vh.b_2;
import fields.FieldNames;
import levels.Duration2;

/**
 * Session message; built with {@link SessionBuilder}.
 */
public final class Session
    extends b0_2
    implements h1_2 {

  // ------------------------------------------------------------
  //  Fields
  // ------------------------------------------------------------
  public int mBitField0_;
  /**
   * The -1 initializers run for every instance, DEFAULT_INSTANCE included, so retryCount_ and
   * expiryMillis_ start at -1 while flags_ starts at 0 and the three references at null.
   */
  public int retryCount_ = -1;
  public long expiryMillis_ = -1L;
  public Duration2 config_;
  public int flags_;
  public b_2 startTime_;
  public b_2 endTime_;

  // Index 0 reports the initialized state; the others return the schema info,
  // a new message, a builder, the default instance or the shared parser.
  @Override
  public final Object bo(int methodId, b0_2 methodParam) {
    int index = methodId - 1;
    if (index == 0) {
      return (byte) 1;
    } else if (index == 2) {
      // FieldNames.VERIFIER is the last of this array's eight entries.
      Object[] os = { "", "", "", "", "", "", "", FieldNames.VERIFIER };
      return new q1_2(DEFAULT_INSTANCE,
          "",
          os);
    } else if (index == 3) {
      return new Session();
    } else if (index == 4) {
      return new SessionBuilder(DEFAULT_INSTANCE);
    } else if (index == 5) {
      return DEFAULT_INSTANCE;
    } else if (index == 6) {
      m1_2 dp = PARSER;
      if (dp == null) {
        // The re-read under the Session.class lock covers a thread that set PARSER while this one
        // waited, so only one w_2 is ever stored.
        synchronized (Session.class) {
          dp = PARSER;
          if (dp == null) {
            dp = new w_2(DEFAULT_INSTANCE);
            PARSER = dp;
          }
        }
      }
      return dp;
    } else {
      throw null;
    }
  }

  public Session() {
  }

  // ------------------------------------------------------------
  //  Default instance and parser
  // ------------------------------------------------------------

  private static volatile m1_2 PARSER;

  public static final Session DEFAULT_INSTANCE;
  static {
    Session defaultInstance = new Session();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    aC.put(Session.class, defaultInstance);
  }
}
