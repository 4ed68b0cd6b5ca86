package style;

/** A callout's two style slots (the label's primary and secondary style numbers). */
public final class StylePair {
    public final Object primary;
    public final Object secondary;

    public StylePair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
