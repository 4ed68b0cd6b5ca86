package app.maps2;

/** The kind of one item of a stroke pattern. */
public enum OffsetKind {
    DASH,
    DOT,
    GAP
}
