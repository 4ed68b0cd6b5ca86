package ranking;

/**
 * Compares two candidates field by field: the first field that differs decides, and later
 * comparisons are skipped. START is the chain with no difference found yet.
 */
public abstract class RankingChain {
    public static final RankingChain START = new Active();
    static final RankingChain LESS = new Decided(-1);
    static final RankingChain GREATER = new Decided(1);

    public abstract RankingChain compareBooleans(boolean left, boolean right);

    public abstract RankingChain compareVersions(int left, int right);

    public abstract RankingChain compareFloats(float left, float right);

    public abstract RankingChain compareTimes(long left, long right);

    /** Negative, zero or positive as the first candidate ranks below, level with or above the second. */
    public abstract int result();

    private static final class Active extends RankingChain {
        private static RankingChain decide(int comparison) {
            return comparison < 0 ? LESS : comparison > 0 ? GREATER : START;
        }

        @Override
        public RankingChain compareBooleans(boolean left, boolean right) {
            return decide(Boolean.compare(left, right));
        }

        @Override
        public RankingChain compareVersions(int left, int right) {
            return decide(Integer.compare(left, right));
        }

        @Override
        public RankingChain compareFloats(float left, float right) {
            return decide(Float.compare(left, right));
        }

        @Override
        public RankingChain compareTimes(long left, long right) {
            return decide(Long.compare(left, right));
        }

        @Override
        public int result() {
            return 0;
        }
    }

    private static final class Decided extends RankingChain {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public RankingChain compareBooleans(boolean left, boolean right) {
            return this;
        }

        @Override
        public RankingChain compareVersions(int left, int right) {
            return this;
        }

        @Override
        public RankingChain compareFloats(float left, float right) {
            return this;
        }

        @Override
        public RankingChain compareTimes(long left, long right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
