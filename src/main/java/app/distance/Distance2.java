/*
 * Converts a non-negative distance in meters into a display value: a unit code plus the amount in
 * thousandths of that unit, kept alongside the meter count. create handles the metric case itself
 * and passes both imperial choices to createImperial. Both switch to a coarser unit and coarser
 * rounding as the distance grows, and both use roundToStep to get tenths. getFormattedValue
 * renders milliUnits through a per-thread, per-locale LocaleFormatter: one decimal for the two
 * tenth-precision units, a grouped integer for the rest.
 */
package app.distance;

import app.strings.Appender;

import java.util.Locale;

import app.enums.IntEnums;
import app.proto13.DistanceUnit;
import app.text.TextBuilder;

public final class Distance2 {
    /**
     * Holds one LocaleFormatter per thread, because DecimalFormat instances are not thread-safe;
     * getFormatter replaces it whenever the default locale differs from the cached one.
     */
    public static final ThreadLocal formatterCache;
    /**
     * The amount in thousandths of unit; for example 2300 with unit 3 reads 2.3 and 450000 with
     * unit 1 reads 450.
     */
    public final int milliUnits;
    /**
     * The meters the value came from; in the metric branch below 975 m this is the rounded count,
     * not the caller's input.
     */
    public final double rawValue;
    /**
     * The display unit code, 1 to 7, with the names that toString prints.
     */
    public final int unit;

    static {
        formatterCache = new ThreadLocal();
    }

    /** The travel type of a request's number: numbers 0-11 are types 1-12, any other 0 (unknown). */
    public static int toTravelType(int number) {
        return number >= 0 && number < 12 ? number + 1 : 0;
    }

    public Distance2(int unit, int milliUnits, double rawValue) {
        // Unit 0 means unknown and is refused; throw null raises a NullPointerException.
        if(unit == 0) throw null;
        this.unit = unit;
        this.milliUnits = milliUnits;
        this.rawValue = rawValue;
    }

    /**
     * Returns null for negative meters or for a unit whose ordinal is not 0, 1 or 2; ordinal 0
     * takes the metric path below.
     */
    public static Distance2 create(int meters, DistanceUnit unit, boolean roundForDisplay) {
        if (meters >= 0) {
            switch (unit.ordinal()) {
                case 0:
                    int displayUnit;
                    int milliUnits;
                    // Below 975 m the value stays in meters, rounded half up in steps of 10 under
                    // 300 m and 50 above; for example 437 becomes (25 + 437) / 50 * 50 = 450.
                    if (meters < 975) {
                        displayUnit = 1;
                        if (roundForDisplay) {
                            int step = meters < 300 ? 10 : 50;
                            meters = ((step >> 1) + meters) / step * step;
                        }
                        milliUnits = meters * 1000;
                    } else {
                        int kilometers;
                        milliUnits = 1000;
                        if (meters > 1000) {
                            // Splitting the decimal string gives whole kilometers and the last
                            // three digits as meters; 2345 gives 2 and 345, and meters > 1000
                            // ensures at least four digits.
                            String meterString = Integer.toString(meters);
                            kilometers = Integer.parseInt(meterString.substring(0, meterString.length() - 3));
                            int remainder = Integer.parseInt(meterString.substring(meterString.length() - 3));
                            int fraction = 0;
                            int roundedRemainder;
                            // Tenths are kept only below 10 km. At 10 km or more, a remainder of
                            // 500 or more carries into the kilometers, and a remainder that rounds
                            // to 10 tenths also carries. For example 1960 gives 2 km with fraction
                            // 0, while 2345 gives fraction roundToStep(345, 100) = 3.
                            if ((kilometers < 10 || remainder < 500) && (roundedRemainder = roundToStep(remainder, 100)) != 10) {
                                fraction = roundedRemainder;
                            } else {
                                kilometers++;
                            }
                            // So 2345 m yields 300 + 2000 = 2300 in unit 3 (2.3), and 12600 m
                            // yields 13000 in unit 2 (13), with no tenths.
                            milliUnits = kilometers >= 10 ? kilometers * 1000 : fraction * 100 + kilometers * 1000;
                            displayUnit = kilometers >= 10 ? 2 : 3;
                        } else {
                            displayUnit = 3;
                        }
                    }
                    return new Distance2(displayUnit, milliUnits, (double) meters);
                case 1:
                    return createImperial(meters, DistanceUnit.MILES, roundForDisplay);
                case 2:
                    return createImperial(meters, DistanceUnit.MILES_YARDS, roundForDisplay);
            }
        }
        return null;
    }

    /**
     * One-based unit of a distance-unit enum number (0 METERS .. 6 FEET, the seven units toString
     * names), 0 when the number is unknown.
     */
    public static int forNumber(int number) {
        return number >= 0 && number <= 6 ? number + 1 : 0;
    }

    public static LocaleFormatter getFormatter() {
        // The default locale is read on every call, so a locale change takes effect on this
        // thread's next call.
        Locale defaultLocale = Locale.getDefault();
        ThreadLocal formatCache = formatterCache;
        LocaleFormatter formatter = (LocaleFormatter) formatCache.get();
        if (formatter != null && formatter.locale.equals(defaultLocale)) {
            return formatter;
        }
        LocaleFormatter newFormatter = new LocaleFormatter(defaultLocale);
        formatCache.set(newFormatter);
        return newFormatter;
    }

