/*
 * Stateless shared predicate that accepts an int only when it is 0, 1, 2, 3 or 4.
 */
package app.geo.filter;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class IndexRangeFilter implements h0_2 {
   public static final IndexRangeFilter INSTANCE = new IndexRangeFilter();

   @Override
   public final boolean a(int value) {
      boolean inRange;
      // Negatives and anything from 5 upward land here and give false.
      if (value != 0 && value != 1 && value != 2 && value != 3 && value != 4) {
         inRange = false;
      } else {
         inRange = true;
      }

      return inRange;
   }
}
