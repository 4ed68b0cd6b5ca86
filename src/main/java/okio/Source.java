/*
 * Declares a readable input that fills a Buffer2 and can be closed.
 */
package okio;

import java.io.Closeable;

public abstract interface Source extends Closeable {
    public abstract long read(final Buffer2 sink, final long byteCount);
}
