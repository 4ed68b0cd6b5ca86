/*
 * Message class with an int kind and a string id, dispatching operations through bo like
 * SpeedAlertConfig; its bo array carries SpeedAlertSeverityVerifier.INSTANCE. The static block
 * runs p$1 on DEFAULT_INSTANCE and then registers it in b0_2.aC.
 */
package app.clientparams;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SpeedAlertMeta extends b0_2 implements h1_2 {
   public int bitField;
   public int kind;
   public String id;
   public static final SpeedAlertMeta DEFAULT_INSTANCE = new SpeedAlertMeta();
   private static volatile m1_2 PARSER;

   public SpeedAlertMeta() {
      // kind starts at 1, not the int default 0; 1 lies in the 1-to-6 range that
      // SpeedAlertSeverityVerifier.a accepts, and 0 does not.
      this.kind = 1;
      this.id = "";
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
         Object[] objects = new Object[]{"", "", SpeedAlertSeverityVerifier.INSTANCE, ""};
         return new q1_2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SpeedAlertMeta();
      case 4:
         // Code 5 returns a SpeedAlertListBuilder over this class's default instance.
         return new SpeedAlertListBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         if (PARSER == null) {
            synchronized(SpeedAlertMeta.class) {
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
      b0_2.aC.put(SpeedAlertMeta.class, DEFAULT_INSTANCE);
   }
}
