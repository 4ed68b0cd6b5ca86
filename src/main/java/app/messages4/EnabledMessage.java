/*
 * Defines a message type with a private bit field, two fields that start as s_2.e, an int version,
 * an order and two boolean flags. It also carries the indexed bo dispatch used by this package's
 * messages. Static setup builds DEFAULT_INSTANCE, calls p$1 on it and stores it in b0_2.aC under
 * EnabledMessage.class. bo hands out HolderBuilder builders over that instance and one parser
 * created under the class lock.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.i0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EnabledMessage extends b0_2 implements h1_2 {
  public static final EnabledMessage DEFAULT_INSTANCE;
  static {
    EnabledMessage defaultInstance = new EnabledMessage();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    b0_2.aC.put(EnabledMessage.class, defaultInstance);
  }

  // Runtime operations selected by index: initialization flag, message info, new instance,
  // builder, default instance and parser.
  @Override
  public final Object bo(int methodToInvoke, b0_2 params) {
    // methodToInvoke 1 yields the byte 1 and 7 the parser. A value of 2, or anything outside 1 and
    // 3 to 7, reaches throw null, which raises a NullPointerException.
    switch(methodToInvoke-1) {
      case 0: {
        return (byte) 1;
      }
      case 3: {
        return new EnabledMessage();
      }
      case 4: {
        return new HolderBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        throw null;
      }
      case 2: {
        // Four entries here, one more than BoundsMessage and LevelMessage pass to q1_2.
        Object[] objectsForTypes = { "", "", "", "" };
        String additionalTypes = "";
        q1_2 messageInfo = new q1_2(DEFAULT_INSTANCE, additionalTypes, objectsForTypes);
        return messageInfo;
      }
      case 6: {
        m1_2 parser = EnabledMessage.parser;
        if(parser == null) {
          synchronized(EnabledMessage.class) {
            parser = EnabledMessage.parser;
            if(parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              EnabledMessage.parser = parser;
            }
          }
        }
        return parser;
      }
    }
  }

public EnabledMessage() {}

private int bitField0;
  public i0_2 items = s_2.e;
  /**
   * Every constructed instance starts with version -1 instead of Java's default 0, so a fresh
   * message can be told apart from one whose version was set to 0.
   */
  public int version = -1;
  public boolean enabled;
  // A style entry's colour section, as StyleEntryTable reads it.
  public boolean logMatrix;
  public int order;
  /**
   * colorMatrix starts from the same s_2.e value as items, though it is declared with type s0
   * rather than i0_2.
   */
  public com.google.android.libraries.navigation.internal.proto.s0 colorMatrix = com.google.android.libraries.navigation.internal.proto.s_2.e;
private static volatile m1_2 parser;
}
