/*
 * Serves MediaDataSource reads from an ItemAdapter stream, remembering the stream position so that
 * sequential reads skip the seek. The size is reported as unknown (-1). close does nothing, so
 * closing this source leaves the adapter open.
 */
package media.util;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaSource
extends MediaDataSource {
    public final ItemAdapter source;
    public long position;

    public StreamMediaSource(ItemAdapter source) {
        this.source = source;
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long offset, byte[] buffer, int off, int size) {
        if (size == 0) {
            return 0;
        }
        if (offset < 0L) {
            return -1;
        }
        try {
            ItemAdapter stream = this.source;
            // Example: at position 100 with 50 bytes available, offset 160 returns -1 because 160
            // >= 150, while offset 120 seeks.
            if (this.position != offset) {
                // Seeking is only done within the bytes still available from the current position.
                if (this.position >= 0L && offset >= this.position + (long)stream.input.available()) {
                    return -1;
                }
                stream.seek(offset);
                this.position = offset;
            }
            int read = stream.read(buffer, off, size > stream.input.available() ? stream.input.available() : size);
            if (read >= 0) {
                this.position += (long)read;
                return read;
            }
        }
        catch (IOException iOException) {
        }
        // -1 marks the position as unknown after a failed read or an exception. The next call then
        // skips the bound check and always seeks to its offset.
        this.position = -1L;
        return -1;
    }

    @Override
    public final void close() {
    }
}
