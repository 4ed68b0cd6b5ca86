/*
 * Message class holding a v2_2 value and one SpeedAlertEvent reference, dispatching operations
 * through bo like SpeedAlertConfig; the static block runs p$1 on DEFAULT_INSTANCE before
 * registering it in b0_2.aC.
 */
package app.clientparams;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SpeedAlertList extends b0_2 implements h1_2 {
   private int bitField;
   public v2_2 options;
   /**
    * Null until assigned; unlike options, it gets no value in the constructor.
    */
   public SpeedAlertEvent alerts;
   public static final SpeedAlertList DEFAULT_INSTANCE = new SpeedAlertList();
   private static volatile m1_2 PARSER;

   public SpeedAlertList() {
      // Every instance, DEFAULT_INSTANCE included, starts with the shared v2_2.b value rather than
      // null.
      this.options = v2_2.b;
   }

   @Override
   public final Object bo(int method, b0_2 arg) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return new q1_2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SpeedAlertList();
      case 4:
         // Code 5 returns a SpeedAlertConfigBuilder over this class's default instance.
         return new SpeedAlertConfigBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         if (PARSER == null) {
            synchronized(SpeedAlertList.class) {
               if (PARSER == null) {
                  PARSER = new w_2(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      }
   }

   static {
      DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(SpeedAlertList.class, DEFAULT_INSTANCE);
   }
}
