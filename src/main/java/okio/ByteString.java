package okio;

import android.util.Base64;

import checks.Preconditions;

import pelverio.NavUtils;

import java.util.Arrays;

/**
 * An immutable string of bytes held in one array, data. SegmentedByteString is the same value split
 * across several arrays: it passes EMPTY's data up and overrides every reader below, and its
 * comments state the flat form these readers keep (hashCode as Arrays.hashCode, cached in the
 * hashCode field with 0 for not yet computed; rangeEquals false for an out-of-range region; write
 * linking the bytes into the buffer without copying; internalArray the shared storage). Only the
 * members SegmentedByteString uses are here.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    /** The cached hashCode(); 0 until computed. */
    public transient int hashCode;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /** The bytes in Base64 (the standard alphabet, padded, no line breaks). */
    public String base64() {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public int size() {
        return data.length;
    }

    /** The array itself, not a copy. */
    public byte[] internalArray() {
        return data;
    }

    /**
     * True when the byteCount bytes from offset equal those of other from otherOffset; an
     * out-of-range offset, otherOffset or byteCount gives false rather than throwing.
     */
    public boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        Preconditions.checkParameterNotNull("other", other);
        return offset >= 0 && offset <= data.length - byteCount && otherOffset >= 0
                && otherOffset <= other.length - byteCount
                && NavUtils.regionsEqual(offset, otherOffset, byteCount, data, other);
    }

    /**
     * Appends the first byteCount bytes to the buffer as one shared segment over data (nothing is
     * copied), at the tail of the buffer's list, and adds byteCount to its size.
     */
    public void write(Buffer2 buffer, int byteCount) {
        // As in SegmentedByteString.write, a count of 0 links no segment.
        if (byteCount > 0) {
            Segment segment = new Segment(0, byteCount, true, data);
            Segment head = buffer.head;
            if (head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                head.prev.push(segment);
            }
        }
        buffer.size += byteCount;
    }

    /** Equal to any ByteString, flat or segmented, that holds the same bytes. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteString)) {
            return false;
        }
        ByteString other = (ByteString) o;
        return other.size() == data.length && other.rangeEquals(0, 0, data.length, data);
    }

    @Override
    public int hashCode() {
        int cached = hashCode;
        if (cached != 0) {
            return cached;
        }
        return hashCode = Arrays.hashCode(data);
    }
}
