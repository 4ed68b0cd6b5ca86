package unnamed;

/** Helpers of generated toString methods: a builder's capacity, and pieces appended in order. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** The sum of the text lengths and separator lengths given, in any order. */
    public static int length(int... lengths) {
        int sum = 0;
        for (int length : lengths) {
            sum += length;
        }
        return sum;
    }

    /** Appends the four pieces in order. */
    public static void append(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Appends the four pieces in order and returns the builder's whole text. */
    public static String appendAndFinish(StringBuilder builder, String a, String b, String c, String d) {
        append(builder, a, b, c, d);
        return builder.toString();
    }
}
