package streams;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pools.BufferPool;

/**
 * Buffers a stream that cannot mark/reset by itself, so that header readers can rewind it. The
 * buffer comes from the pool and goes back to it on close.
 */
public class RewindableInputStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;
    private final BufferPool bufferPool;

    public RewindableInputStream(InputStream inputStream, BufferPool bufferPool) {
        super(inputStream, 1);
        this.bufferPool = bufferPool;
        this.buf = bufferPool.get(BUFFER_SIZE);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer;
        synchronized (this) {
            buffer = buf;
        }
        super.close();
        if (buffer != null) {
            bufferPool.put(buffer);
        }
    }
}
