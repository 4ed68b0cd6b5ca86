/*
 * Message class with a nested SpeedAlertMeta reference, a string and int and long fields,
 * dispatching its operations through bo like SpeedAlertConfig. Its static block runs p$1 on
 * DEFAULT_INSTANCE and then registers it in b0_2.aC.
 */
package app.clientparams;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SpeedAlertEvent extends b0_2 implements h1_2 {
   public int bitField;
   /**
    * Null until assigned; the constructor gives it no default.
    */
   public SpeedAlertMeta meta;
   public int severity;
   public String message;
   public long timestampMillis;
   public long durationMillis;
   public int contentType;
   public static final SpeedAlertEvent DEFAULT_INSTANCE = new SpeedAlertEvent();
   private static volatile m1_2 PARSER;

   public SpeedAlertEvent() {
      // Every instance, DEFAULT_INSTANCE included, starts with an empty string rather than null.
      this.message = "";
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
         Object[] objects = new Object[]{"", "", "", "", "", ""};
         return new q1_2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SpeedAlertEvent();
      case 4:
         // Code 5 hands back a SpeedAlertMetaBuilder wrapping this class's default instance, not a
         // builder named after this class.
         return new SpeedAlertMetaBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         if (PARSER == null) {
            synchronized(SpeedAlertEvent.class) {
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
      b0_2.aC.put(SpeedAlertEvent.class, DEFAULT_INSTANCE);
   }
}
