package format;

import app.proto13.DistanceUnit;

import java.util.Locale;

/**
 * A distance put into the units a distance-unit setting asks for: the number as text and the unit
 * it is in. unit numbers (read by position with enums.EnumOrdinals.ordinalOf: number - 1) are
 * METERS 1, KILOMETERS_TENTHS 2, KILOMETERS 3, MILES_TENTHS 4, MILES 5, YARDS 6, FEET 7 — the
 * order RecordPlugin.distanceUnitResource reads; the numbering is assumed (not given by the tree).
 * KILOMETERS and REGIONAL settings are metric, MILES uses feet below a tenth of a mile and
 * MILES_YARDS yards.
 */
public final class FormattedDistance {
  public static final int METERS = 1;
  public static final int KILOMETERS_TENTHS = 2;
  public static final int KILOMETERS = 3;
  public static final int MILES_TENTHS = 4;
  public static final int MILES = 5;
  public static final int YARDS = 6;
  public static final int FEET = 7;

  private static final double METERS_PER_MILE = 1609.344;
  private static final double METERS_PER_YARD = 0.9144;
  private static final double METERS_PER_FOOT = 0.3048;

  public final int unit;
  public final double value;
  public final int decimals;

  public FormattedDistance(int unit, double value, int decimals) {
    this.unit = unit;
    this.value = value;
    this.decimals = decimals;
  }

  /**
   * The distance in the setting's units; rounded to a step that fits its size when round is set
   * (10 m, 50 ft, 10 yd below the switch to the large unit). Null for a negative distance or no
   * setting.
   */
  public static FormattedDistance of(int meters, DistanceUnit setting, boolean round) {
    if (meters < 0 || setting == null) {
      return null;
    }
    if (setting == DistanceUnit.KILOMETERS || setting == DistanceUnit.REGIONAL) {
      if (meters < 1000) {
        return new FormattedDistance(METERS, round ? roundTo(meters, meters < 100 ? 5 : 10) : meters, 0);
      }
      double km = meters / 1000.0;
      if (km < 10) {
        return new FormattedDistance(KILOMETERS_TENTHS, Math.round(km * 10) / 10.0, 1);
      }
      return new FormattedDistance(KILOMETERS, Math.round(km), 0);
    }
    double miles = meters / METERS_PER_MILE;
    if (miles < 0.1) {
      if (setting == DistanceUnit.MILES_YARDS) {
        double yards = meters / METERS_PER_YARD;
        return new FormattedDistance(YARDS, round ? roundTo(yards, 10) : Math.round(yards), 0);
      }
      double feet = meters / METERS_PER_FOOT;
      return new FormattedDistance(FEET, round ? roundTo(feet, 50) : Math.round(feet), 0);
    }
    if (miles < 10) {
      return new FormattedDistance(MILES_TENTHS, Math.round(miles * 10) / 10.0, 1);
    }
    return new FormattedDistance(MILES, Math.round(miles), 0);
  }

  private static double roundTo(double value, int step) {
    return Math.round(value / step) * (double) step;
  }

  /** The number as shown: with one decimal for the tenths units, whole otherwise. */
  public String text() {
    if (decimals > 0) {
      return String.format(Locale.getDefault(), "%." + decimals + "f", value);
    }
    return Long.toString(Math.round(value));
  }
}
