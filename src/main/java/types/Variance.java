/*
 * The three variances, each with its printed keyword and the positions, in or out, that it
 * permits.
 */
package types;

/** The variance of a type argument or type parameter. */
public enum Variance {
    /**
     * Only INVARIANT permits both positions; IN_VARIANCE permits only in positions and
     * OUT_VARIANCE only out positions.
     */
    INVARIANT("", true, true),
    IN_VARIANCE("in", true, false),
    OUT_VARIANCE("out", false, true);

    public final String label;
    public final boolean allowsInPosition;
    public final boolean allowsOutPosition;

    Variance(String label, boolean allowsInPosition, boolean allowsOutPosition) {
        this.label = label;
        this.allowsInPosition = allowsInPosition;
        this.allowsOutPosition = allowsOutPosition;
    }

    @Override
    public String toString() {
        return label;
    }
}
