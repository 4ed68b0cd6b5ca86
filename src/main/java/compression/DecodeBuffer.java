package compression;

/** A reusable byte buffer that inflated tile bytes are written into: the bytes and how many of them are filled. */
public final class DecodeBuffer {
    private byte[] bytes = new byte[8192];
    private int length;

    public byte[] getBytes() {
        return bytes;
    }

    public int getLength() {
        return length;
    }

    /** Empties the buffer for the next use. */
    public void reset() {
        length = 0;
    }

    /** Appends count bytes of source, growing the buffer as needed. */
    public void append(byte[] source, int count) {
        if (length + count > bytes.length) {
            bytes = java.util.Arrays.copyOf(bytes, Math.max(bytes.length * 2, length + count));
        }
        System.arraycopy(source, 0, bytes, length, count);
        length += count;
    }
}
