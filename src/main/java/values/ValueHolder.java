package values;

import app.core3.IntValue;

/** A holder with a value present, under this package's name: an {@link IntValue} (Holder.of). */
public final class ValueHolder extends IntValue {
    public ValueHolder(Object value) {
        super(java.util.Objects.requireNonNull(value));
    }
}
