/*
 * Holds a label, a flags int and a private RouteLeg, and answers bo requests by code. Unlike
 * messages that throw on unmatched codes, it records an initialization byte that case 0 reports.
 */
package app.navigation.proto2;

import app.proto10.RouteLeg;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationInfo extends b0_2 implements h1_2 {
   public static final LocationInfo DEFAULT_INSTANCE = new LocationInfo();
   private static volatile m1_2 PARSER;
   public String label = "";
   public int flags;
   private RouteLeg location;
   /**
    * This byte starts at 2, so bo(1, x) returns 2 until some call reaches the default branch and
    * stores 0 or 1.
    */
   private byte memoizedIsInitialized = 2;

   static {
      // DEFAULT_INSTANCE is assigned first because static initializers run in textual order, so
      // p$1 and aC get a non-null instance.
      LocationInfo.DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(LocationInfo.class, LocationInfo.DEFAULT_INSTANCE);
   }

   @Override
   public final Object bo(int method, b0_2 other) {
      // The code is offset by one, so method 1 maps to case 0 and method 7 to the parser case.
      switch(method - 1) {
      case 0:
   return this.memoizedIsInitialized;
      case 2:
         Object[] objects = new Object[3];
         objects[0] = "";
         objects[1] = "";
         objects[2] = "";
         LocationInfo defaultInstance = LocationInfo.DEFAULT_INSTANCE;
         return new q1_2(defaultInstance, "", objects);
      case 3:
         return new LocationInfo();
      case 4:
   return new SegmentDetailBuilder(LocationInfo.DEFAULT_INSTANCE);
      case 5:

   return LocationInfo.DEFAULT_INSTANCE;
      case 6:
         m1_2 parser = PARSER;
         m1_2 result = parser;
         // Double-checked locking: the second read under the lock stops two racing threads from
         // each creating a w_2.
         if (parser == null) {
            synchronized(LocationInfo.class) {
               result = PARSER;
               if (result == null) {
                  result = new w_2(LocationInfo.DEFAULT_INSTANCE);
                  PARSER = result;
               }
            }
         }

   return result;
      default:
   // Any unmatched code, such as 2, lands here: a null other stores 0 and a non-null other stores
   // 1, and then null is returned instead of throwing.
   this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
   return null;
      }
   }
}
