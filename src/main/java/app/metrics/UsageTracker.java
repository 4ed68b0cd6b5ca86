/*
 * Turns readings into deltas against a stored baseline and records them in its own traffic
 * counters and in the logger's stats sink. Callers set the baseline with updateLastReading, then
 * report with recordBytes or recordElapsed. Neither reporting method moves the baseline, so
 * repeated calls measure from the same reading.
 */
package app.metrics;

import app.clearcut.CounterHandle;
import app.clearcut.DistributionRecorder;
import app.stats.StatsSink;
import app.time.TimeSpan;

public final class UsageTracker {

  public final TrafficCounters counters = new TrafficCounters();
  public final NetworkStatsLogger logger;
  public final TimeSpan clock;
  public long lastReading;
  public int delta;

  public UsageTracker(NetworkStatsLogger statsLogger, TimeSpan clock) {
    this.logger = statsLogger;
    this.clock = clock;
  }

  public final void updateLastReading(long reading) {
    lastReading = reading;
    clock.elapsedMillis();
  }

  public final void recordBytes(int reading, boolean tagged) {
    long now = reading;
    // The delta is measured from the baseline: reading 1500 against lastReading 1000 gives delta
    // 500.
    delta = (int) (now - lastReading);
    clock.elapsedMillis();
    TrafficCounters counters = this.counters;
    counters.bytes += delta;
    counters.requests++;
    NetworkStatsLogger logger = this.logger;
    StatsSink sink = logger.metrics;
    ((CounterHandle) sink.get(LocationPipeline.TOTAL_COUNT)).increment();
    ((CounterHandle) sink.get(LocationPipeline.TOTAL_BYTES)).add(delta);
    ((DistributionRecorder) sink.get(LocationPipeline.SIZE_DISTRIBUTION)).record(delta);
    // Tagged readings also feed the tagged count and tagged byte counters in the sink.
    if (tagged) {
      ((CounterHandle) sink.get(LocationPipeline.TAGGED_COUNT)).increment();
      ((CounterHandle) sink.get(LocationPipeline.TAGGED_BYTES)).add(delta);
    }
    // Counts this call in the logger only while the logger is marked resumed.
    if (logger.resumed) {
      logger.accumulated++;
    }
    // Untagged readings stop here, so taggedBytes and taggedRequests grow only for tagged ones.
    if (!tagged) {
      return;
    }
    counters = this.counters;
    counters.taggedBytes += delta;
    counters.taggedRequests++;
  }

  public final void recordElapsed(long reading) {
    long startNanos = reading;
    clock.elapsedMillis();
    // The delta stays a long here, unlike in recordBytes; reading 2300 against baseline 2000 adds
    // 300 to elapsed.
    long delta = startNanos - lastReading;
    TrafficCounters counters = this.counters;
    counters.elapsed += delta;
    NetworkStatsLogger logger = this.logger;
    StatsSink sink = logger.metrics;
    ((DistributionRecorder) sink.get(LocationPipeline.ELAPSED_DISTRIBUTION)).record(delta);
  }
}
