package metaproto;

/** Type argument projection: IN, OUT, INV (invariant), STAR. */
public enum ProjectionProto {
    IN,
    OUT,
    INV,
    STAR
}
