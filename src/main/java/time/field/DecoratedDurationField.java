package time.field;

import timezone.DurationField;

/** A calendar unit that wraps another (time.chrono.CheckedDurationField), under its own name. */
public abstract class DecoratedDurationField extends DurationField {
    public final DurationField wrappedField;
    public final String type;

    public DecoratedDurationField(DurationField field, String type) {
        this.wrappedField = field;
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }
}
