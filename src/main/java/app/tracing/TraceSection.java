package app.tracing;

import android.os.Trace;

/** An open section of the platform trace; close() ends it. */
public interface TraceSection extends AutoCloseable {
    /** Section names longer than this are cut, as the platform trace refuses them. */
    int MAX_NAME_LENGTH = 127;

    @Override
    void close();

    /**
     * Opens a section while the platform trace is recorded and returns it; returns null (nothing
     * to end) otherwise.
     */
    static TraceSection begin(String name) {
        if (!Trace.isEnabled()) {
            return null;
        }
        Trace.beginSection(name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) : name);
        return Trace::endSection;
    }
}
