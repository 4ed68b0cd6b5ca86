package app.strings;

/** Capacity helpers for string builders. */
public final class Appender {

    private Appender() {}

    /** The sum of the given part lengths, the capacity a builder needs to hold them all. */
    public static int sumLengths(int... lengths) {
        int total = 0;
        for (int length : lengths) {
            total += length;
        }
        return total;
    }
}
