/*
 * Defines a message type holding a FloatListHolder, a size, a kind and a public bit field, and
 * answers the runtime's indexed requests in bo. Static setup builds the one DEFAULT_INSTANCE,
 * calls p$1 on it and stores it in b0_2.aC under BoundsMessage.class. bo then hands out that
 * instance, fresh instances, BoundsMessageBuilder builders, message info and a parser created
 * once.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class BoundsMessage extends b0_2 implements h1_2 {
  public static final BoundsMessage DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is assigned here before the defaultInstance alias below is initialized,
    // because static initializers run in source order. If the alias were moved above this block,
    // it would copy null.
    BoundsMessage defaultInstance = new BoundsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    b0_2.aC.put(BoundsMessage.class, defaultInstance);
  }

  /** The default instance, under the other name its users give it. */
  public static final BoundsMessage defaultInstance = DEFAULT_INSTANCE;

  // Runtime operations selected by index: initialization flag, message info, new instance,
  // builder, default instance and parser.
  @Override
  public final Object bo(int methodToInvoke, b0_2 params) {
    // methodToInvoke is shifted down by one, so 1 returns the byte 1 and 7 returns the parser. A
    // value of 2, or anything outside 1 and 3 to 7, reaches throw null, which raises a
    // NullPointerException.
    switch(methodToInvoke-1) {
      case 0: {
        return (byte) 1;
      }
      case 3: {
        return new BoundsMessage();
      }
      case 4: {
        return new BoundsMessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        throw null;
      }
      case 2: {
        Object[] objectsForTypes = { "", "", "" };
        String additionalTypes = "";
        q1_2 messageInfo = new q1_2(DEFAULT_INSTANCE, additionalTypes, objectsForTypes);
        return messageInfo;
      }
      case 6: {
        m1_2 parser = BoundsMessage.parser;
        if(parser == null) {
          synchronized(BoundsMessage.class) {
            parser = BoundsMessage.parser;
            if(parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              BoundsMessage.parser = parser;
            }
          }
        }
        return parser;
      }
    }
  }

public BoundsMessage() {}

  public int bitField0; // presence bits that labels/MapRendererController sets and reads
  public FloatListHolder bounds;
  public int size;
  public int kind;
private static volatile m1_2 parser;
}
