package app.core3;

import java.io.Serializable;

/**
 * An optional value: an {@link IntValue} holds one, {@link EmptyPayload} holds none.
 */
public abstract class Holder implements Serializable {

    public static Holder absent() {
        return EmptyPayload.INSTANCE;
    }

    public static IntValue of(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new IntValue(value);
    }

    /** Wraps a value that must not be null. */
    public static IntValue wrap(Object value) {
        return of(value);
    }

    public static Holder fromNullable(Object value) {
        return value == null ? EmptyPayload.INSTANCE : new IntValue(value);
    }

    public static Holder ofNullable(Object value) {
        return fromNullable(value);
    }

    public abstract boolean isPresent();

    /** The value; throws IllegalStateException when absent. */
    public abstract Object get();

    public abstract Object or(Object defaultValue);

    public abstract Object orNull();

    public boolean hasValue() {
        return isPresent();
    }

    public Object getValue() {
        return get();
    }

    public Object value() {
        return get();
    }

    public Object orElse(Object defaultValue) {
        return or(defaultValue);
    }

    /** The function's result for a present value (which must not be null); absent stays absent. */
    public Holder map(TraceFunction function) {
        return isPresent() ? of(function.apply(get())) : absent();
    }
}
