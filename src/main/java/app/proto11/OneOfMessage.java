/*
 * A message type pairing an int kind with an Object value. Its field array names seven other
 * message types, among them ToggleMessage and MapConfig, and bo returns OneOfMessageBuilder
 * builders.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class OneOfMessage extends b0_2 implements h1_2 {
   public static final OneOfMessage DEFAULT_INSTANCE = new OneOfMessage();
   private static volatile m1_2 PARSER;
   /**
    * Starts at 0, and value starts null, on every new instance and on DEFAULT_INSTANCE.
    */
   public int kind = 0;
   public Object value;

   public OneOfMessage() {
   }

   @Override
   public final Object bo(int methodToInvoke, b0_2 argument) {
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", EmptyMessage.class, DurationMessage.class, ToggleMessage.class, NoFieldMessageA.class, MapConfig.class, NoFieldMessageC.class, NoFieldMessageB.class};
            return new q1_2(DEFAULT_INSTANCE, "", objects);
         case 3:
            // Each code-4 call builds a separate instance with kind 0 and value null. Only code 6
            // returns the shared DEFAULT_INSTANCE.
            return new OneOfMessage();
         case 4:
            // The builder gets DEFAULT_INSTANCE whatever instance bo was called on.
            return new OneOfMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            m1_2 parser = PARSER;
            if (parser == null) {
               synchronized(OneOfMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new w_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Unlisted codes hit throw null and surface as a NullPointerException.
            throw null;
      }
   }

   static {
      DEFAULT_INSTANCE.p$1();
      aC.put(OneOfMessage.class, DEFAULT_INSTANCE);
   }
}
