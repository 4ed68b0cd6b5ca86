package app.clearcut;

import app.descriptors.Descriptors;

import app.settings.SuppliedSettings;

import app.state.SuppliedState;

import java.util.Collections;
import java.util.HashMap;

/**
 * BoundedLimiter's kinds whose products' classes are not in the build (kind 9's one creator,
 * defaults.Defaults.settings, has no reader). Out of the build. Kind 1 (a new mapcontext.MapContext) is
 * BoundedLimiter's.
 */
final class BoundedLimiterKinds {
   public final int kind;

   BoundedLimiterKinds(int num) {
      this.kind = num;
   }

   public final Object create() {
      switch (this.kind) {
         case 2:
            Descriptors descriptors = new Descriptors();
            Collections.synchronizedMap(new HashMap());
            return descriptors;
         case 8:
            return new SuppliedState();
         case 9:
            return new SuppliedSettings();
         default:
            throw new AssertionError(this.kind);
      }
   }
}
