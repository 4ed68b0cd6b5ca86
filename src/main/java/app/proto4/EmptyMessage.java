package app.proto4;

import app.proto3.MessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2 implements h1_2 {

  private static volatile m1_2 parser;

  public static final EmptyMessage defaultInstance;
  static {
    EmptyMessage instance = new EmptyMessage();
   
    defaultInstance = instance;
    instance.p$1();
    b0_2.aC.put(EmptyMessage.class, instance);
  }

  /**
   * Dispatches the message lifecycle operations by op code.
   */
  @Override
  public final Object bo(int opCode, b0_2 generatedMessage) {

    switch (opCode - 1) {
      case 0:
        return (byte) 1;
      case 2: {
       
        String info =
          "\u0000\u0000";
        return new q1_2(defaultInstance, info, null);
      }
      case 3: {        
        return new EmptyMessage();
      }
      case 4: {
        return new MessageBuilder(defaultInstance);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        m1_2 localParser = parser;

        if (localParser == null) {
          synchronized (EmptyMessage.class) {
            localParser = parser;
           
            if (localParser == null) {
              parser =
                  localParser =
                      new w_2(defaultInstance);
            }
          }
        }
        return localParser;
      }
    }
    throw null;
  }
}
