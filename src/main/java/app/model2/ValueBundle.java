/*
 * Holds one DefaultState and four strings as an immutable value that is compared, hashed and
 * printed field by field; createEmpty instead hands out a mutable Draft preset to the empty
 * defaults.
 */
package app.model2;

import app.dispatch2.Draft;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;

public final class ValueBundle {
   public final DefaultState value;
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;

   public ValueBundle(DefaultState value, String first, String second, String third, String fourth) {
      this.value = value;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Returns a Draft, not a ValueBundle, with mode ActivityDefaults.EMPTY and all four strings
    * empty.
    */
   public static Draft createEmpty() {
      Draft draft = new Draft();
      draft.setMode(ActivityDefaults.EMPTY);
      draft.first = "";
      draft.second = "";
      draft.third = "";
      draft.fourth = "";
      return draft;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ValueBundle) {
         ValueBundle that = (ValueBundle)other;
         // Equal only when all five fields match: value through CollectionUtils.areEqual, the four
         // strings through String.equals.
         if (CollectionUtils.areEqual(this.value, that.value) && this.first.equals(that.first) && this.second.equals(that.second) && this.third.equals(that.third) && this.fourth.equals(that.fourth)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Starts from 1000003, then for each field in order multiplies the running value by 1000003
      // and XORs in that field's hash, so swapping two strings changes the result.
      return ((((1000003 ^ this.value.hashCode()) * 1000003 ^ this.first.hashCode()) * 1000003 ^ this.second.hashCode()) * 1000003 ^ this.third.hashCode()) * 1000003 ^ this.fourth.hashCode();
   }

   public final String toString() {
      String valueText = String.valueOf(this.value);
      return "{" + valueText + ", " + this.first + ", " + this.second + ", " + this.third + ", " + this.fourth + "}";
   }
}
