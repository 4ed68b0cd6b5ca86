/*
 * Reads a stream to its end into one byte array. a carries on after chunks already gathered,
 * filling buffers that start at 8192 bytes. concat then copies the chunks in order into one array
 * of the final length. The total never passes MAX_ARRAY_LENGTH.
 */
package la;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/** Byte stream helpers. */
public final class h_2 {
    public static final h_2 a = new h_2();

    private static final int MAX_ARRAY_LENGTH = Integer.MAX_VALUE - 8;

    private h_2() {}

    /**
     * Reads the rest of the stream after chunks already read (totalLength bytes in all) and
     * returns all bytes in one array.
     */
    public static byte[] a(InputStream in, ArrayDeque<byte[]> chunks, int totalLength) throws IOException {
        int bufferSize = 8192;
        int total = totalLength;
        while (total < MAX_ARRAY_LENGTH) {
            // The last buffer is cut to the room left, so total stays within the cap.
            byte[] buffer = new byte[Math.min(bufferSize, MAX_ARRAY_LENGTH - total)];
            int filled = 0;
            while (filled < buffer.length) {
                int read = in.read(buffer, filled, buffer.length - filled);
                if (read == -1) {
                    // At end of stream the partly filled buffer is trimmed to its filled bytes
                    // before joining.
                    chunks.add(java.util.Arrays.copyOf(buffer, filled));
                    return concat(chunks, total + filled);
                }
                filled += read;
            }
            chunks.add(buffer);
            total += filled;
            // Buffer sizes run 8192, 16384, … up to 1 << 20 (1048576), then stay there.
            bufferSize = Math.min(bufferSize * 2, 1 << 20);
        }
        // At the cap, one more read decides: end of stream means the input fits exactly.
        if (in.read() == -1) {
            return concat(chunks, MAX_ARRAY_LENGTH);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    private static byte[] concat(ArrayDeque<byte[]> chunks, int length) {
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] chunk : chunks) {
            // The min keeps the copy within length when the chunks hold more bytes than that.
            int count = Math.min(chunk.length, length - offset);
            System.arraycopy(chunk, 0, result, offset, count);
            offset += count;
        }
        return result;
    }
}
