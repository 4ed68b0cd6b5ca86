package text;

/** String building helpers: capacities from printed lengths, and runs of appends. */
public final class Appender {
    private Appender() {
    }

    /** The printed length of {@code value} plus {@code extra}. */
    public static int sizeOf(int value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    /** The printed length of {@code value} plus {@code extra}. */
    public static int lengthWith(int value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    /** The sum of the lengths given. */
    public static int addLengths(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /** The sum of the lengths given. */
    public static int computeCapacity(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }

    /** The sum of the lengths given. */
    public static int capacity(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }

    /** {@code prefix} followed by {@code value}. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** {@code prefix} followed by {@code value}. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static void appendInts(StringBuilder sb, String before, int first, String between, int second) {
        sb.append(before).append(first).append(between).append(second);
    }

    public static void appendPair(StringBuilder sb, String before, int first, String between, int second) {
        sb.append(before).append(first).append(between).append(second);
    }

    public static void appendParts(StringBuilder sb, String before, int first, String between, int second) {
        sb.append(before).append(first).append(between).append(second);
    }

    public static void appendLong(StringBuilder sb, String before, long value, String after) {
        sb.append(before).append(value).append(after);
    }

    public static void appendValue(StringBuilder sb, String before, long value, String after) {
        sb.append(before).append(value).append(after);
    }

    /** Appends {@code text} and {@code end} and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String text, char end) {
        return sb.append(text).append(end).toString();
    }
}
