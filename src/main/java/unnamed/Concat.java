package unnamed;

/** String building helpers of generated code. */
public final class Concat {
    private Concat() {
    }

    /** The two strings joined. */
    public static String join(String a, String b) {
        return a + b;
    }

    /** A builder holding the prefix, the value and then the text after it. */
    public static StringBuilder builderOf(String prefix, String after, int value) {
        return new StringBuilder().append(prefix).append(value).append(after);
    }
}
