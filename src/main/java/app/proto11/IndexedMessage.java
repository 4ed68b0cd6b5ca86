/*
 * A message type with int length, index and status and a long delay, set up by field initializers
 * alone. Its bo switch returns the byte 1 on code 1, a q1_2 whose array ends with
 * VerifierKind.TYPE on code 3, ConfigBuilder builders on 5 and a shared parser on 7.
 */
package app.proto11;

import app.proto10.ConfigBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class IndexedMessage extends b0_2 implements h1_2 {
   public static final IndexedMessage DEFAULT_INSTANCE = new IndexedMessage();
   private static volatile m1_2 PARSER;
   public int length;
   private int hashCache;
   /**
    * The only field given a non-zero start, so new instances and DEFAULT_INSTANCE read -1 until it
    * is set.
    */
   public int index = -1;
   /** A labeler pass's answer (the native labeler's runTasks, LabelerTaskRunner): its state and the delay before the next pass (negative: none). */
   public int status;
   public long delayMillis;

   @Override
   public final Object bo(int methodToInvoke, b0_2 argument) {
      switch (methodToInvoke - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", VerifierKind.TYPE};
            return new q1_2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new IndexedMessage();
         case 4:
            return new ConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            m1_2 parser = PARSER;
            if (parser == null) {
               synchronized(IndexedMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new w_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // throw null raises a NullPointerException, so codes such as 0, 2 or 8 fail rather
            // than return.
            throw null;
      }
   }

   static {
      DEFAULT_INSTANCE.p$1();
      aC.put(IndexedMessage.class, DEFAULT_INSTANCE);
   }
}
