/*
 * Records int values into a metric without any transform, always with a second argument of 1.
 * recordWithMetadata passes the given state through MetricCache.mergeMetadata together with the
 * shared reference; when the reference is null or empty, the state is used alone. A null metric
 * makes both methods do nothing.
 */
package app.clearcut;

import app.identity.scope.IntMetric;
import app.identity.scope.MetricBase;
import app.identity.scope.MetricRoot;
import app.identity.scope.MetricValue;
import app.proto10.NavigationState;

import java.util.concurrent.atomic.AtomicReference;

public final class IntGauge {
   public final IntMetric counter;
   public final AtomicReference reference;

   public IntGauge(IntMetric counter, AtomicReference reference) {
      this.counter = counter;
      this.reference = reference;
   }

   public final void record(int value) {
      IntMetric counter = this.counter;
      if(counter != null) {
         counter.record(value, 1L, MetricRoot.DEFAULT_VALUE);
      }

   }

   public final void recordWithMetadata(int value, NavigationState metadata) {
      IntMetric counter = this.counter;
      if(counter != null) {
         counter.record(value, 1L, MetricValue.of(MetricCache.mergeMetadata(this.reference, metadata)));
      }

   }

   @Override
   public final String toString() {
      MetricBase counter = (MetricBase)this.counter;
      return counter == null?"":counter.toString();
   }
}
