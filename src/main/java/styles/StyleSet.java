package styles;

/**
 * The three styles a styled thing is drawn in: its primary one, its default (secondary) one and
 * its highlighted (tertiary) one (TypedAdapter picks among them; a label request holds the set).
 */
public final class StyleSet {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public StyleSet(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
