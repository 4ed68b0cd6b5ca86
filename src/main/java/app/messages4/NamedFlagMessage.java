/*
 * Defines a message type with a string name, a boolean enabled and a bitField, served through a bo
 * switch whose case 4 returns a NamedFlagBuilder tied to the default instance. Case 0 always
 * answers 1. Request codes outside the listed cases end in a NullPointerException from throw null.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * A message with a string and a boolean field.
 */
public final class NamedFlagMessage extends b0_2 implements h1_2 {
  public static final NamedFlagMessage defaultInstance;
  private static volatile m1_2 parser;
  public int bitField;
  public boolean enabled;
  public String name = "";

  static {
    NamedFlagMessage namedFlagMessage = new NamedFlagMessage();
    defaultInstance = namedFlagMessage;
    // p$1 is called on the new instance only after it is stored in defaultInstance, and
    // registration in b0_2.aC comes last, so the table receives the same object the field holds.
    namedFlagMessage.p$1();
    b0_2.aC.put(NamedFlagMessage.class, namedFlagMessage);
  }

  @Override
  public final Object bo(int methodToInvoke, b0_2 genericInstance) {
    m1_2 parser;
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new q1_2(defaultInstance, "", new Object[] {
            "", "", ""
        });
      case 3:
        return new NamedFlagMessage();
      case 4:
        return new NamedFlagBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        parser = NamedFlagMessage.parser;
        if (parser == null) {
          synchronized (NamedFlagMessage.class) {
            parser = NamedFlagMessage.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              NamedFlagMessage.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }
}
