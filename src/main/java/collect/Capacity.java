package collect;

/**
 * The growth rule of array-backed builders, under the name some callers use.
 */
public final class Capacity {
    private Capacity() {
    }

    /** Same as {@link ListBuilder#expandedCapacity}. */
    public static int expanded(int oldCapacity, int minCapacity) {
        return ListBuilder.expandedCapacity(oldCapacity, minCapacity);
    }
}
