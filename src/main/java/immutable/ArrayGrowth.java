package immutable;

/** Growth of the arrays behind the immutable collection builders. */
public final class ArrayGrowth {
    private ArrayGrowth() {
    }

    /** Same as {@link collect.ListBuilder#expandedCapacity}. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return collect.ListBuilder.expandedCapacity(oldCapacity, minCapacity);
    }
}
