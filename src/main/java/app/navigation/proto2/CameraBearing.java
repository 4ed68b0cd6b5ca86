/*
 * Holds three float and two int fields and answers bo requests by integer code, returning a
 * constant byte, a q1_2 over the default instance, a new instance, a ScoreBuilder, the default
 * instance, or a cached parser.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CameraBearing extends b0_2 implements h1_2 {
   public static final CameraBearing DEFAULT_INSTANCE = new CameraBearing();
   private static volatile m1_2 PARSER;
   public float bearing;
   public float tilt;
   public int flags;
   public int sequence;
   public float zoom;

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when p$1 and
      // the aC registration use it.
      CameraBearing.DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(CameraBearing.class, CameraBearing.DEFAULT_INSTANCE);
   }

   @Override
   public final Object bo(int method, b0_2 other) {
      // Codes shift down by one, so bo(1, x) hits case 0; code 2, zero, negatives and codes above
      // 7 reach default and throw NullPointerException.
      switch(method - 1) {
      case 0:
   return (byte)1;
      case 2:
         Object[] objects = new Object[5];
         objects[0] = "";
         objects[1] = "";
         objects[2] = "";
         objects[3] = "";
         objects[4] = "";
         CameraBearing defaultInstance = CameraBearing.DEFAULT_INSTANCE;
         return new q1_2(defaultInstance, "", objects);
      case 3:
         return new CameraBearing();
      case 4:
   return new ScoreBuilder(CameraBearing.DEFAULT_INSTANCE);
      case 5:
   return CameraBearing.DEFAULT_INSTANCE;
      case 6:
         m1_2 parser = PARSER;
         m1_2 result = parser;
         if (parser == null) {
            synchronized(CameraBearing.class) {
               result = PARSER;
               if (result == null) {
                  result = new w_2(CameraBearing.DEFAULT_INSTANCE);
                  PARSER = result;
               }
            }
         }

   return result;
      default:
   throw null;
      }
   }
}
