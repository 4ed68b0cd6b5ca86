/*
 * Defines a message type with a String text and two ints, code and level, plus a shared
 * DEFAULT_INSTANCE registered in b0_2.aC at class load. For 1-based codes, bo returns the
 * initialization byte 1, a q1_2, a new instance or builder, the default, or a parser that is
 * created once.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Label extends b0_2 implements h1_2 {
  public static final Label DEFAULT_INSTANCE;

  private static volatile m1_2 PARSER;

  public String text;

  public int code;

  public int level;

  /**
   * Setting text here means every freshly built Label, DEFAULT_INSTANCE included, starts with a
   * non-null text.
   */
  public Label() {
    text = "";
  }

  @Override
  public final Object bo(int method, b0_2 message) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        // fall through
      default:
        throw null;
      case 2:
        String str = "";
        return new q1_2(DEFAULT_INSTANCE, "", new Object[] {"", str});
      case 3:
        return new Label();
      case 4:
        return new LabelBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        m1_2 parser = PARSER;
        if (parser == null) {
          synchronized (Label.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  static {
    // The default is created and passed to p$1 before it is put in b0_2.aC, so the registered
    // object has already had p$1 applied.
    DEFAULT_INSTANCE = new Label();
    DEFAULT_INSTANCE.p$1();
    b0_2.aC.put(Label.class, DEFAULT_INSTANCE);
  }
}
