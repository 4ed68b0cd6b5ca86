/*
 * Adds to a long metric: increment() and add() both pass a fixed first argument of 0 and the
 * default metadata, and differ only in the second argument, 1 or the given amount. When the metric
 * is null, both calls do nothing and toString returns an empty string.
 */
package app.clearcut;

import app.identity.scope.LongMetric;
import app.identity.scope.MetricBase;
import app.identity.scope.MetricRoot;

import java.util.concurrent.atomic.AtomicReference;

public final class CounterHandle {
   public final LongMetric counter;
   public final AtomicReference reference;

   public CounterHandle(LongMetric counter, AtomicReference reference) {
      this.counter = counter;
      this.reference = reference;
   }

   public final void increment() {
      LongMetric counter = this.counter;
      if(counter != null) {
         // This is the same call as add(1).
         counter.record(0L, 1L, MetricRoot.DEFAULT_VALUE);
      }

   }

   public final void add(long information) {
      LongMetric counter = this.counter;
      if(counter != null) {
         counter.record(0L, information, MetricRoot.DEFAULT_VALUE);
      }

   }

   @Override
   public final String toString() {
      MetricBase counter = (MetricBase)this.counter;
      return counter == null?"":counter.toString();
   }
}
