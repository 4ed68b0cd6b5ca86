package longs;

/**
 * The label handles the labeling engine holds for one label entry (rh.he_2: g/h build it from the
 * handles the native labeler returned, its map j keeps it per entry, and i() releases each handle):
 * the first {@code size} of {@code values}. labels.RenderHost.createTask hands it back.
 */
public final class LongSet {
    /** No handles. */
    public static final LongSet EMPTY = new LongSet(new long[0], 0);

    public final long[] values;
    public final int size;

    public LongSet(long[] values, int size) {
        this.values = values;
        this.size = size;
    }
}
