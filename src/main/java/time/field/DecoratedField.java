package time.field;

import timezone.Condition2;
import timezone.DurationField;
import timezone.ModeState;

/**
 * A calendar field that wraps another (time.chrono.AbsoluteYearField, CheckedDateTimeField): it
 * has its own kind, and what its subclasses do not change is the wrapped field's.
 */
public abstract class DecoratedField extends Condition2 {
    public final Condition2 wrappedField;
    public final ModeState type;

    public DecoratedField(Condition2 field, ModeState type) {
        this.wrappedField = field;
        this.type = type;
    }

    @Override
    public ModeState getType() {
        return type;
    }

    @Override
    public int getMinimumValue() {
        return wrappedField.getMinimumValue();
    }

    @Override
    public int getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    @Override
    public DurationField getDurationField() {
        return wrappedField.getDurationField();
    }

    @Override
    public DurationField getLeapDurationField() {
        return wrappedField.getLeapDurationField();
    }

    @Override
    public boolean isLeap(long instant) {
        return wrappedField.isLeap(instant);
    }
}
