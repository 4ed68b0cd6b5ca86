/*
 * Defines a message type with an int count, two private LatLngPoint fields, a v2_2 flags value and
 * an initialized byte, plus a shared default instance registered in b0_2.aC. Unlike most messages
 * here, bo keeps state: code 1 reports initialized and any unhandled code rewrites it, so the
 * value seen depends on the order of those calls.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class CounterMessage extends b0_2 implements h1_2 {
   public static final CounterMessage defaultInstance = new CounterMessage();
   private static volatile m1_2 parser;
   public int count;
   private LatLngPoint first;
   private LatLngPoint second;
   private byte initialized;
   public v2_2 flags;

   public CounterMessage() {
      // 2 is the value code 1 returns until some unhandled code has written 0 or 1.
      this.initialized = 2;
      v2_2 emptyFlags = v2_2.b;
      this.flags = emptyFlags;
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
                        // Reached by code 2 and any code outside 1 and 3 to 7: bo(2, null) stores
                        // 0 and returns null, after which bo(1, x) returns 0; passing a non-null
                        // other stores 1 instead.
                        this.initialized = other == null ? (byte)0 : (byte)1;
                        return null;
                     }

                     m1_2 current = parser;
                     if (current == null) {
                        m1_2 created;
                        synchronized (CounterMessage.class) {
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

               return new CounterMessageBuilder(defaultInstance);
            }

            return new CounterMessage();
         }

         Object[] fields = new Object[]{"", "", "", ""};
         CounterMessage instance = defaultInstance;
         return new q1_2(instance, "", fields);
      }

      return this.initialized;
   }

   static {
      defaultInstance.p$1();
      b0_2.aC.put(CounterMessage.class, defaultInstance);
   }
}
