package metaproto;

/** Type parameter variance: IN, OUT, INV (invariant). */
public enum VarianceProto {
    IN,
    OUT,
    INV
}
