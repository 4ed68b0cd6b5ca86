package media.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Seekable view over an input stream: the stream is marked at its start, so a seek backwards resets
 * to the start and skips forward again.
 */
public final class ItemAdapter {
    public final InputStream input;
    public long position;

    public ItemAdapter(InputStream stream) {
        this.input = stream.markSupported() ? stream : new BufferedInputStream(stream);
        this.input.mark(Integer.MAX_VALUE);
    }

    /** Moves the read position to offset bytes from the start of the stream. */
    public void seek(long offset) throws IOException {
        if (offset < this.position) {
            this.input.reset();
            this.position = 0L;
        }
        while (this.position < offset) {
            long skipped = this.input.skip(offset - this.position);
            if (skipped <= 0L) {
                throw new IOException("Cannot seek to " + offset + ", stream ends at " + this.position);
            }
            this.position += skipped;
        }
    }

    public int read(byte[] buffer, int offset, int size) throws IOException {
        int read = this.input.read(buffer, offset, size);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
