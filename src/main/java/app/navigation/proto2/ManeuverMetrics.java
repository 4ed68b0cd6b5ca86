/*
 * Holds twelve public int fields, one of them a presence-bit word, and answers bo requests by
 * integer code. It supplies q1_2 with verifiers from ModeState and FieldInfo and returns a
 * SegmentBuilder for code 5.
 */
package app.navigation.proto2;

import app.messages6.FieldInfo;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ManeuverMetrics extends b0_2 implements h1_2 {
   public static final ManeuverMetrics DEFAULT_INSTANCE = new ManeuverMetrics();
   private static volatile m1_2 PARSER;
   public int presentBits; // presence bits that app/navigation3/FieldSetter sets and reads
   public int count;
   public int type;
   public int offset;
   public int length;
   public int startIndex;
   public int endIndex;
   /** Fields app/navigation3/FieldSetter writes under these names (presentBits 1, 2, 4, 8, 16). */
   public int interactionType;
   public int moment;
   public int text;
   public int label;
   public int numericValue;

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null when p$1
      // and aC use it.
      ManeuverMetrics.DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(ManeuverMetrics.class, ManeuverMetrics.DEFAULT_INSTANCE);
   }

   @Override
   public final Object bo(int method, b0_2 other) {
      // Codes shift down by one, so bo(1, x) returns 1 and bo(7, x) returns the parser; code 2,
      // zero, negatives and codes above 7 reach default and throw NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         // The array has ten slots: ModeState's verifier sits at index 2 and FieldInfo's three sit
         // at 4, 6 and 8, with a string in every other slot.
         Object[] objects = new Object[10];
         objects[0] = "";
         objects[1] = "";
         objects[2] = ModeState.TYPE_VERIFIER;
         objects[3] = "";
         objects[4] = FieldInfo.OFFSET_VERIFIER;
         objects[5] = "";
         objects[6] = FieldInfo.LENGTH_VERIFIER;
         objects[7] = "";
         objects[8] = FieldInfo.START_INDEX_VERIFIER;
         objects[9] = "";
         ManeuverMetrics defaultInstance = ManeuverMetrics.DEFAULT_INSTANCE;
         return new q1_2(defaultInstance, "", objects);
      case 3:
         return new ManeuverMetrics();
      case 4:
   return new SegmentBuilder(ManeuverMetrics.DEFAULT_INSTANCE);
      case 5:
         return ManeuverMetrics.DEFAULT_INSTANCE;
      case 6:
         m1_2 parser = PARSER;
         m1_2 result = parser;
         // Only the first callers take the lock, and rereading PARSER inside it keeps two threads
         // from both creating and publishing a w_2.
         if (parser == null) {
            synchronized(ManeuverMetrics.class) {
               result = PARSER;
               if (result == null) {
                  result = new w_2(ManeuverMetrics.DEFAULT_INSTANCE);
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
