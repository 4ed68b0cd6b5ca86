/*
 * Immutable key of five NumberedEnum values with field-by-field equals and hashCode;
 * RouteOptionsBuilder.build requires a non-null one. equals, hashCode and toString each read every
 * field in the same order, so any field change has to be made in all three.
 */
package app.callout;

import app.messages4.NumberedEnum;
import app.phenotype2.EnumMappings;
import unnamed.RuntimeUtils;

public final class StyleKey {
   public final NumberedEnum PARAM_CHANGE_ADDS_CONSTRAINT;
   public final NumberedEnum PARAM_CHANGE_SELECT_SID_LAM;
   public final NumberedEnum PARAM_THR_FLOW;
   public final NumberedEnum PARAM_TRAFFIC_MULTIPLIER;
   public final NumberedEnum PARAM_WAIT_AFTER_TH_GREENER;

   public StyleKey(
      NumberedEnum paramChangeAddsConstraint,
      NumberedEnum paramChangeSelectSidLam,
      NumberedEnum paramThrFlow,
      NumberedEnum paramTrafficMultiplier,
      NumberedEnum paramWaitAfterThGreener
   ) {
      this.PARAM_CHANGE_ADDS_CONSTRAINT = paramChangeAddsConstraint;
      this.PARAM_CHANGE_SELECT_SID_LAM = paramChangeSelectSidLam;
      this.PARAM_THR_FLOW = paramThrFlow;
      this.PARAM_TRAFFIC_MULTIPLIER = paramTrafficMultiplier;
      this.PARAM_WAIT_AFTER_TH_GREENER = paramWaitAfterThGreener;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof StyleKey) {
         StyleKey other = (StyleKey)object;
         // Each field is compared with equals and no null check, so all five must be non-null
         // whenever a key is compared or hashed.
         return this.PARAM_CHANGE_ADDS_CONSTRAINT.equals(other.PARAM_CHANGE_ADDS_CONSTRAINT)
            && this.PARAM_CHANGE_SELECT_SID_LAM.equals(other.PARAM_CHANGE_SELECT_SID_LAM)
            && this.PARAM_THR_FLOW.equals(other.PARAM_THR_FLOW)
            && this.PARAM_TRAFFIC_MULTIPLIER.equals(other.PARAM_TRAFFIC_MULTIPLIER)
            && this.PARAM_WAIT_AFTER_TH_GREENER.equals(other.PARAM_WAIT_AFTER_TH_GREENER);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The value starts as the first field's hash XOR 1000003. Each later field then multiplies
      // the running value by 1000003, letting int overflow wrap, and XORs in its own hash; a first
      // hash of 0, for example, gives a seed of 1000003.
      return ((((this.PARAM_CHANGE_ADDS_CONSTRAINT.hashCode() ^ 1000003)
                  * 1000003 ^ this.PARAM_CHANGE_SELECT_SID_LAM.hashCode())
               * 1000003 ^ this.PARAM_THR_FLOW.hashCode())
            * 1000003 ^ this.PARAM_TRAFFIC_MULTIPLIER.hashCode())
         * 1000003 ^ this.PARAM_WAIT_AFTER_TH_GREENER.hashCode();
   }

   @Override
   public final String toString() {
      // String.valueOf prints a null field as null, so toString does not throw where equals would.
      String text1 = String.valueOf(this.PARAM_CHANGE_ADDS_CONSTRAINT);
      String text2 = String.valueOf(this.PARAM_CHANGE_SELECT_SID_LAM);
      String text3 = String.valueOf(this.PARAM_THR_FLOW);
      String text4 = String.valueOf(this.PARAM_TRAFFIC_MULTIPLIER);
      String text5 = String.valueOf(this.PARAM_WAIT_AFTER_TH_GREENER);
      // The sum9 arguments mirror the pieces appended below: each text's length, 3 for the opening
      // brace and first separator and 2 for each later separator, plus 1 for the closing brace.
      StringBuilder builder = new StringBuilder(
         RuntimeUtils.sum9(text1.length(), 3, text2.length(), 2, text3.length(), 2, text4.length(), 2, text5.length()) + 1
      );
      RuntimeUtils.appendStrings(builder, "{", text1, ", ", text2);
      RuntimeUtils.appendStrings(builder, ", ", text3, ", ", text4);
      return EnumMappings.joinThree(", ", text5, "}", builder);
   }
}