    public static Distance2 createImperial(int meters, DistanceUnit unit, boolean roundForDisplay) {
        int displayUnit;
        int milliUnits;
        // feet in units of 1/10000 foot (1 m = 3.2808 ft)
        long feet = meters * 32808L;
        // Below 502 ft (5020000 ten-thousandths) the distance is shown in yards or feet; beyond
        // that, both imperial choices share the mile branches.
        if (unit == DistanceUnit.MILES_YARDS && feet < 5020000L) {
            // The yards are also in ten-thousandths; they are rounded half up to whole yards, then
            // display rounding snaps to the nearest 10. For example 100 m gives 3280800 → 1093600
            // → 109 → (109 + 5) / 10 * 10 = 110.
            long yards = feet / 3L;
            int barSteps = (int) yards / 10000;
            if (yards - barSteps * 10000L >= 5000L) barSteps++;
            if (roundForDisplay) {
                int rounded5 = barSteps + 5;
                barSteps = (rounded5 / 10) * 10;
            }
            milliUnits = 1000 * barSteps;
            displayUnit = 6;
        } else if (unit == DistanceUnit.MILES && feet < 5020000L) {
            // Rounds half up to whole feet, then display rounding snaps to the nearest 50; for
            // example 100 m gives 328 → (328 + 25) / 50 * 50 = 350.
            int feet5280 = (int) feet / 10000;
            if (feet - feet5280 * 10000L >= 5000L) feet5280++;
            if (roundForDisplay) {
                int rounded50 = feet5280 + 25;
                feet5280 = (rounded50 / 50) * 50;
            }
            milliUnits = 1000 * feet5280;
            displayUnit = 7;
        } else if (feet < 50160000L) {
            int fraction = roundToStep(feet, 5280000);
            milliUnits = 100 * fraction;
            displayUnit = 5;
        } else if (feet > 52800000L) {
            long thousands = feet / 52800000L;
            long remainder = feet % 52800000L;
            int fraction = 0;
            int roundedRemainder;
            if ((thousands < 10L || remainder < 26400000L) && (roundedRemainder = roundToStep(remainder, 5280000)) != 10) {
                fraction = roundedRemainder;
            } else {
                thousands++;
            }
            long total = thousands * 1000;
            if (thousands >= 10L) {
                milliUnits = (int) total;
                displayUnit = 4;
            } else {
                milliUnits = (int) (fraction * 100L + total);
                displayUnit = 5;
            }
        } else {
            // From 5016 ft up to exactly one mile the result is a fixed 1.0 in unit 5.
            displayUnit = 5;
            milliUnits = 1000;
        }
        return new Distance2(displayUnit, milliUnits, (double) meters);
    }

    // value / step rounded to the nearest integer, computed with 8 fractional bits
    public static int roundToStep(long value, int step) {
        // Adding step << 7 adds half a step on the shifted scale, so halves round up for
        // non-negative input; for example roundToStep(345, 100) is (88320 + 12800) / 100 = 1011,
        // and 1011 >> 8 = 3.
        return (int) (((value << 8) + (step << 7)) / step >> 8);
    }

    public final String getFormattedValue() {
        double displayValue = this.milliUnits;
        // Units 3 and 5 carry tenths and print one decimal (2300 → "2.3"); the others print
        // milliUnits / 1000 as a grouped integer with the fraction cut off (13000 → "13").
        if (this.unit == 5 || this.unit == 3) {
            return getFormatter().oneDecimalFormat.format(displayValue / 1000.0);
        } else {
            return getFormatter().integerFormat.format((long) (displayValue / 1000));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Distance2)) return false;
        Distance2 o = (Distance2) other;
        // rawValue is compared by its bit pattern, so NaN equals NaN while 0.0 and -0.0 differ,
        // which matches hashCode.
        return IntEnums.isEqual(this.unit, o.unit) && this.milliUnits == o.milliUnits && Double.doubleToLongBits(this.rawValue) == Double.doubleToLongBits(o.rawValue);
    }

    @Override
    public final int hashCode() {
        int unitHash = IntEnums.hash(this.unit);
        int milliHash = this.milliUnits;
        long rawHash = Double.doubleToLongBits(this.rawValue);
        // Mixes all three fields with the multiplier 1000003, so objects that are equal under
        // equals hash alike.
        return ((((unitHash ^ 1000003) * 1000003) ^ milliHash) * 1000003) ^ (int) (rawHash ^ (rawHash >>> 32));
    }

    @Override
    public final String toString() {
        int unit = this.unit;
        String unitName = "null";
        // Unit codes outside 1 to 7 also keep the name "null".
        if (unit != 0) {
            switch (unit) {
                case 1:
                    unitName = "METERS";
                    break;
                case 2:
                    unitName = "KILOMETERS";
                    break;
                case 3:
                    unitName = "KILOMETERS_P1";
                    break;
                case 4:
                    unitName = "MILES";
                    break;
                case 5:
                    unitName = "MILES_P1";
                    break;
                case 6:
                    unitName = "YARDS";
                    break;
                case 7:
                    unitName = "FEET";
                    break;
            }
        }
        int milliUnits = this.milliUnits;
        double rawValue = this.rawValue;
        int length = unitName.length();
        int milliLength = String.valueOf(milliUnits).length();
        int rawLength = String.valueOf(rawValue).length();
        // Presizes the builder from the three field lengths plus the separator characters, so
        // appending never has to grow it.
        StringBuilder builder = new StringBuilder(Appender.sumLengths(length, 3, milliLength, 2, rawLength) + 1);
        TextBuilder.appendFields(milliUnits, "{", unitName, ", ", builder);
        builder.append(", ").append(rawValue).append("}");
        return builder.toString();
    }
}
