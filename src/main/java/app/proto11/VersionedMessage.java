/*
 * A message type with kind, version and a NavUpdate details value, tracking its initialization
 * byte like TimestampedMessage. Its field array holds EnumKind.KIND_0, and TimestampedMessage's
 * field array names this class.
 */
package app.proto11;

import app.messages4.EnumKind;
import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VersionedMessage extends b0_2 implements h1_2 {
   public static final VersionedMessage DEFAULT_INSTANCE = new VersionedMessage();
   private static volatile m1_2 PARSER;
   public int kind;
   /**
    * Never assigned in this class, so it is null on new instances and on DEFAULT_INSTANCE.
    */
   public NavUpdate details;
   private byte isInitializedFlag = 2;
   /**
    * Starts at 1, not 0, so DEFAULT_INSTANCE and each fresh instance report version 1 until set.
    */
   public int version = 1;

   @Override
   public final Object bo(int methodToInvoke, b0_2 argument) {
      switch (methodToInvoke - 1) {
         case 0:
            return this.isInitializedFlag;
         case 2:
            Object[] objects = new Object[]{"", "", EnumKind.KIND_0, ""};
            return new q1_2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new VersionedMessage();
         case 4:
            return new ConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            m1_2 parser = PARSER;
            if (parser == null) {
               synchronized(VersionedMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new w_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // bo(2, null) stores 0 and bo(2, x) with a non-null x stores 1. Code 1 then returns
            // that byte instead of the starting 2.
            this.isInitializedFlag = argument == null ? (byte)0 : (byte)1;
            return null;
      }
   }

   static {
      DEFAULT_INSTANCE.p$1();
      aC.put(VersionedMessage.class, DEFAULT_INSTANCE);
   }
}
