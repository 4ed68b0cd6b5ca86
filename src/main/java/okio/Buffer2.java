package okio;

/**
 * The byte buffer that Sink and Source move bytes through (the tree's repackaged segmented buffer:
 * SegmentedByteString links its segments into one and adds their length to size; the HTTP/2 frame
 * logger reads size). Only the members the tree's users name are here.
 */
public final class Buffer2 {
    /** The first segment of the buffer's circular list (head.prev is the tail); null when empty. */
    public Segment head;
    /** The number of bytes the buffer holds. */
    public long size;
}
