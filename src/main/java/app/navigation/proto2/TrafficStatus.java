/*
 * Holds ten public fields, among them a label, an enabled flag, a mode starting at 1 and a
 * presence-bit word, and answers bo requests by integer code. It gives q1_2 verifiers from
 * FieldNames and Validator.
 */
package app.navigation.proto2;

import app.messages6.FieldNames;
import app.proto13.Validator;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficStatus extends b0_2 implements h1_2 {
   public static final TrafficStatus DEFAULT_INSTANCE = new TrafficStatus();
   private static volatile m1_2 PARSER;
   public int flags;
   public int sequence;
   public String label = "";
   public int count;
   public boolean enabled;
   /**
    * mode is the one field with a nonzero start, so the default instance and every new
    * TrafficStatus read mode 1 until it is overwritten.
    */
   public int mode = 1;
   // Presence-bit fields the snapping tracer's alert record sets (NavigationLocationTask
   // mode 1): bits 1 alert type, 2 category, 4 side; 8 is label, 0x10 enabled.
   public int presenceBits;
   public int alertType;
   public int category;
   public int side;

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already non-null when p$1
      // and aC use it.
      TrafficStatus.DEFAULT_INSTANCE.p$1();
      b0_2.aC.put(TrafficStatus.class, TrafficStatus.DEFAULT_INSTANCE);
   }

   @Override
   public final Object bo(int method, b0_2 other) {
      // Codes shift down by one, so bo(5, x) returns a TimingBuilder2; code 2, zero, negatives and
      // codes above 7 throw NullPointerException.
      switch(method - 1) {
      case 0:
   return (byte)1;
      case 2:
         // The array has nine slots: the FieldNames verifier sits at index 2, VALIDATOR_29 at 4
         // and VALIDATOR_28 at 6, and every other slot holds a string.
         Object[] objects = new Object[9];
         objects[0] = "";
         objects[1] = "";
         objects[2] = FieldNames.SEQUENCE_VERIFIER;
         objects[3] = "";
         objects[4] = Validator.VALIDATOR_29;
         objects[5] = "";
         objects[6] = Validator.VALIDATOR_28;
         objects[7] = "";
         objects[8] = "";
         TrafficStatus defaultInstance = TrafficStatus.DEFAULT_INSTANCE;
         return new q1_2(defaultInstance, "", objects);
      case 3:
         return new TrafficStatus();
      case 4:
   return new TimingBuilder2(TrafficStatus.DEFAULT_INSTANCE);
      case 5:
         return TrafficStatus.DEFAULT_INSTANCE;
      case 6:
         m1_2 parser = PARSER;
         m1_2 result = parser;
         // Only callers that see a null PARSER lock, and the inner recheck keeps a single w_2.
         if (parser == null) {
            synchronized(TrafficStatus.class) {
               result = PARSER;
               if (result == null) {
                  result = new w_2(TrafficStatus.DEFAULT_INSTANCE);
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
