/*
 * Defines a message type with three int fields, x, y and z, and a bitField0 word, plus a shared
 * default instance registered in b0_2.aC by the static block. bo maps each method code to a
 * result; code 5 yields a TripleBuilder over the default instance and code 7 a w_2 parser created
 * at most once.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CoordinateMessage extends b0_2 implements h1_2 {
   public static final CoordinateMessage defaultInstance = new CoordinateMessage();
   public int bitField0; // presence bits that routelabel/RouteLabelController sets and reads
   public int x;
   public int y;
   public int z;
   private static volatile m1_2 parser;

   // Answers the message runtime's requests by method code.
   @Override
   public final Object bo(int method, b0_2 other) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     }

                     // parser is volatile and read once into a local; the second read inside the
                     // class lock keeps two racing threads from each creating and publishing a
                     // different w_2.
                     m1_2 current = parser;
                     if (current == null) {
                        m1_2 created;
                        synchronized (CoordinateMessage.class) {
                           created = parser;
                           if (created == null) {
                              created = new w_2(defaultInstance);
                              parser = created;
                           }
                        }

                        return created;
                     }

                     return current;
                  }

                  return defaultInstance;
               }

               return new TripleBuilder(defaultInstance);
            }

            return new CoordinateMessage();
         }

         // A fresh three-entry array is built on every code 3 request and handed to q1_2 with the
         // default instance.
         Object[] fields = new Object[]{"", "", ""};
         CoordinateMessage instance = defaultInstance;
         return new q1_2(instance, "", fields);
      }

      return (byte)1;
   }

   static {
      defaultInstance.p$1();
      b0_2.aC.put(CoordinateMessage.class, defaultInstance);
   }
}
