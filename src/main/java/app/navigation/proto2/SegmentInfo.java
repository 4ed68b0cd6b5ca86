/*
 * Holds a completion flag and three ints and answers bo requests by integer code. Its q1_2 array
 * carries ModeState's code verifier, and code 5 returns a RouteSegmentBuilder.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SegmentInfo extends b0_2 implements h1_2 {
   public static final SegmentInfo DEFAULT_INSTANCE = new SegmentInfo();
   private static volatile m1_2 PARSER;
   public boolean complete;
   public int index;
   public int total;
   public int code;

   static {
      // Because static initializers run in textual order, DEFAULT_INSTANCE exists before p$1 and
      // the aC registration use it.
      SegmentInfo.DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(SegmentInfo.class, SegmentInfo.DEFAULT_INSTANCE);
   }

   @Override
   public final Object bo(int method, b0_2 other) {
      // The code is offset by one, so bo(1, x) returns 1; code 2, zero, negatives and codes above
      // 7 reach default and throw NullPointerException.
      switch(method - 1) {
      case 0:
   return (byte)1;
      case 2:
         Object[] objects = new Object[5];
         objects[0] = "";
         objects[1] = "";
         // Of the five slots, only index 2 holds a verifier and the rest hold strings.
         objects[2] = ModeState.CODE_VERIFIER;
         objects[3] = "";
         objects[4] = "";
         SegmentInfo defaultInstance = SegmentInfo.DEFAULT_INSTANCE;
         return new q1_2(defaultInstance, "", objects);
      case 3:
         return new SegmentInfo();
      case 4:
   return new RouteSegmentBuilder(SegmentInfo.DEFAULT_INSTANCE);
      case 5:
   return SegmentInfo.DEFAULT_INSTANCE;
      case 6:
         m1_2 parser = PARSER;
         m1_2 result = parser;
         // Rereading PARSER under the lock stops two threads that both saw null from each creating
         // a w_2.
         if (parser == null) {
            synchronized(SegmentInfo.class) {
               result = PARSER;
               if (result == null) {
                  result = new w_2(SegmentInfo.DEFAULT_INSTANCE);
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
