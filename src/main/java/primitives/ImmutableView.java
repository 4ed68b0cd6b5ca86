package primitives;

import java.util.AbstractList;

/** An unmodifiable list of the longs an ArrayBuilder held when the view was made. */
public final class ImmutableView extends AbstractList<Long> {
    private final long[] values;

    public ImmutableView(ArrayBuilder builder) {
        this.values = builder.toArray();
    }

    public long getLong(int index) {
        return values[index];
    }

    @Override
    public Long get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
