package timezone;

import java.util.Locale;

/**
 * A field of a calendar (a year, a year of the era) read from and written into instants in
 * milliseconds. Its members are those that time.field.DecoratedField, time.chrono.AbsoluteYearField
 * and time.chrono.CheckedDateTimeField call or override; the text forms are the value's number.
 */
public abstract class Condition2 {
    public abstract ModeState getType();

    /** The field's value at the instant. */
    public abstract int get(long instant);

    /** The instant with the field set to value. */
    public abstract long set(long instant, int value);

    /** The instant moved on by value of the field's units. */
    public abstract long add(long instant, int value);

    public abstract long addLong(long instant, long value);

    /** The first instant of the field's value that holds the instant. */
    public abstract long roundFloor(long instant);

    /** The first instant of the next value, or the instant itself when it starts a value. */
    public abstract long roundCeiling(long instant);

    /** The milliseconds since roundFloor(instant). */
    public abstract long remainder(long instant);

    public abstract int getMinimumValue();

    public abstract int getMaximumValue();

    /** The unit that one step of the field adds. */
    public abstract DurationField getDurationField();

    /** The unit that bounds the field's values, or null when nothing bounds them. */
    public abstract DurationField getRangeDurationField();

    /** The unit that a leap value has more of. */
    public abstract DurationField getLeapDurationField();

    /** Whether the field's value at the instant is a leap one. */
    public abstract boolean isLeap(long instant);

    public String getAsText(long instant, Locale locale) {
        return Integer.toString(get(instant));
    }

    public String getAsShortText(long instant, Locale locale) {
        return getAsText(instant, locale);
    }

    /** The longest text a value of the field gives. */
    public int getMaximumTextLength(Locale locale) {
        return Math.max(Integer.toString(getMinimumValue()).length(), Integer.toString(getMaximumValue()).length());
    }

    /** The instant with the field set to the number that text gives. */
    public long setFromText(long instant, String text, Locale locale) {
        return set(instant, Integer.parseInt(text));
    }
}
