/*
 * Message class with int, long and s0 fields whose behaviour is picked by the operation code
 * passed to bo, from a fixed byte up to a lazily built parser. The static block runs p$1 on
 * DEFAULT_INSTANCE and only then registers it in b0_2.aC under this class.
 */
package app.clientparams;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SpeedAlertConfig extends b0_2 implements h1_2 {
   public int bitField;
   public long startTimeMillis;
   public long endTimeMillis;
   public int thresholdMinor;
   public int thresholdMajor;
   public int thresholdCamera;
   public long lastUpdateMillis;
   public s0 alertStyle = p1_2.e;
   public static final SpeedAlertConfig DEFAULT_INSTANCE = new SpeedAlertConfig();
   private static volatile m1_2 PARSER;

   @Override
   public final Object bo(int method, b0_2 arg) {
      // Codes are 1-based: method 7 lands in case 6 and yields the parser, while method 2 or any
      // code outside 1 to 7 reaches throw null, which raises NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", "", SpeedAlertLimit.class, "", "", "", "", "", ""};
         return new q1_2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SpeedAlertConfig();
      case 4:
         return new app.model4.MessageWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The volatile PARSER lets this unlocked check see a finished parser, and the second
         // check under the class lock stops two threads from each creating one.
         if (PARSER == null) {
            synchronized(SpeedAlertConfig.class) {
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
      b0_2.aC.put(SpeedAlertConfig.class, DEFAULT_INSTANCE);
   }
}
