package speedlimit;

import app.proto13.DistanceUnit;

/**
 * What the speedometer's speed-limit part shows (app.speedometer.SpeedometerState rebuilds it from
 * its limit, unit and display mode): the limit, null when there is none, its unit, and whether the
 * speedometer is in display mode 3.
 */
public final class SpeedLimitParams {
    /** No limit, in kilometers per hour, display mode 1: the speedometer's initial state. */
    public static final SpeedLimitParams DEFAULT = new SpeedLimitParams(null, DistanceUnit.KILOMETERS, false);

    public final Integer limit;
    public final DistanceUnit distanceUnit;
    public final boolean displayModeThree;

    public SpeedLimitParams(Integer limit, DistanceUnit unit, boolean displayModeThree) {
        this.limit = limit;
        this.distanceUnit = unit;
        this.displayModeThree = displayModeThree;
    }
}
