/*
 * Represents a byte string spread over several byte arrays without joining them, locating each
 * logical position through a directory. The directory's first n entries, for n segments, are
 * cumulative end positions in the logical string, and its next n entries are where each segment's
 * bytes start inside its own array. Reads, comparisons and writes map a logical position to a
 * segment with SegmentLookup, then walk forward segment by segment. Conversions to text, to base64
 * and for serialization first copy everything into one array with toByteArray.
 */
package okio;

import pelverio.NavUtils;
import checks.Preconditions;
import app.collections.ArrayCopy;
import app.io.lines.SegmentLookup;

public final class SegmentedByteString extends ByteString {
    /**
     * With segments {a, b}, where a's bytes sit at a[2..4] and b's at b[0..3], the directory is
     * {3, 7, 2, 0}, so size() is 7.
     */
    public final transient int[] directory;
    public final transient byte[][] segments;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The superclass gets empty data; every override here reads from segments and directory
        // instead.
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    /**
     * Java serialization calls this, so a flat ByteString copy is written in place of the
     * transient fields.
     */
    private final Object writeReplace() {
        return new ByteString(toByteArray());
    }

    @Override
    public final String base64() {
        return new ByteString(toByteArray()).base64();
    }

    @Override
    public final byte getByte(final int pos) {
        final byte[][] segments = this.segments;
        final int segmentCount = segments.length;
        final int[] directory = this.directory;
        NavUtils.checkOffsetBounds(directory[segmentCount - 1], pos, 1L);
        final int segment = SegmentLookup.binarySearchSegment(this, pos);
        int segmentStart;
        if (segment == 0) {
            segmentStart = 0;
        }
        else {
            segmentStart = directory[segment - 1];
        }
        // Tracing the directory example with pos 4: the segment is 1, its start is directory[0] =
        // 3 and its offset is directory[3] = 0, so the byte is b[1].
        return segments[segment][pos - segmentStart + directory[segmentCount + segment]];
    }

    @Override
    public final boolean equals(final Object o) {
        // Equal only to a ByteString of the same size whose bytes match, checked one segment's
        // span at a time through the other string's rangeEquals.
        if (o != this) {
            if (o instanceof ByteString) {
                final ByteString byteString = (ByteString)o;
                if (byteString.size() == this.size()) {
                    final int size = this.size();
                    if (this.size() - size >= 0) {
                        int segment = SegmentLookup.binarySearchSegment(this, 0);
                        int pos = 0;
                        int otherOffset = 0;
                        while (pos < size) {
                            final int[] directory = this.directory;
                            int segmentStart;
                            if (segment == 0) {
                                segmentStart = 0;
                            }
                            else {
                                segmentStart = directory[segment - 1];
                            }
                            final int segmentEnd = directory[segment] - segmentStart + segmentStart;
                            final byte[][] segments = this.segments;
                            final int segmentPos = directory[segments.length + segment];
                            // Bytes left in this segment, clipped so the last span stops at size.
                            final int count = Math.min(size, segmentEnd) - pos;
                            if (!byteString.rangeEquals(otherOffset, pos - segmentStart + segmentPos, count, segments[segment])) {
                                return false;
                            }
                            otherOffset += count;
                            pos += count;
                            ++segment;
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that really is 0 is recomputed on every call.
        final int cached = super.hashCode;
        if (cached != 0) {
            return cached;
        }
        int i = 0;
        int segmentStart = 0;
        int result = 1;
        while (i < this.segments.length) {
            final int[] directory = this.directory;
            final int segmentPos = directory[this.segments.length + i];
            final int nextSegmentStart = directory[i];
            final byte[] array = this.segments[i];
            for (int limit = nextSegmentStart - segmentStart + segmentPos, k = segmentPos; k < limit; ++k) {
                // Same polynomial as Arrays.hashCode over the bytes in order, so the result does
                // not depend on how the bytes are split into segments.
                result = result * 31 + array[k];
            }
            ++i;
            segmentStart = nextSegmentStart;
        }
        return super.hashCode = result;
    }

    @Override
    public final byte[] internalArray() {
        // Returns a fresh copy on every call, since no single array holds the bytes.
        return toByteArray();
    }

    public final byte[] toByteArray() {
        final byte[] array = new byte[this.size()];
        int i = 0;
        int segmentStart = 0;
        int targetPos = 0;
        while (i < this.segments.length) {
            final int[] directory = this.directory;
            final int segmentPos = directory[this.segments.length + i];
            final int nextSegmentStart = directory[i];
            final byte[] source = this.segments[i];
            // Only the used range of each array is copied, starting at its directory offset, so
            // bytes outside that range never appear in the result.
            final int count = nextSegmentStart - segmentStart;
            ArrayCopy.copy(targetPos, segmentPos, segmentPos + count, source, array);
            targetPos += count;
            ++i;
            segmentStart = nextSegmentStart;
        }
        return array;
    }

    @Override
    public final String toString() {
        return new ByteString(this.toByteArray()).toString();
    }

    @Override
    public final void write(final Buffer2 buffer, final int byteCount) {
        // Appends the first byteCount bytes as new segments on the buffer's circular list, each
        // wrapping the segment's own array rather than a copy made here.
        int segment = SegmentLookup.binarySearchSegment(this, 0);
        int pos = 0;
        while (pos < byteCount) {
            final int[] directory = this.directory;
            int segmentStart;
            if (segment == 0) {
                segmentStart = 0;
            }
            else {
                segmentStart = directory[segment - 1];
            }
            final int segmentEnd = directory[segment] - segmentStart + segmentStart;
            final byte[][] segments = this.segments;
            final int segmentPos = directory[segments.length + segment];
            final int count = Math.min(byteCount, segmentEnd) - pos;
            final int start = pos - segmentStart + segmentPos;
            final byte[] array = segments[segment];
            final Segment newSegment = new Segment(start, start + count, true, array);
            final Segment head = buffer.head;
            // An empty buffer gets a one-node ring linked to itself; otherwise the new node is
            // pushed after head.prev, the tail.
            if (head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            }
            else {
                final Segment prev = head.prev;
                Preconditions.checkNotNull(prev);
                prev.push(newSegment);
            }
            pos += count;
            ++segment;
        }
        // The buffer size grows once, by the whole count, after all nodes are linked.
        buffer.size += (long)byteCount;
    }

    @Override
    public final boolean rangeEquals(int offset, final int otherOffset, final int byteCount, final byte[] other) {
        Preconditions.checkParameterNotNull("other", other);
        // Out-of-range offsets or lengths in either string return false rather than throwing; for
        // example, with size 7, offset 5 and byteCount 3 fail because 5 > 7 - 3.
        if (offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0) {
            if (otherOffset > other.length - byteCount) {
                return false;
            }
            final int end = offset + byteCount;
            int pos = offset;
            int segment = SegmentLookup.binarySearchSegment(this, offset);
            int targetOffset = otherOffset;
            while (pos < end) {
                int segmentStart;
                if (segment == 0) {
                    segmentStart = 0;
                }
                else {
                    segmentStart = this.directory[segment - 1];
                }
                final int[] directory = this.directory;
                final int segmentEnd = directory[segment] - segmentStart + segmentStart;
                final byte[][] segments = this.segments;
                final int count = Math.min(end, segmentEnd) - pos;
                if (!NavUtils.regionsEqual(pos - segmentStart + directory[segments.length + segment], targetOffset, count, segments[segment], other)) {
                    return false;
                }
                targetOffset += count;
                pos += count;
                ++segment;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        // The last cumulative end in the directory is the total length.
        return this.directory[this.segments.length - 1];
    }
}
