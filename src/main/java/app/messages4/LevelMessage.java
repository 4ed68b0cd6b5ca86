/*
 * Defines a small message type carrying an int level, a String label and a private bit field, plus
 * the indexed bo dispatch used by this package's messages. Static setup creates DEFAULT_INSTANCE,
 * calls p$1 on it and stores it in b0_2.aC. bo returns ProtoBuilderWrapperAlt builders and a
 * parser that is made once under the class lock and then reused.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LevelMessage extends b0_2 implements h1_2 {
  public static final LevelMessage DEFAULT_INSTANCE;
  static {
    LevelMessage defaultInstance = new LevelMessage();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    b0_2.aC.put(LevelMessage.class, defaultInstance);
  }

  // Runtime operations selected by index: initialization flag, message info, new instance,
  // builder, default instance and parser.
  @Override
  public final Object bo(int methodToInvoke, b0_2 params) {
    // methodToInvoke 1 yields the byte 1 and 7 the parser. A value of 2, or any value outside 1
    // and 3 to 7, ends in throw null, a NullPointerException.
    switch(methodToInvoke-1) {
      case 0: {
        return (byte) 1;
      }
      case 3: {
        return new LevelMessage();
      }
      case 4: {
        return new ProtoBuilderWrapperAlt(DEFAULT_INSTANCE);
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
        m1_2 parser = LevelMessage.parser;
        if(parser == null) {
          synchronized(LevelMessage.class) {
            parser = LevelMessage.parser;
            if(parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              LevelMessage.parser = parser;
            }
          }
        }
        return parser;
      }
    }
  }

public LevelMessage() {}

private int bitField0;
  public int level;
  /**
   * label starts as a non-null empty string, so a freshly constructed instance can be read without
   * a null check.
   */
  public String label = "";
private static volatile m1_2 parser;
}
