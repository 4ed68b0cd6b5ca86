/*
 * A message type with an int kind, a repeated s0 of tags, a long timestampMillis and the
 * presenceBits and calloutId fields. Its field array names VersionedMessage.class, and
 * FlaggedMapMessage's field array names this class.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TimestampedMessage extends b0_2 implements h1_2 {
    // A measured callout as rh.he_2.x reads it: presence bit 2 marks its callout id.
    public int presenceBits;
    public long calloutId;
   public static final TimestampedMessage DEFAULT_INSTANCE = new TimestampedMessage();
   private static volatile m1_2 PARSER;
   public int kind;
   public s0 tags;
   public long timestampMillis;
   /**
    * Starts at 2. Only the default branch of bo rewrites it, to 0 for a null argument or to 1
    * otherwise.
    */
   private byte isInitializedFlag = 2;

   public TimestampedMessage() {
      // Each instance starts tags at p1_2.e, while kind, presenceBits and the two longs stay 0.
      this.tags = p1_2.e;
   }

   @Override
   public final Object bo(int methodToInvoke, b0_2 argument) {
      switch (methodToInvoke - 1) {
         case 0:
            // Returns the stored byte, not a constant: 2 before any default-branch call, then 0 or
            // 1.
            return this.isInitializedFlag;
         case 2:
            Object[] objects = new Object[]{"", "", VersionedMessage.class, ""};
            return new q1_2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new TimestampedMessage();
         case 4:
            return new ConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            m1_2 parser = PARSER;
            if (parser == null) {
               synchronized(TimestampedMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new w_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Reached by code 2 and by any code outside 1 to 7. It returns null, so these codes
            // never throw here.
            this.isInitializedFlag = argument == null ? (byte)0 : (byte)1;
            return null;
      }
   }

   static {
      DEFAULT_INSTANCE.p$1();
      aC.put(TimestampedMessage.class, DEFAULT_INSTANCE);
   }
}
