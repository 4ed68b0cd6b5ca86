package app.dispatch2;

import app.model2.ValueBundle;

import collect.DefaultState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The builder of {@link ValueBundle} (ValueBundle.createEmpty starts one): the value list and the
 * four strings are set, values may be appended one at a time, and build() may be called more than
 * once, each time taking a copy of what is set so far.
 */
public final class Draft {
    private final List<Object> values = new ArrayList<>();
    public String first;
    public String second;
    public String third;
    public String fourth;

    /** Replaces the value list with {@code values}. */
    public Draft setMode(Collection<?> values) {
        this.values.clear();
        this.values.addAll(values);
        return this;
    }

    /** Same as {@link #setMode}: replaces the value list. */
    public Draft setValues(Collection<?> values) {
        return setMode(values);
    }

    /** Appends one value to the list. */
    public Draft add(Object value) {
        values.add(value);
        return this;
    }

    /** The bundle of the values and strings set so far (createEmpty sets the strings to ""). */
    public ValueBundle build() {
        return new ValueBundle(DefaultState.copyOf(values), first, second, third, fourth);
    }
}
