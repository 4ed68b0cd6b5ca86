package kmmodel;

/** Level of a version requirement as the model reports it. */
public enum RequirementLevelKind {
    WARNING,
    ERROR,
    HIDDEN
}
