package metaproto;

/** Level of a version requirement: WARNING, ERROR, HIDDEN. */
public enum RequirementLevel {
    WARNING,
    ERROR,
    HIDDEN
}
