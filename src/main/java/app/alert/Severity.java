package app.alert;

/** Severity of a speeding alert: minor just above the limit, major well above it. */
public enum Severity {
    MINOR,
    MAJOR
}
