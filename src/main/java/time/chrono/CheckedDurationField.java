/*
 * Wraps a duration field so add and addLong pass both the starting instant and the result to the
 * chronology's checkLimits, labelling the result check "resulting"; any method not overridden here
 * is inherited from the decorated base.
 */
package time.chrono;

import time.field.DecoratedDurationField;
import timezone.DurationField;

public final class CheckedDurationField extends DecoratedDurationField {
    private static final long serialVersionUID = 8049297699408782284L;
    public final RouteRequest chronology;

    public CheckedDurationField(RouteRequest chronology, DurationField field) {
        // Keeps the wrapped field's type, so the wrapper reports the same type.
        super(field, field.getType());
        this.chronology = chronology;
    }

    @Override
    public final long add(long instant, int value) {
        RouteRequest chronology = this.chronology;
        chronology.checkLimits(instant, null);
        long result = this.wrappedField.add(instant, value);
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
}
