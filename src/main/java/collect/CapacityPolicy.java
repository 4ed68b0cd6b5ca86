package collect;

/**
 * The growth rule of array-backed builders, under the name some callers use.
 */
public final class CapacityPolicy {
    private CapacityPolicy() {
    }

    /** Same as {@link ListBuilder#expandedCapacity}. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return ListBuilder.expandedCapacity(oldCapacity, minCapacity);
    }
}
