package app.config6;

/** Named values that {@link NamedValue} gathers under one type. */
public final class TertiaryValues {
    public static final NamedValue THETA = new NamedValue("THETA");

    private TertiaryValues() {
    }
}
