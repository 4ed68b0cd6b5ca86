package sizing;

/** Capacities for string builders, from the lengths of the parts. */
public final class Capacity {
    private Capacity() {
    }

    /** The sum of the part lengths given. */
    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
