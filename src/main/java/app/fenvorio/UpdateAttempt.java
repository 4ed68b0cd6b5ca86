/*
 * Tracks timing and counts for one try at fetching client parameters and reports it through the
 * logger and metrics held by a RequestHandler. reportAttempt stamps the start time on first use
 * and logs the try. reportFailure logs an outcome and records its code, plus latency for SUCCESS
 * and ERROR_WITH_RETRY. scheduleRetry reports a retriable failure and returns the next attempt
 * with the count raised by one.
 */
package app.fenvorio;

import android.app.ActivityManager;
import android.app.Application;

import app.clearcut.CounterHandle;
import app.clearcut.DistributionRecorder;
import app.clearcut.IntGauge;
import app.device.DeviceMemory;
import app.device.DeviceMemoryException;
import app.dispatch7.RequestHandler;
import config.ClientConfig;
import app.metrics.CanonicalCode;
import app.paramsmetrics.ParamsUpdateMetrics;
import app.stats.StatsSink;
import app.time.TimeSource;
import app.update.UpdateContext;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

/** An accounting unit that represents a single attempt to update client parameters. */
public final class UpdateAttempt {
  public final RequestHandler deps;
  public final boolean lowMemory;
  public Instant startTime;
  /**
   * Null on a first attempt, in which case getElapsedSinceFirst measures from the current time and
   * returns about zero.
   */
  public final Instant firstAttemptTime;
  public Instant endTime;
  public final int attemptCount;
  public final int updateReason;
  public final UpdateContext clientConfig;

  public UpdateAttempt(
      RequestHandler deps,
      boolean lowMemory,
      Instant startTime,
      Instant firstAttemptTime,
      int attemptCount,
      int updateReason,
      UpdateContext clientConfig) {
    this.deps = deps;
    this.lowMemory = lowMemory;
    this.startTime = startTime;
    this.firstAttemptTime = firstAttemptTime;
    this.endTime = null;
    this.attemptCount = attemptCount;
    this.updateReason = updateReason;
    this.clientConfig = clientConfig;
  }

  /**
   * The TimeSource only gates the read: when present, the value comes from Instant.now(); when
   * absent, EPOCH is returned, so start and end match and durations come out zero.
   */
  public final Instant currentTime() {
    Optional clock = deps.clock;
    if ((TimeSource) clock.orElse(null) != null) {
      Instant now = Instant.now();
      if (now != null) {
        return now;
      }
    }
    return Instant.EPOCH;
  }

  /**
   * With no startTime, both ends are read from currentTime, so the result is about zero.
   */
  public final Duration getElapsed() {
    Instant instant = startTime;
    if (instant == null) {
      instant = currentTime();
    }
    return Duration.between(instant, currentTime());
  }

  public final Duration getElapsedSinceFirst() {
    Instant instant = firstAttemptTime;
    if (instant == null) {
      instant = currentTime();
    }
    return Duration.between(instant, currentTime());
  }

  /**
   * The logged attempt index is attemptCount - 1, so the first attempt, with count 1, logs 0.
   */
  public final void reportAttempt() {
    if (startTime == null) {
      Instant currentTime = currentTime();
      this.startTime = currentTime;
      this.endTime = currentTime;
    } else {
      this.endTime = currentTime();
    }
    ((ParamsUpdater) ((ClientConfig) deps.logger).get())
        .sendParamsUpdate(
            updateReason,
            clientConfig,
            attemptCount - 1,
            lowMemory,
            null,
            getElapsed(),
            getElapsedSinceFirst());
    ((CounterHandle)
            ((StatsSink) ((ClientConfig) deps.metrics).get())
                .metric(ParamsUpdateMetrics.attempts))
        .increment();
  }

  /**
   * attemptCount here is the parameter, not the field, and the last Duration is logged as given in
   * place of getElapsedSinceFirst.
   */
  public final void reportFailure(
      FetchResult status, int attemptCount, CanonicalCode errorDetail, Duration error) {
    ((ParamsUpdater) ((ClientConfig) deps.logger).get())
        .sendParamsUpdate(
            updateReason,
            clientConfig,
            attemptCount - 1,
            lowMemory,
            errorDetail,
            getElapsed(),
            error);
    ClientConfig metricsProvider = (ClientConfig) deps.metrics;
    ((IntGauge)
            ((StatsSink) metricsProvider.get()).metric(ParamsUpdateMetrics.resultCode))
        .record(status.code);
    switch (status) {
      case SUCCESS:
        ((DistributionRecorder)
                ((StatsSink) metricsProvider.get())
                    .metric(ParamsUpdateMetrics.successLatency))
            .record(getElapsed().toMillis());
        break;
      case ERROR_WITH_RETRY:
        ((DistributionRecorder)
                ((StatsSink) metricsProvider.get())
                    .metric(ParamsUpdateMetrics.retryLatency))
            .record(getElapsed().toMillis());
        break;
      default:
        break;
    }
  }

  /**
   * The next attempt keeps this startTime and takes this endTime as its firstAttemptTime; from
   * count 2 it gets 3, and its low-RAM flag is read again, falling back to false on
   * DeviceMemoryException.
   */
  public final UpdateAttempt scheduleRetry(Application application, CanonicalCode errorDetail) {
    FetchResult status = FetchResult.ERROR_WITH_RETRY;
    Duration delay = getElapsedSinceFirst();
    int i = attemptCount;
    reportFailure(status, i, errorDetail, delay);
    boolean lowMemory = false;
    try {
      lowMemory =
          DeviceMemory.isLowRamDevice(
              application, (ActivityManager) application.getSystemService("activity"));
    } catch (DeviceMemoryException e) {
    }
    return new UpdateAttempt(
        deps,
        lowMemory,
        startTime,
        endTime,
        i + 1,
        updateReason,
        clientConfig);
  }
}
