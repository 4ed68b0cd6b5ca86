package kmmodel;

/** What a version requirement is measured against; UNKNOWN when not recorded. */
public enum VersionKindType {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN
}
