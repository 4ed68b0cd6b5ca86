package usage;

/** The marker properties whose change from the default is recorded for usage statistics. */
public enum ChangeType {
    MARKER_ANCHOR,
    MARKER_INFO_WINDOW_ANCHOR,
    MARKER_ICON,
    MARKER_TITLE,
    MARKER_SNIPPET,
    MARKER_DRAGGABLE,
    MARKER_VISIBILITY,
    MARKER_FLAT,
    MARKER_ROTATION,
    MARKER_ALPHA,
    MARKER_Z_INDEX,
    MARKER_COLLISION_BEHAVIOR,
    MARKER_CONTENT_DESCRIPTION,
    ADVANCED_MARKER_ICON_VIEW
}
