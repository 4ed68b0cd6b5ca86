package unnamed;

/** Helpers of generated toString methods: pieces appended to a builder in order. */
public final class StringConcat {
    private StringConcat() {
    }

    /** Appends the four pieces in order. */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Appends the three pieces, then the flag as "true" or "false". */
    public static void appendValueAndFlag(String a, String b, String c, StringBuilder builder, boolean flag) {
        builder.append(a).append(b).append(c).append(flag);
    }

    /** The five pieces as one string, the two numbers in decimal. */
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
