/*
 * Defines a message type with one s0 list, entries, an initialized byte and a shared default
 * instance registered in b0_2.aC. bo is stateful like CounterMessage's: code 1 returns initialized
 * and unhandled codes overwrite it, while code 3 passes RouteRequest2.class to q1_2 and code 5
 * returns a RouteRequestBuilder.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TypedMessage extends b0_2 implements h1_2 {
   public static final TypedMessage defaultInstance = new TypedMessage();
   private static volatile m1_2 parser;
   private byte initialized;
   public s0 entries;

   public TypedMessage() {
      // 2 is what code 1 reports until an unhandled code stores 0 or 1; entries starts as the
      // shared p1_2.e list.
      this.initialized = 2;
      s0 emptyEntries = p1_2.e;
      this.entries = emptyEntries;
   }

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
                        // For example bo(2, someMessage) stores 1 and returns null, so a later
                        // bo(1, null) returns 1; bo(2, null) would store 0.
                        this.initialized = other == null ? (byte)0 : (byte)1;
                        return null;
                     }

                     // The parser is created at most once, under the class lock, and reused by
                     // every later code 7 call.
                     m1_2 current = parser;
                     if (current == null) {
                        m1_2 created;
                        synchronized (TypedMessage.class) {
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

               return new RouteRequestBuilder(defaultInstance);
            }

            return new TypedMessage();
         }

         Object[] fields = new Object[]{"", RouteRequest2.class};
         TypedMessage instance = defaultInstance;
         return new q1_2(instance, "", fields);
      }

      return this.initialized;
   }

   static {
      defaultInstance.p$1();
      b0_2.aC.put(TypedMessage.class, defaultInstance);
   }
}
