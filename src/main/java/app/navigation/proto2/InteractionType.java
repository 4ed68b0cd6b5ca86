/*
 * Numbers three interaction kinds 0 to 2, and toString prints that number in decimal, so
 * PAN.toString() yields "1".
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum InteractionType implements f0_2 {
   INTERACTION_TYPE_UNKNOWN(0),
   PAN(1),
   ZOOM(2);

   public final int value;

   private InteractionType(int value) {
      this.value = value;
   }

   @Override
   public final int a() {
      return this.value;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.value);
   }
}
