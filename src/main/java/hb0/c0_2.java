package hb0;

/** Checks of values that a component's providers make. */
public final class c0_2 {
    private c0_2() {
    }

    /** Throws when a provider made no value where one is required. */
    public static void z(Object value) {
        if (value == null) {
            throw new NullPointerException("a provider made null where a value is required");
        }
    }
}
