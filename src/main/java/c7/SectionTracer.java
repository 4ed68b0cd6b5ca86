package c7;

import android.os.Trace;

/** Opens sections of Android's trace around the tile drawables' building steps. */
public final class SectionTracer {
    private SectionTracer() {
    }

    /** Begins the section {@code name} and returns it; the caller ends it with Trace.endSection. */
    public static TraceSection beginSection(String name) {
        Trace.beginSection(name);
        return new TraceSection(name);
    }
}
