package core;

/** How strongly a version requirement applies to a declaration. */
public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
