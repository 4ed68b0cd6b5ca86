/*
 * Turns an int into an Anchor, falling back to Anchor.CENTER whenever Anchor.fromValue returns
 * null, so a never returns null.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.k0_2;

public final class CenterEnumConverter implements k0_2 {
   @Override
   public final Object a(int number) {
      Anchor found = Anchor.fromValue(number);
      Anchor result = found;
      if (found == null) {
         result = Anchor.CENTER;
      }

      return result;
   }
}
