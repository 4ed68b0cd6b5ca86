package app.format;

/** Helpers that size and fill the string builders of toString methods. */
public final class Appender {
    private Appender() {
    }

    /** The sum of the given part lengths, the capacity a builder needs to hold them all. */
    public static int sumLengths(int... lengths) {
        int total = 0;
        for (int length : lengths) {
            total += length;
        }
        return total;
    }

    /** Appends before, the value and after. */
    public static StringBuilder appendLong(StringBuilder builder, String before, long value, String after) {
        return builder.append(before).append(value).append(after);
    }

    /** Appends each label followed by its value. */
    public static StringBuilder appendPair(StringBuilder builder, String firstLabel, Object first, String secondLabel, Object second) {
        return builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }
}
