/*
 * Limits reading from a DataInputStream to a fixed byte count, staging bytes through a buffer of
 * at most 4096 bytes. Both read methods call fillBuffer first, which refills only once the buffer
 * is drained, and each byte handed out lowers remaining.
 */
package app.navigation.bridge2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
    public final byte[] buffer;
    public int limit;
    public int position;
    /**
     * Bytes still allowed out; since refills wait for an empty buffer, it also equals the bytes
     * left to take from the source.
     */
    public int remaining;
    public final DataInputStream source;

    public BoundedInputStream(DataInputStream dataInputStream, int i) {
        this.source = dataInputStream;
        this.remaining = i;
        this.buffer = new byte[Math.min(i, 4096)];
    }

    public final boolean fillBuffer() throws IOException {
        if (this.remaining <= 0) {
            return false;
        }
        int i = this.position;
        if (i >= this.limit) {
            byte[] bArr = this.buffer;
            int iMin = Math.min(this.remaining, bArr.length);
            int i2 = this.source.read(bArr, 0, iMin);
            this.limit = i2;
            if (i2 <= 0) {
                this.remaining = 0;
                return false;
            }
            this.position = 0;
        }
        return true;
    }

    @Override
    public final int available() {
        return this.limit - this.position;
    }

    @Override
    public final int read() throws IOException {
        if (!fillBuffer()) {
            return -1;
        }
        this.remaining--;
        byte[] bArr = this.buffer;
        int i = this.position;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (!fillBuffer()) {
            return -1;
        }
        // Returns only what is buffered, so a 10000-byte limit is served in chunks of 4096, 4096
        // and 1808 whatever length is asked for.
        int iMin = Math.min(i2, this.limit - this.position);
        System.arraycopy(this.buffer, this.position, bArr, i, iMin);
        this.position += iMin;
        this.remaining -= iMin;
        return iMin;
    }
}
