package compression;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Pooled decode buffers (cache.style.NetworkTileUnpacker takes one for each tile it inflates and gives it back). */
public final class BufferPool {
    private static final ConcurrentLinkedQueue<DecodeBuffer> FREE = new ConcurrentLinkedQueue<>();

    private BufferPool() {}

    /** A free buffer, emptied; a new one when none is free. */
    public static DecodeBuffer acquire() {
        DecodeBuffer buffer = FREE.poll();
        if (buffer == null) {
            return new DecodeBuffer();
        }
        buffer.reset();
        return buffer;
    }

    public static void release(DecodeBuffer buffer) {
        FREE.offer(buffer);
    }
}
