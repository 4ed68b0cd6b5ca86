package navigation.callout;

import app.core3.TraceFunction;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of entries with a snapshot derived from them: the converter maps the current set to the
 * collection that readers take (under this object's monitor) from {@link #d}. The snapshot is
 * rebuilt by {@link #k()}.
 */
public final class SnapshotCache {
    private final TraceFunction converter;
    private final LinkedHashSet entries = new LinkedHashSet();

    /** The converted snapshot of the entries as of the last {@link #k()}, or null before it. */
    public Object d;

    public SnapshotCache(TraceFunction converter) {
        this.converter = converter;
    }

    /** Adds the entry; true when it was not held yet. */
    public synchronized boolean i(Object entry) {
        return entries.add(entry);
    }

    /** Removes the entry; true when it was held. */
    public synchronized boolean remove(Object entry) {
        return entries.remove(entry);
    }

    /** Rebuilds the snapshot from the current entries. */
    public synchronized void k() {
        Set current = Collections.unmodifiableSet(new LinkedHashSet(entries));
        this.d = converter.apply(current);
    }
}
