/*
 * A message type holding a repeated s0 and an m0_2. It answers bo like its sibling message types
 * but keeps a stored initialization byte. Its field array names TimestampedMessage.class, and its
 * builders come from ConfigBuilder.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class FlaggedMapMessage extends b0_2 implements h1_2 {
    // The labeler's callout update as rh.he_2.x reads it: the measured callouts and the removed callout ids.
    public java.util.List measuredCallouts = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public java.util.List removedCalloutIds = com.google.android.libraries.navigation.internal.proto.b1_2.e;
   public static final FlaggedMapMessage DEFAULT_INSTANCE = new FlaggedMapMessage();
   private static volatile m1_2 PARSER;
   public m0_2 attributes;
   public s0 names;
   /**
    * Starts at 2. The default branch writes only 0 or 1, so case 0 returns 2 until that branch has
    * run.
    */
   private byte isInitializedFlag = 2;

   /**
    * Every instance, DEFAULT_INSTANCE included, starts names at p1_2.e and attributes at b1_2.e.
    */
   public FlaggedMapMessage() {
      this.names = p1_2.e;
      this.attributes = b1_2.e;
   }

   @Override
   public final Object bo(int methodToInvoke, b0_2 argument) {
      switch (methodToInvoke - 1) {
         case 0:
            return this.isInitializedFlag;
         case 2:
            Object[] objects = new Object[]{"", TimestampedMessage.class, ""};
            return new q1_2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new FlaggedMapMessage();
         case 4:
            return new ConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            m1_2 parser = PARSER;
            if (parser == null) {
               synchronized(FlaggedMapMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new w_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Any unmatched code, such as 2, lands here. bo(2, null) stores 0, bo(2, x) with a
            // non-null x stores 1, and a later bo(1, null) returns that byte. This branch returns
            // null instead of throwing.
            this.isInitializedFlag = argument == null ? (byte)0 : (byte)1;
            return null;
      }
   }

   static {
      // Static initializers run in text order, so DEFAULT_INSTANCE is already built when it is
      // passed to p$1 and then put into aC under FlaggedMapMessage.class.
      DEFAULT_INSTANCE.p$1();
      aC.put(FlaggedMapMessage.class, DEFAULT_INSTANCE);
   }
}
