/*
 * Session state message with title and description strings, an enabled flag, index, count, a
 * timestamp and an items list. bo returns a new instance, the shared default, a
 * ProviderSettingsBuilder over the default, a lazily created w_2 parser, or a q1_2 whose table
 * includes FieldInfo.SESSION_STATE_VERIFIER. Class initialization creates the default instance and
 * registers it in b0_2.aC; NavigationEnvelope holds one of these in session_.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SessionState extends b0_2
    implements h1_2 {

  public static final SessionState defaultInstance;

  static {
    defaultInstance = new SessionState();
    defaultInstance.p$1();
    b0_2.aC.put(SessionState.class, defaultInstance);
  }

  /**
   * Both strings start non-null, so readers of a fresh or default instance get a string back
   * rather than null.
   */
  public String title_ = "";
  public String description_ = "";
  public int bitField0;
  public boolean enabled_;
  public int index_;
  public int count_;
  public long timestamp_;
  /**
   * Assigned in the constructor rather than here; every instance starts on the shared p1_2.e
   * object.
   */
  public s0 items_;

  public SessionState() {
    int[] ints = c0_2.d;
    items_ = p1_2.e;
  }

  private static volatile m1_2 PARSER;

  @Override
  public final Object bo(
      int method, b0_2 arg1) {
    m1_2 parser;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        return new q1_2(
            defaultInstance,
            "",
            new Object[] {
              "", "", "", "", "", "", "", FieldInfo.SESSION_STATE_VERIFIER, "",
            });
      }
      case 3:
        return new SessionState();
      case 5:
        return defaultInstance;
      case 4:
        return new ProviderSettingsBuilder(defaultInstance);
      case 6:
        // Read once without locking; only while it is still null is the class locked and the field
        // re-read, so a single w_2 is kept.
        if ((parser = PARSER) == null) {
          synchronized (SessionState.class) {
            if ((parser = PARSER) == null) {
              PARSER = parser = new w_2(defaultInstance);
            }
          }
        }
        return parser;
    }
    // Reached for any unlisted case, e.g. method 2; throwing null raises NullPointerException.
    throw null;
  }
}
