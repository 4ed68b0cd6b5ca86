package la;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Closes what was registered with it (b, last registered first). A failure c recorded before
 * close() is the one that counts: failures while closing are then suppressed into it.
 */
public final class j_2 implements Closeable {
    public final ArrayDeque<Closeable> b = new ArrayDeque<>(4);
    public Throwable c;

    @Override
    public void close() throws IOException {
        Throwable thrown = c;
        while (!b.isEmpty()) {
            Closeable closeable = b.removeFirst();
            try {
                closeable.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                } else if (thrown != e) {
                    thrown.addSuppressed(e);
                }
            }
        }
        if (c == null && thrown != null) {
            if (thrown instanceof IOException) {
                throw (IOException) thrown;
            }
            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            }
            if (thrown instanceof Error) {
                throw (Error) thrown;
            }
            throw new AssertionError(thrown);
        }
    }
}
