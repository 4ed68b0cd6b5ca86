/*
 * Listener whose timer and finish callbacks both do nothing, so every timer passed in is ignored.
 */
package app.clearcut;

import app.metricsapi.MetricListener;

public final class Condition2 implements MetricListener {
   @Override
   public final void onTimer(TimerFactory timer2) {
   }

   @Override
   public final void finish() {
   }
}
