/*
 * Writes a boolean into a metric as 1 or 0, each time with a second argument of 1 and the default
 * metadata. A null metric makes every call do nothing, and toString then returns an empty string.
 */
package app.clearcut;

import app.identity.scope.BooleanMetric;
import app.identity.scope.MetricBase;
import app.identity.scope.MetricRoot;

public final class BooleanGauge {
   public final BooleanMetric counter;

   public BooleanGauge(BooleanMetric counter) {
      this.counter = counter;
   }

   public final void setFlag(boolean arg) {
      BooleanMetric counter = this.counter;
      if(counter != null) {
         counter.record(arg ? 1L : 0L, 1L, MetricRoot.DEFAULT_VALUE);
      }

   }

   @Override
   public final String toString() {
      MetricBase counter = this.counter;
      return counter == null?"":counter.toString();
   }
}
