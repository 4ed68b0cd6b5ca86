package app.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a body whose length the server reported: available() never exceeds what is left of that
 * length, and reaching the end of the stream before all of it was read fails, so a cut-off
 * download is not taken for a whole one. A length of -1 (unknown) is not checked.
 */
public final class LengthLimitedStream extends FilterInputStream {
    private final long contentLength;
    private long readSoFar;

    public LengthLimitedStream(InputStream in, long contentLength) {
        super(in);
        this.contentLength = contentLength;
    }

    @Override
    public synchronized int available() throws IOException {
        long left = contentLength - readSoFar;
        return (int) Math.max(0, Math.min(left, in.available()));
    }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        check(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int count) throws IOException {
        return check(super.read(buffer, offset, count));
    }

    private int check(int read) throws IOException {
        if (read >= 0) {
            readSoFar += read;
        } else if (contentLength >= 0 && contentLength - readSoFar > 0) {
            throw new IOException("Failed to read all expected data, expected: " + contentLength + ", but read: " + readSoFar);
        }
        return read;
    }
}
