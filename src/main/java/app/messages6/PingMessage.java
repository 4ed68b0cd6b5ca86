/*
 * Field-less message whose bo method returns a fresh instance, the shared default, a
 * PingMessageBuilder, a q1_2 with no object table, or a lazily created w_2 parser. Unlike
 * FlagMessage it keeps no initialization byte, so case 0 yields 1 unconditionally.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PingMessage extends b0_2
    implements h1_2 {

  public static final PingMessage defaultInstance;

  static {
    defaultInstance = new PingMessage();
    defaultInstance.p$1();
    b0_2.aC.put(PingMessage.class, defaultInstance);
  }

  public PingMessage() {}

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
            null);
      }
      case 3:
        return new PingMessage();
      case 5:
        return defaultInstance;
      case 4:
        return new PingMessageBuilder(defaultInstance);
      case 6:
        // Read without locking first; only while still null is the class locked and the field
        // re-read, so a single w_2 is kept.
        if ((parser = PARSER) == null) {
          synchronized (PingMessage.class) {
            if ((parser = PARSER) == null) {
              PARSER = parser = new w_2(defaultInstance);
            }
          }
        }
        return parser;
    }
    // Codes outside the switch, e.g. bo(2, x) giving case 1, fall through to here, and throwing
    // null raises a NullPointerException instead of returning.
    throw null;
  }
}
