package kmmodel;

/** Variance of a type parameter or type projection. */
public enum VarianceKind {
    INVARIANT,
    IN,
    OUT
}
