/*
 * Holds three int coordinates and answers bo requests by code with a constant byte, a q1_2 over
 * the default instance, a new instance, a LatLngBuilder, the default instance or a cached parser.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PointCoordinates extends b0_2 implements h1_2 {
   public static final PointCoordinates DEFAULT_INSTANCE = new PointCoordinates();
   private static volatile m1_2 PARSER;
   public int pointX;
   public int pointY;
   public int pointZ;

   static {
      // This block runs after DEFAULT_INSTANCE is assigned, since static initializers follow
      // textual order, so p$1 never sees null.
      PointCoordinates.DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(PointCoordinates.class, PointCoordinates.DEFAULT_INSTANCE);
   }

   @Override
   public final Object bo(int method, b0_2 other) {
      // The code is offset by one, so bo(4, x) hits case 3 and returns a fresh instance; code 2 or
      // any code above 7 throws NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[3];
         objects[0] = "";
         objects[1] = "";
         objects[2] = "";
         PointCoordinates defaultInstance = PointCoordinates.DEFAULT_INSTANCE;
         return new q1_2(defaultInstance, "", objects);
      case 3:
         return new PointCoordinates();
      case 4:
   return new LatLngBuilder(PointCoordinates.DEFAULT_INSTANCE);
      case 5:
         return PointCoordinates.DEFAULT_INSTANCE;
      case 6:
         m1_2 parser = PARSER;
         m1_2 result = parser;
         // The volatile read lets later callers skip the lock once PARSER is published.
         if (parser == null) {
            synchronized(PointCoordinates.class) {
               result = PARSER;
               if (result == null) {
                  result = new w_2(PointCoordinates.DEFAULT_INSTANCE);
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
