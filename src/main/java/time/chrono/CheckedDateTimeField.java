/*
 * Wraps a date-time field so that every operation taking an instant first hands that instant to
 * the chronology's checkLimits, and every operation returning a long hands over its result too,
 * labelled "resulting". get, the text getters and isLeap check only their input, and
 * getMaximumTextLength checks nothing, since it takes no instant. The duration, range and leap
 * duration fields are the ones given to the constructor, not the wrapped field's.
 */
package time.chrono;

import java.util.Locale;

import time.field.DecoratedField;
import timezone.Condition2;
import timezone.DurationField;

public final class CheckedDateTimeField extends DecoratedField {
    /**
     * The limits come from this chronology; both checks in each method go to it.
     */
    public final RouteRequest chronology;
    public final DurationField durationField;
    public final DurationField leapDurationField;
    public final DurationField rangeDurationField;

    public CheckedDateTimeField(RouteRequest chronology, Condition2 field, DurationField durationField, DurationField rangeDurationField, DurationField leapDurationField) {
        // The field type is taken from the wrapped field, so the wrapper reports the same type.
        super(field, field.getType());
        this.chronology = chronology;
        this.durationField = durationField;
        this.rangeDurationField = rangeDurationField;
        this.leapDurationField = leapDurationField;
    }

    @Override
    public final long add(long instant, int value) {
        RouteRequest chronology = this.chronology;
        // The input check passes null as its label and runs before delegation, while the result
        // check passes "resulting", so the two can be told apart.
        chronology.checkLimits(instant, null);
        long result = this.wrappedField.add(instant, value);
        // A valid starting instant can still move past the limits, for example when many years are
        // added near the chronology's edge, which is why the result is checked as well.
        chronology.checkLimits(result, "resulting");
        return result;
    }

    @Override
    public final long addLong(long instant, long value) {
        RouteRequest chronology = this.chronology;
        chronology.checkLimits(instant, null);
        long result = this.wrappedField.addLong(instant, value);
        chronology.checkLimits(result, "resulting");
        return result;
    }

    @Override
    public final int get(long instant) {
        this.chronology.checkLimits(instant, null);
        return this.wrappedField.get(instant);
    }

    @Override
    public final String getAsText(long instant, Locale locale) {
        this.chronology.checkLimits(instant, null);
        return this.wrappedField.getAsText(instant, locale);
    }

    @Override
    public final String getAsShortText(long instant, Locale locale) {
        this.chronology.checkLimits(instant, null);
        return this.wrappedField.getAsShortText(instant, locale);
    }

    /**
     * Returns the constructor's durationField rather than asking the wrapped field.
     */
    @Override
    public final DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public final DurationField getLeapDurationField() {
        return this.leapDurationField;
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        // Takes no instant, so there is nothing to check.
        return this.wrappedField.getMaximumTextLength(locale);
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeDurationField;
    }

    @Override
    public final boolean isLeap(long instant) {
        this.chronology.checkLimits(instant, null);
        return this.wrappedField.isLeap(instant);
    }

    @Override
    public final long roundFloor(long instant) {
        RouteRequest chronology = this.chronology;
        chronology.checkLimits(instant, null);
        long result = this.wrappedField.roundFloor(instant);
        chronology.checkLimits(result, "resulting");
        return result;
    }

    @Override
    public final long roundCeiling(long instant) {
        RouteRequest chronology = this.chronology;
        chronology.checkLimits(instant, null);
        long result = this.wrappedField.roundCeiling(instant);
        chronology.checkLimits(result, "resulting");
        return result;
    }

    @Override
    public final long remainder(long instant) {
        RouteRequest chronology = this.chronology;
        chronology.checkLimits(instant, null);
        long result = this.wrappedField.remainder(instant);
        chronology.checkLimits(result, "resulting");
        return result;
    }

    @Override
    public final long set(long instant, int value) {
        RouteRequest chronology = this.chronology;
        chronology.checkLimits(instant, null);
        // Setting a value can land outside the limits even from a valid instant, so both ends are
        // checked.
        long result = this.wrappedField.set(instant, value);
        chronology.checkLimits(result, "resulting");
        return result;
    }

    @Override
    public final long setFromText(long instant, String text, Locale locale) {
        RouteRequest chronology = this.chronology;
        chronology.checkLimits(instant, null);
        // Parsing goes through the same two checks as set.
        long result = this.wrappedField.setFromText(instant, text, locale);
        chronology.checkLimits(result, "resulting");
        return result;
    }
}
