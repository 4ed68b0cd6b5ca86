/*
 * Holds five named constants, each a NamedValue built once from its own name when the class is
 * initialized.
 */
package app.config6;

/** Named values that {@link NamedValue} gathers under one type. */
public final class PrimaryValues {
    public static final NamedValue ALPHA = new NamedValue("ALPHA");
    public static final NamedValue BETA = new NamedValue("BETA");
    public static final NamedValue GAMMA = new NamedValue("GAMMA");
    public static final NamedValue DELTA = new NamedValue("DELTA");
    public static final NamedValue EPSILON = new NamedValue("EPSILON");

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private PrimaryValues() {
    }
}
