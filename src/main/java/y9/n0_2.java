package y9;

/**
 * A comparison chain: compares pairs in turn and keeps the first non-zero result. Start from
 * {@link #a}, chain the comparisons, and read the outcome with {@link #g()}.
 */
public abstract class n0_2 {
    /** The chain that has seen only ties so far. */
    public static final l0_2 a = new l0_2();
    private static final n0_2 LESS = new Decided(-1);
    private static final n0_2 GREATER = new Decided(1);

    n0_2() {
    }

    static n0_2 classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : a;
    }

    /** Compares two ints. */
    public abstract n0_2 c(int left, int right);

    /** Compares two longs. */
    public abstract n0_2 d(long left, long right);

    /** Compares two doubles (floats widen to it). */
    public abstract n0_2 a(double left, double right);

    /** Compares two comparable values. */
    public abstract n0_2 a(Comparable left, Comparable right);

    /** Compares two flags, true sorting first. */
    public abstract n0_2 f(boolean left, boolean right);

    /** Returns the first non-zero comparison, or 0 when all were ties. */
    public abstract int g();

    private static final class Decided extends n0_2 {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public n0_2 c(int left, int right) {
            return this;
        }

        @Override
        public n0_2 d(long left, long right) {
            return this;
        }

        @Override
        public n0_2 a(double left, double right) {
            return this;
        }

        @Override
        public n0_2 a(Comparable left, Comparable right) {
            return this;
        }

        @Override
        public n0_2 f(boolean left, boolean right) {
            return this;
        }

        @Override
        public int g() {
            return result;
        }
    }
}
