/*
 * Mutable builder for a GuiderDecision that records in initMask which of its values have been set.
 */
package app.guidance2;

import app.navigation.bridge2.TypedAdapter;

public final class OptionsBuilder {
   public boolean active;
   public byte initMask;
   public TypedAdapter provider;
   public boolean enabled;
   public boolean visible;

   public final GuiderDecision build() {
      // Build succeeds only when all three low bits are set (1|2|4 = 7). setEnabled alone leaves
      // the mask at 4, and build then throws IllegalStateException.
      if (this.initMask != 7) {
         throw new IllegalStateException();
      } else {
         return new GuiderDecision(this.active, this.visible, this.provider, this.enabled);
      }
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.initMask |= 4;
   }
}
