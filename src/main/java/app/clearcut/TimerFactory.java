/*
 * Starts timing scopes for a timer metric. start() wraps the metric as both parts of a TimerPair.
 * When the metric is null, it returns a scope with no pair, and closing that scope records
 * nothing.
 */
package app.clearcut;

import app.identity.scope.MetricBase;
import app.identity.scope.TimerMetric;

public final class TimerFactory {
   public final TimerMetric handle;

   public TimerFactory(TimerMetric handle) {
      this.handle = handle;
   }

   public final TimerScope start() {
      TimerMetric handle = this.handle;
      return handle != null ? new TimerScope(new TimerPair(handle, handle)) : new TimerScope((TimerPair)null);
   }

   @Override
   public final String toString() {
      MetricBase handle = (MetricBase)this.handle;
      return handle == null?"":handle.toString();
   }
}
