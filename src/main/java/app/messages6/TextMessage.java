/*
 * Small message with a text string and an int code, whose bo returns a new instance, the shared
 * default, a DefaultInstanceHandler over the default, a lazily created w_2 parser, or a q1_2 with
 * a two-entry table. The default instance is made and registered in b0_2.aC during class
 * initialization, and ReportMessage's q1_2 table names this class.
 */
package app.messages6;

import app.builders.DefaultInstanceHandler;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TextMessage extends b0_2
    implements h1_2 {

  public static final TextMessage defaultInstance;

  static {
    defaultInstance = new TextMessage();
    defaultInstance.p$1();
    b0_2.aC.put(TextMessage.class, defaultInstance);
  }

  /**
   * Starts non-null, so a fresh or default message never yields a null text.
   */
  public String message_ = "";
  public int code_;

  public TextMessage() {}

  private static volatile m1_2 PARSER;

  @Override
  public final Object bo(
      int method, b0_2 arg1) {
    m1_2 parser;
    switch (method - 1) {
      case 0:
        // Case 0 is fixed at 1, since no per-instance initialization byte exists.
        return (byte) 1;
      case 2: {
        return new q1_2(
            defaultInstance,
            "",
            new Object[] {
              "", "",
            });
      }
      case 3:
        return new TextMessage();
      case 5:
        return defaultInstance;
      case 4:
        return new DefaultInstanceHandler(defaultInstance);
      case 6:
        // Double-checked with the volatile field so the first concurrent calls share one w_2.
        if ((parser = PARSER) == null) {
          synchronized (TextMessage.class) {
            if ((parser = PARSER) == null) {
              PARSER = parser = new w_2(defaultInstance);
            }
          }
        }
        return parser;
    }
    // Any unlisted case lands here, and throwing null raises NullPointerException.
    throw null;
  }
}
