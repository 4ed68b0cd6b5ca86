/*
 * Declares a destination that accepts byteCount bytes from a Buffer2 and can be flushed and
 * closed.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public abstract interface Sink extends Closeable, Flushable {
    @Override
    public abstract void close();

    @Override
    public abstract void flush() throws IOException;

    public abstract void write(final Buffer2 source, final long byteCount);
}
