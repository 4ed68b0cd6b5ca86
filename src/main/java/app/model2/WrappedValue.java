/*
 * Wraps a single DefaultState as a value type whose equality, hash and text all come from that one
 * field, and supplies an Accumulator preset to the empty defaults.
 */
package app.model2;

import guidance.Accumulator;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;

import java.util.Objects;

public final class WrappedValue {
   public final DefaultState value;

   public WrappedValue(DefaultState value) {
      this.value = value;
   }

   /**
    * Builds an Accumulator with argument 1, then stores ActivityDefaults.EMPTY in pending,
    * throwing IllegalStateException instead if buffer is already set.
    */
   public static Accumulator createEmpty() {
      Accumulator accumulator = new Accumulator(1);
      ActivityDefaults defaults = ActivityDefaults.EMPTY;
      Objects.requireNonNull(defaults);
      if (accumulator.buffer != null) {
         throw new IllegalStateException();
      } else {
         accumulator.pending = defaults;
         return accumulator;
      }
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof WrappedValue) {
         WrappedValue that = (WrappedValue)other;
         // Delegates to CollectionUtils.areEqual, while hashCode hashes the same field.
         return CollectionUtils.areEqual(this.value, that.value);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Hashes only value, matching equals; value may be null here.
      return 1000003 ^ Objects.hashCode(this.value);
   }

   public final String toString() {
      return "{" + String.valueOf(this.value) + "}";
   }
}
