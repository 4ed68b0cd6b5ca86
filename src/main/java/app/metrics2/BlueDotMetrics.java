/*
 * Declares the blue dot orientation metric features. Its static initializer constructs each one
 * with the BLUE_DOT_ORIENTATION type and keeps four of them in public static final fields for
 * other code to use. The first read of any of those fields initializes the class if nothing has
 * done so yet, which runs every constructor in the block in source order, including those whose
 * results are thrown away. If one constructor throws, initialization fails with
 * ExceptionInInitializerError and later uses of the class fail too.
 */
package app.metrics2;

import static app.metrics2.FeatureType.BLUE_DOT_ORIENTATION;

/**
 * Metrics on blue dot orientation.
 */
public abstract class BlueDotMetrics {

  /**
   * Blank final fields like this one must be assigned exactly once in the static block, or the
   * class will not compile.
   */
  public static final TypedFeature uncertaintyConvergeTime;

  public static final TypedFeature uncertaintyColdStartConvergeTime;

  public static final TypedFeature uncertaintyWarmStartConvergeTime;

  /** Time to persist the AR calibration signal. */
  public static final LazyFeature arCalibrationSignalPersistTime;

  static {
    // BlueDot chevron shown without heading info.
    new TypedFeature(
        "BlueDotBearinglessChevronShownCount", BLUE_DOT_ORIENTATION,
        0, 2);

    ClampedMask deviationMask = MetricLimits.smallSizeRange;

    // The reference is dropped, so whatever use this feature has comes only from its constructor.
    new TypedFeature(
        "BlueDotOrientationThrottledHeadingErrorDegrees",
        BLUE_DOT_ORIENTATION, 0, 3);

    new TypedFeature(
        "BlueDotOrientationSignalToRenderedDiffAvgDegrees",
        BLUE_DOT_ORIENTATION, 0, 3);

    // The five convergence features take just a name and a type, with no numeric arguments.
    new ProviderFeature(
        "BlueDotOrientationTimeToConvergePreciseAccuracyMs",
        BLUE_DOT_ORIENTATION);

    new ProviderFeature(
        "BlueDotOrientationTimeToConvergeHighAccuracyMs",
        BLUE_DOT_ORIENTATION);

    new ProviderFeature(
        "BlueDotOrientationTimeToConvergeMediumAccuracyMs",
        BLUE_DOT_ORIENTATION);

    new ProviderFeature(
        "BlueDotOrientationTimeToConvergeLowAccuracyMs",
        BLUE_DOT_ORIENTATION);

    new ProviderFeature(
        "BlueDotOrientationTimeToConvergeUnreliableAccuracyMs",
        BLUE_DOT_ORIENTATION);

    new TypedFeature(
        "BlueDotOrientationUncertaintyDegreesAtTimePoint",
        BLUE_DOT_ORIENTATION, 0, 3);

    new TypedFeature(
        "BlueDotOrientationUncertaintyDegreesAtTimePointColdStart",
        BLUE_DOT_ORIENTATION, 0, 3);

    new TypedFeature(
        "BlueDotOrientationUncertaintyDegreesAtTimePointWarmStart",
        BLUE_DOT_ORIENTATION, 0, 3);

    // Assigned in the same order as the three at-time-point features above: overall, cold start,
    // warm start.
    uncertaintyConvergeTime =
        new TypedFeature(
            "BlueDotOrientationUncertaintyConvergeTimeInSeconds",
            BLUE_DOT_ORIENTATION, 0, 3);

    uncertaintyColdStartConvergeTime =
        new TypedFeature(
            "BlueDotOrientationUncertaintyColdStartConvergeTimeInSeconds",
            BLUE_DOT_ORIENTATION, 0, 3);

    uncertaintyWarmStartConvergeTime =
        new TypedFeature(
            "BlueDotOrientationUncertaintyWarmStartConvergeTimeInSeconds",
            BLUE_DOT_ORIENTATION, 0, 3);

    arCalibrationSignalPersistTime =
        new LazyFeature(
            "BlueDotOrientationUncertaintyArCalibrationSignalPersistTimeInMs",
            BLUE_DOT_ORIENTATION);

    new TypedFeature(
        "BlueDotOrientationUncertaintyDegreesDifferenceAfterArCalibration",
        BLUE_DOT_ORIENTATION, 0, 3);

    new TypedFeature(
        "BlueDotOrientationUncertaintyDegreesDifferenceAfterFigureEightCalibration",
        BLUE_DOT_ORIENTATION, 0, 3);
  }
}
