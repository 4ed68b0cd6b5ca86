/*
 * Base for retry policies that map a try count to a delay, where a negative delay means stop.
 * Subclasses supply delayFor; shouldRetry and delayForOrStop are derived from it, and randomize
 * adds jitter.
 */
package retry;

import java.io.Serializable;
import java.time.Duration;

import timeutil.Durations;

import app.util6.Utils;

public abstract class Backoff implements Serializable {

  /**
   * Sentinel for giving up; any negative delay counts as a stop in shouldRetry.
   */
  public static final Duration stopDelay = Duration.ofMillis(-1L);

  public abstract Duration delayFor(int tries);

  public boolean shouldRetry(int tries) {
    return delayFor(tries).compareTo(Duration.ZERO) >= 0;
  }

  public Duration delayForOrStop(int tries, Duration stopIfExceeds) {
    // Fails fast with a NullPointerException on a null limit.
    stopIfExceeds.getClass();
    Duration delay = delayFor(tries);
    // A delay above the limit also yields stopDelay, e.g. 5s against a 2s limit.
    if (!shouldRetry(tries) || delay.compareTo(stopIfExceeds) > 0) {
      return stopDelay;
    }
    return delay;
  }

  public static Duration randomize(Duration duration) {
    // Leaving negative and zero delays untouched keeps a stop a stop and no delay no delay.
    if (duration.isNegative() || duration.isZero()) {
      return duration;
    }
    long delayNanos = Durations.toNanos(duration);
    // shift the delay by up to half of it in either direction
    double fraction = 0.5;
    double freq = Math.random() + -0.5; // [-0.5, 0.5)
    double multiplier = (freq + freq) * fraction; // [-0.5, 0.5)
    // Example: 100ms with Math.random 0.8 gives multiplier 0.3, so 30ms is added, for 130ms.
    long randomizedLong = (long) (multiplier * delayNanos);
    return Duration.ofNanos(Utils.saturatedAdd(delayNanos, Durations.toNanos(Duration.ofNanos(randomizedLong))));
  }

}
