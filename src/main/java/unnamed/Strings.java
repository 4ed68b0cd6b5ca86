package unnamed;

/** String joining helper of generated code. */
public final class Strings {
    private Strings() {
    }

    /** The two strings joined. */
    public static String concat(String a, String b) {
        return a + b;
    }
}
