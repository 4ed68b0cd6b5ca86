package app.chevron.state;

/** The drawn state of the location chevron: its size, opacity and shadow scale. */
public final class ChevronState {
    public float size;
    public float opacity;
    public float shadow;
}
