package app.core3;

/** The {@link Holder} that holds a value. */
public final class IntValue extends Holder {
    public final Object value;

    public IntValue(Object value) {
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
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return value;
    }

    @Override
    public Object orNull() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValue && value.equals(((IntValue) other).value);
    }

    @Override
    public int hashCode() {
        return 0x598df91c + value.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + value + ")";
    }
}
