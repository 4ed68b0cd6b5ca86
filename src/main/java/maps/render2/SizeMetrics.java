package maps.render2;

/** Sizes as trace counters take them (renderer.EntitySetBuffer traces its pending counts). */
public final class SizeMetrics {
    private SizeMetrics() {
    }

    /** A number of elements as a counter value. */
    public static long sizeOf(int count) {
        return count;
    }
}
