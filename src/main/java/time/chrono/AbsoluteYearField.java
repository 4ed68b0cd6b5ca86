/*
 * Presents a year field as a count without sign: it delegates to a wrapped field, but get strips
 * the sign and set restores it, while add, rounding and remainder pass straight through. INSTANCE
 * wraps IsoCalendar's year field and is typed YEAR_OF_ERA.
 */
package time.chrono;

import time.field.DecoratedField;
import timezone.Condition2;
import timezone.DurationField;
import timezone.ModeState;

public final class AbsoluteYearField extends DecoratedField {
    public static final AbsoluteYearField INSTANCE = new AbsoluteYearField(IsoCalendar.instance().yearField, ModeState.YEAR_OF_ERA);

    public AbsoluteYearField(Condition2 field, ModeState type) {
        super(field, type);
    }

    @Override
    public final long add(long instant, int value) {
        return wrappedField.add(instant, value);
    }

    @Override
    public final long addLong(long instant, long value) {
        return wrappedField.addLong(instant, value);
    }

    @Override
    public final int get(long instant) {
        // years before the first era are reported as positive values
        int value = wrappedField.get(instant);
        return value < 0 ? -value : value;
    }

    @Override
    public final int getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    @Override
    public final int getMinimumValue() {
        // The floor is 0 because get drops the sign of the wrapped year instead of using the
        // wrapped minimum.
        return 0;
    }

    @Override
    public final DurationField getRangeDurationField() {
        // Ranges over IsoCalendar's eras duration field rather than the wrapped field's own range.
        return IsoCalendar.instance().erasField;
    }

    @Override
    public final long roundFloor(long instant) {
        return wrappedField.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return wrappedField.roundCeiling(instant);
    }

    @Override
    public final long remainder(long instant) {
        return wrappedField.remainder(instant);
    }

    @Override
    public final long set(long instant, int value) {
        Condition2 field = wrappedField;
        // The value is passed with bounds 0 and the wrapped maximum to c_2.U before use; for
        // example, with the current year at -44, set(instant, 10) writes -10, and with 2020 it
        // writes 10.
        com.bumptech.glide.c_2.U(this, value, 0, field.getMaximumValue());
        // keep the sign of the current year when setting its absolute value
        return field.set(instant, field.get(instant) < 0 ? -value : value);
    }
}
