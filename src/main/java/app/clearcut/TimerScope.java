/*
 * Closeable that records one elapsed-time sample for its TimerPair on close, so it fits
 * try-with-resources.
 */
package app.clearcut;

import android.os.SystemClock;

import app.identity.scope.MetricRoot;
import app.identity.scope.MetricValue;
import app.identity.scope.TimerMetric;

import java.io.Closeable;

public final class TimerScope implements Closeable {
   public final TimerPair timerSource;

   public TimerScope(TimerPair source) {
      this.timerSource = source;
   }

   @Override
   public final void close() {
      this.recordElapsed();
   }

   public final void recordElapsed() {
      TimerPair timer = this.timerSource;
      if(timer != null) {
         TimerMetric counter = timer.metric;
         MetricValue metadata = MetricRoot.DEFAULT_VALUE;
         // Throws NullPointerException when this reference is null, before any time is read.
         counter.handle.reference.getClass();
         long now = SystemClock.elapsedRealtime();
         long start = timer.startMillis;
         TimerMetric counter2 = timer.recorder;
         // The elapsed time is the difference on the SystemClock.elapsedRealtime clock, taken
         // before the recorder's transform: a start of 1000 and a close at 1250 give 250. Nothing
         // guards against a second close, which records a second sample.
         long elapsed = counter2.transform.apply(now - start);
         counter2.record(elapsed, 1L, metadata);
      }

   }
}
