/*
 * Feeds long values into a distribution metric, passing each value through that metric's own
 * transform before it is recorded. The shared reference holds the latest snapshot set through
 * MetricCache.setLatest, and recordWithMetadata joins it with the state given on each call. A null
 * metric, which MetricCache hands out when it has no parent, turns every call into a no-op.
 */
package app.clearcut;

import app.identity.scope.DistributionMetric;
import app.identity.scope.LongTransform;
import app.identity.scope.MetricBase;
import app.identity.scope.MetricRoot;
import app.identity.scope.MetricValue;
import app.proto10.NavigationState;

import java.util.concurrent.atomic.AtomicReference;

public final class DistributionRecorder {
   public final DistributionMetric counter;
   public final AtomicReference reference;

   public DistributionRecorder(DistributionMetric counter, AtomicReference reference) {
      this.counter = counter;
      this.reference = reference;
   }

   public final void record(long value) {
      DistributionMetric counter = this.counter;
      if(counter != null) {
         // A plain record always passes 1 as the second argument.
         counter.record(counter.transform.apply(value), 1L, MetricRoot.DEFAULT_VALUE);
      }

   }

   public final void recordWithMetadata(long value, long metadata, NavigationState state) {
      DistributionMetric counter = this.counter;
      if(counter != null) {
         MetricValue metric = MetricValue.of(MetricCache.mergeMetadata(this.reference, state));
         LongTransform transform = counter.transform;
         // Here the caller's metadata number goes in as the second argument, where record() always
         // passes 1.
         counter.record(transform.apply(value), metadata, metric);
      }

   }

   @Override
   public final String toString() {
      MetricBase counter = (MetricBase)this.counter;
      return counter == null?"":counter.toString();
   }
}
