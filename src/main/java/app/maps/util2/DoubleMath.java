package app.maps.util2;

import java.math.RoundingMode;

/** Number helpers for dimensions. */
public final class DoubleMath {
    private DoubleMath() {
    }

    // Whether value is a finite whole number.
    public static boolean isWholeNumber(double value) {
        return !Double.isInfinite(value) && !Double.isNaN(value) && value == Math.rint(value);
    }

    // value rounded to an int with the rounding mode; throws when it does not fit an int.
    public static int roundToInt(double value, RoundingMode mode) {
        return new java.math.BigDecimal(value).setScale(0, mode).intValueExact();
    }
}
