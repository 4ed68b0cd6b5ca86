package buffers;

/**
 * Bytes kept as a list of segments: values holds the segments in order and keys the running end
 * offset of each (keys[i] is the total length of segments 0 to i).
 */
public final class ResourceRef {
    public final byte[][] values;
    public final int[] keys;

    public ResourceRef(byte[][] values, int[] keys) {
        this.values = values;
        this.keys = keys;
    }
}
