package hashing;

/**
 * The sizing rules of an open-addressing hash table (beltetor.BelteTorRouter's constructor applies
 * them to its int-keyed cache): the table length for an expected number of entries at a load
 * factor, and how many entries that table holds before it must grow.
 */
public final class HashSizing {
    private HashSizing() {
    }

    /**
     * The smallest power of two, at least 2, whose share at the load factor holds the expected
     * entries: 16 entries at 0.75 give 32.
     */
    public static int tableSize(float loadFactor, int expected) {
        long needed = Math.max(2L, (long) Math.ceil(expected / (double) loadFactor));
        if (needed > (1 << 30)) {
            throw new IllegalArgumentException("table for " + expected + " entries at load factor " + loadFactor + " exceeds 2^30");
        }
        return Integer.highestOneBit((int) needed - 1) << 1;
    }

    /** The entries a table of the given length holds at the load factor, at most length - 1: 32 at 0.75 give 24. */
    public static int maxFill(float loadFactor, int length) {
        return Math.min((int) Math.ceil(length * loadFactor), length - 1);
    }
}
