package okio;

/**
 * One node of a Buffer2's segment list: the bytes data[pos] up to data[limit - 1]. The nodes form a
 * circular list through prev and next (a single node points to itself, and the buffer's head.prev is
 * the tail). shared marks an array that the segment does not own: SegmentedByteString.write links
 * its own arrays into a buffer this way instead of copying them.
 */
public final class Segment {
    public final byte[] data;
    public final int pos;
    public final int limit;
    public final boolean shared;
    public Segment next;
    public Segment prev;

    public Segment(int pos, int limit, boolean shared, byte[] data) {
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.data = data;
    }

    /** Links segment in right after this one; pushed after the tail, it becomes the new tail. */
    public void push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }
}
