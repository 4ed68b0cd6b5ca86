package timezone;

/**
 * A value that a calendar field does not take (com.bumptech.glide.c_2.U when a value is out of its
 * bounds; WeekBasedChronology for year zero, with no bounds).
 */
public class FieldValueException extends IllegalArgumentException {
    public FieldValueException(ModeState type, Number value, Number lowerBound, Number upperBound) {
        super("Value " + value + " for " + type
                + (lowerBound == null || upperBound == null
                        ? " is not supported"
                        : " must be in the range [" + lowerBound + "," + upperBound + "]"));
    }
}
