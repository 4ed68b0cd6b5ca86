/*
 * Numbers three synthesis kinds 0 to 2, and toString prints the number, so NETWORK.toString()
 * yields "2", not the name.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum SynthesisType implements f0_2 {
   UNKNOWN_SYNTHESIS_TYPE(0),
   LOCAL(1),
   NETWORK(2);

   public final int value;

   private SynthesisType(int value) {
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
