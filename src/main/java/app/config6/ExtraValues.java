package app.config6;

/** Named values that {@link NamedValue} gathers under one type. */
public final class ExtraValues {
    public static final NamedValue IOTA = new NamedValue("IOTA");
    public static final NamedValue KAPPA = new NamedValue("KAPPA");
    public static final NamedValue LAMBDA = new NamedValue("LAMBDA");

    private ExtraValues() {
    }
}
