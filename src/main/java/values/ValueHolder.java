package values;

import app.core3.Holder;

/** A holder with a value present. */
public final class ValueHolder extends Holder {
    public final Object value;

    public ValueHolder(Object value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object or(Object defaultValue) {
        return value;
    }

    @Override
    public Object orNull() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueHolder && value.equals(((ValueHolder) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Holder.of(" + value + ")";
    }
}
