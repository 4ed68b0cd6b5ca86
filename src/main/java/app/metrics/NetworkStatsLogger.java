/*
 * Holds a stats sink, a clock and its own traffic counters, and forwards single samples to the
 * sink. Construction runs inside a trace section. UsageTracker reads metrics and resumed, and
 * increments accumulated for each recordBytes call made while resumed is true.
 */
package app.metrics;

import android.os.Trace;
import app.clearcut.CounterHandle;
import app.stats.StatsSink;
import app.time.TimeSpan;
import app.tracing.TraceSection;
import app.tracing.Tracer;

public final class NetworkStatsLogger {

  public final StatsSink  metrics;
  public final TrafficCounters counters;
  public final TimeSpan clock;
  public boolean resumed = false;
  public long resumeTime;
  public long accumulated;

  public NetworkStatsLogger(TimeSpan clock, StatsSink metrics) {
       TraceSection section = Tracer.begin("createNetworkStatsLogger");
       try {
         this.counters = new TrafficCounters();
         this.clock = clock;
         this.metrics = metrics;
       } catch (Throwable throwable) {
         if (section != null) {
           try {
             Trace.endSection();
           } catch (Throwable suppressed) {
             throwable.addSuppressed(suppressed);
           }
         }
         throw throwable;
       }
       if (section != null) {
         Trace.endSection();
       }
     }

  /**
   * Returns the request count, not the bytes, from this logger's own counters.
   */
  public final synchronized long getCounter() {
    return counters.requests;
  }

  public final synchronized long getTotal() {
    // Returns the tagged request count.
    return counters.taggedRequests;
  }

  /**
   * Each sample adds one to both the sample and total counts and its value to both byte sums; for
   * example, sample 512 raises SAMPLE_BYTES and TOTAL_BYTES by 512.
   */
  public final void recordSample(int sample) {
    StatsSink sink = metrics;
    ((CounterHandle) sink.get(LocationPipeline.SAMPLE_COUNT)).increment();
    ((CounterHandle) sink.get(LocationPipeline.SAMPLE_BYTES)).add(sample);
    ((CounterHandle) sink.get(LocationPipeline.TOTAL_COUNT)).increment();
    ((CounterHandle) sink.get(LocationPipeline.TOTAL_BYTES)).add(sample);
  }
}
