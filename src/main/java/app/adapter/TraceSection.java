package app.adapter;

import android.os.Trace;

import java.io.Closeable;

/**
 * Marks the end of a platform trace section. Closing level 0 ends the current Trace section, and
 * every other level, including NOOP, does nothing.
 */
public final class TraceSection implements Closeable {

    public final int level;

    /**
     * A static instance whose close does nothing.
     */
    public final static TraceSection NOOP = new TraceSection(1);

    public TraceSection(int level) {
        this.level = level;
    }

    private final void release() {
    }

    @Override
    public final void close() {
        // Trace.endSection must pair with an earlier Trace.beginSection on the same thread.
        switch (level) {
            case 0:
                Trace.endSection();
                return;

            default:
                return;
        }
    }
}
