package convert;

/** Anchor numbers of a label spec's anchor field. */
public final class AnchorTypes {
    private AnchorTypes() {}

    /**
     * The 1-based anchor number (1 centre ... 9 top-right, as LabelNode.toAnchor reads it) of the
     * field's value 0..8; 0 for a value out of that range.
     */
    public static int fromValue(int value) {
        return value >= 0 && value <= 8 ? value + 1 : 0;
    }
}
