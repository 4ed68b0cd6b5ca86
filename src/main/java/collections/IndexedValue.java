/*
 * Pairs an element with its position as a value object: equality needs the same index and
 * Objects.equals values, so null values are allowed, and the hash mixes both.
 */
package collections;

/** An element of an iterable together with its position. */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue that = (IndexedValue) other;
        return index == that.index && java.util.Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // For example index 2 with a null value hashes to 62.
        return index * 31 + java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
