package ioutil;

import java.io.Closeable;
import java.io.IOException;

/** Closing helpers. */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; a null one is skipped and an IOException or runtime failure of close ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
            // Closing an already broken connection is expected to fail now and then.
        }
    }

    /**
     * Closes the resource after a block that ended with the given failure (null when it ended
     * normally): a failure to close is then added to that failure as suppressed; with no failure it
     * propagates.
     */
    public static void x(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
