package typesystem;

/** How a type argument is projected: invariant, in (contravariant) or out (covariant). */
public enum ProjectionKind {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
