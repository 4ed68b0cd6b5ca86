package app.trace;

/** Markers added to a span's attributes to tell how they were read. */
public enum SnapshotMarker {
    /** Read from the span while it was open. */
    CURRENT
}
