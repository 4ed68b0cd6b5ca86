package format;

/** Helpers of toString texts: appending a number between separators, and summing lengths. */
public final class Appender {
    private Appender() {}

    /** Appends before, value and after. */
    public static void appendLong(StringBuilder builder, String before, long value, String after) {
        builder.append(before).append(value).append(after);
    }

    /** The sum of five lengths (the capacity of a text built from five parts). */
    public static int sum(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }
}
