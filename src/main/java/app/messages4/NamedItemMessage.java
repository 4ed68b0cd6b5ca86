/*
 * Defines a message type holding a PointMessage reference, a string label and a bitField. Its bo
 * switch returns a SettingsBuilder for case 4 and otherwise follows the same dispatch as the other
 * message types here. Its parser is built once under a lock on NamedItemMessage.class.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** A message with a string and a PointMessage. */
public final class NamedItemMessage extends b0_2 implements h1_2 {
  public static final NamedItemMessage defaultInstance;
  private static volatile m1_2 parser;
  /**
   * Has no initializer, so it is null on every new instance, including the default one, until
   * assigned.
   */
  public PointMessage point;
  public String label = "";
  public int bitField;

  static {
    NamedItemMessage coordNamed = new NamedItemMessage();
    defaultInstance = coordNamed;
    coordNamed.p$1();
    b0_2.aC.put(NamedItemMessage.class, coordNamed);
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
        return new NamedItemMessage();
      case 4:
        return new SettingsBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        parser = NamedItemMessage.parser;
        if (parser == null) {
          synchronized (NamedItemMessage.class) {
            parser = NamedItemMessage.parser;
            if (parser == null) {
              parser = new w_2(defaultInstance);
              NamedItemMessage.parser = parser;
            }
          }
        }
        return parser;
      default:
        // Throwing null raises a NullPointerException for methodToInvoke 2 and for any code
        // outside 1 to 7.
        throw null;
    }
  }
}
