package style;

/** A callout's two style slots (the label's primary and secondary style numbers). */
public final class StylePair {
    public final Object primary;
    public final Object secondary;

    public StylePair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** A closure's styles: a closure message carries none, so both slots are the default style. */
    public static StylePair of(app.proto13.ClosureInfo closure) {
        return new StylePair(app.messages4.Defaults.NONE, app.messages4.Defaults.NONE);
    }
}
