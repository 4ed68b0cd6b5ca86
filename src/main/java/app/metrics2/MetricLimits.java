package app.metrics2;

import app.identity.scope.TimeRange;

/**
 * Shared ranges for the metrics in this package.
 */
public abstract class MetricLimits {

  /**
   * 1048576 is 1024 × 1024. largeSizeRange's 1073741824 is 1024 times that.
   */
  public static final ClampedMask smallSizeRange =
      new ClampedMask(0L, 1048576L, 7);

  public static final ClampedMask largeSizeRange =
      new ClampedMask(0L, 1073741824L, 7);

  /**
   * Starts at -1 rather than 0 and passes 3 instead of 7.
   */
  public static final ClampedMask unboundedSizeRange =
      new ClampedMask(-1L, 1048576L, 3);

  /** The range of speech synthesis latencies (up to 1048576 ms, bucketed like the unbounded range). */
  public static final ClampedMask a = new ClampedMask(0L, 1048576L, 3);

  /** The range of native bridge call latencies. */
  public static final ClampedMask b = new ClampedMask(0L, 1048576L, 7);

  /** The range of counts and latencies in milliseconds, up to one hour. */
  public static final ClampedMask latencyRange = new ClampedMask(0L, 3600000L, 7);

  public static final TimeRange defaultRange = new TimeRange(10, 1000);

  /** 5 - 100%. */
  public static final TimeRange percentRange;

  public static final TimeRange tensToFourThousandsMs;

  static {
    // Constructed and discarded. Only the three assigned ranges are reachable from outside.
    new TimeRange(10000, 10000000);

    new TimeRange(100, 100000);

    percentRange = new TimeRange(5, 100);

    new TimeRange(2, 32);

    new TimeRange(1, 999);

    new TimeRange(20, 15000);

    tensToFourThousandsMs = new TimeRange(10, 4000);

    new TimeRange(1, 100);

    new TimeRange(4, 104);

    new TimeRange(5, 50);
  }

}
