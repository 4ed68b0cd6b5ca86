/*
 * Three ordering choices with no fields or behavior; their declaration order gives them ordinals
 * 0, 1 and 2.
 */
package app.alerts;

public enum AlertOrdering {
    PRESERVED,
    DESCENDING_IMPORTANCE,
    DESCENDING_SEVERITY;
}
