/*
 * Holds a presence-bit word and three int fields and answers bo requests by integer code. Its q1_2
 * array has two slots, and code 5 returns a CameraStateBuilder wrapping the default instance.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStepInfo extends b0_2 implements h1_2 {
   public static final RouteStepInfo DEFAULT_INSTANCE = new RouteStepInfo();
   private static volatile m1_2 PARSER;
   public int presenceBits; // presence bits NavigationLocationTask (mode 1) sets
   public int startIndex;
   public int endIndex;
   public int alertId; // presence bit 1: the started alert's id (NavigationLocationTask mode 1)

   static {
      // Static initializers run in textual order, so the instance registered in aC here is already
      // constructed.
      RouteStepInfo.DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(RouteStepInfo.class, RouteStepInfo.DEFAULT_INSTANCE);
   }

   @Override
   public final Object bo(int method, b0_2 other) {
      // The code is offset by one, so bo(6, x) hits case 5 and returns the shared default
      // instance; code 2 or any code above 7 throws NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[2];
         objects[0] = "";
         objects[1] = "";
         RouteStepInfo defaultInstance = RouteStepInfo.DEFAULT_INSTANCE;
         return new q1_2(defaultInstance, "", objects);
      case 3:
         return new RouteStepInfo();
      case 4:
   return new CameraStateBuilder(RouteStepInfo.DEFAULT_INSTANCE);
      case 5:
         return RouteStepInfo.DEFAULT_INSTANCE;
      case 6:
         m1_2 parser = PARSER;
         m1_2 result = parser;
         // The lock is entered only while PARSER is null, and the second check keeps a racing
         // thread from replacing a published w_2.
         if (parser == null) {
            synchronized(RouteStepInfo.class) {
               result = PARSER;
               if (result == null) {
                  result = new w_2(RouteStepInfo.DEFAULT_INSTANCE);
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
