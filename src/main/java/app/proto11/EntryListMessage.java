/*
 * A list-holding message type whose bo switch returns, per operation code, its initialization
 * byte, a q1_2 over the default instance and an array naming Timer.class, new instances,
 * ConfigBuilder builders, DEFAULT_INSTANCE itself or one shared w_2 parser.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EntryListMessage extends b0_2 implements h1_2 {
    /** The label style answers (rh.he_2.r). */
    public java.util.List entries = com.google.android.libraries.navigation.internal.proto.p1_2.e;
   public static final EntryListMessage DEFAULT_INSTANCE = new EntryListMessage();
   /**
    * Volatile so that a thread reading a non-null PARSER without the lock sees a fully built w_2.
    */
   private static volatile m1_2 PARSER;
   public s0 items;

   public EntryListMessage() {
      this.items = p1_2.e;
   }

   @Override
   public final Object bo(int methodToInvoke, b0_2 argument) {
      // Codes shift down by one: 1 returns the byte 1, 4 returns a new instance and 7 returns the
      // parser. Code 2, and any code outside 1 to 7, reaches default.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", Timer.class};
            return new q1_2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new EntryListMessage();
         case 4:
            return new ConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            m1_2 parser = PARSER;
            if (parser == null) {
               synchronized(EntryListMessage.class) {
                  // Read again under the class lock so that two racing threads build only one w_2.
                  parser = PARSER;
                  if (parser == null) {
                     parser = new w_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   static {
      DEFAULT_INSTANCE.p$1();
      aC.put(EntryListMessage.class, DEFAULT_INSTANCE);
   }
}
