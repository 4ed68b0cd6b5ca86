package buffers;

import java.nio.charset.Charset;

/**
 * Bytes read from the head: looked at by offset from the head, and consumed by reading or
 * skipping.
 */
public final class ExtraData {
    private final byte[] data;
    private int head;

    public ExtraData(byte[] data) {
        this.data = data;
    }

    /** The byte at the offset from the head, not consumed. */
    public byte byteAt(long offset) {
        checkAvailable(offset + 1);
        return data[head + (int) offset];
    }

    /** Consumes byteCount bytes and decodes them in the charset. */
    public String readString(long byteCount, Charset charset) {
        checkAvailable(byteCount);
        String text = new String(data, head, (int) byteCount, charset);
        head += (int) byteCount;
        return text;
    }

    /** Consumes byteCount bytes. */
    public void skip(long byteCount) {
        checkAvailable(byteCount);
        head += (int) byteCount;
    }

    private void checkAvailable(long byteCount) {
        if (byteCount < 0 || byteCount > data.length - head) {
            throw new IndexOutOfBoundsException("available=" + (data.length - head) + " needed=" + byteCount);
        }
    }
}
