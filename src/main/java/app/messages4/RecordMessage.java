/*
 * Defines a message type with five String fields, two longs, three ints, five booleans, a
 * SettingsMessage location and a private RecordExtras, plus a shared default instance registered
 * in b0_2.aC. bo maps method codes to results: code 3 supplies a seventeen-entry field array to
 * q1_2, code 5 a RecordBuilder, code 7 a parser made at most once.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import extras.RecordExtras;
import brilevan.SettingsMessage;

public final class RecordMessage extends b0_2 implements h1_2 {
   public static final RecordMessage defaultInstance = new RecordMessage();
   private static volatile m1_2 parser;
   private RecordExtras extras;
   public String name;
   public int bits;
   public String title;
   public String address;
   public String phone;
   public String website;
   public SettingsMessage location;
   public long startTime;
   public long endTime;
   public boolean open;
   public boolean closed;
   public boolean verified;
   public boolean flagged;
   public int rank;
   public int count;
   public boolean hidden;

   public RecordMessage() {
      // Only the five Strings are set here, so none starts null; startTime, rank, open and the
      // other primitives take Java's 0 or false, and extras and location start null.
      String empty = "";
      this.name = empty;
      this.title = empty;
      this.address = empty;
      this.phone = empty;
      this.website = empty;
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
                        throw null;
                     }

                     // Reads the volatile parser once; if null, a second read under
                     // RecordMessage.class decides whether this thread creates the w_2, so
                     // concurrent first calls return the same parser.
                     m1_2 current = parser;
                     if (current == null) {
                        m1_2 created;
                        synchronized (RecordMessage.class) {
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

               return new RecordBuilder(defaultInstance);
            }

            return new RecordMessage();
         }

         // A new seventeen-entry array is allocated on every code 3 request, so no two calls
         // receive the same array.
         Object[] fields = new Object[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
         };
         RecordMessage instance = defaultInstance;
         return new q1_2(instance, "", fields);
      }

      return (byte)1;
   }

   static {
      defaultInstance.p$1();
      b0_2.aC.put(RecordMessage.class, defaultInstance);
   }
}
