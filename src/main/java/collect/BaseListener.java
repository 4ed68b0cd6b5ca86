package collect;

/**
 * The growth rule of array-backed builders.
 */
public final class BaseListener {
    private BaseListener() {
    }

    /** Same as {@link ListBuilder#expandedCapacity}. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return ListBuilder.expandedCapacity(oldCapacity, minCapacity);
    }

    /**
     * Returns the length an array of {@code oldCapacity} must grow to so that it holds
     * {@code minCapacity}; the old length when it already does.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        return minCapacity <= oldCapacity ? oldCapacity : ListBuilder.expandedCapacity(oldCapacity, minCapacity);
    }
}
