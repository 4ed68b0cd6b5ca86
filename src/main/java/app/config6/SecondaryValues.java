package app.config6;

/** Named values that {@link NamedValue} gathers under one type. */
public final class SecondaryValues {
    public static final NamedValue ZETA = new NamedValue("ZETA");
    public static final NamedValue ETA = new NamedValue("ETA");

    private SecondaryValues() {
    }
}
