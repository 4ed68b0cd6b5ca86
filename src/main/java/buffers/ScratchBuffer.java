package buffers;

/**
 * A thread's reusable scratch space for building vertex data, so drawables need not allocate an
 * array for every batch they write.
 */
public final class ScratchBuffer {
    /** The scratch floats; their count is the capacity the buffer was made with. */
    public final float[] values;

    public ScratchBuffer(int capacity) {
        this.values = new float[capacity];
    }
}
