package y9;

/**
 * The comparison chain while every comparison so far was a tie: each comparison decides the
 * chain unless it ties too.
 */
public final class l0_2 extends n0_2 {

    l0_2() {
    }

    @Override
    public n0_2 c(int left, int right) {
        return classify(Integer.compare(left, right));
    }

    @Override
    public n0_2 d(long left, long right) {
        return classify(Long.compare(left, right));
    }

    @Override
    public n0_2 a(double left, double right) {
        return classify(Double.compare(left, right));
    }

    @Override
    @SuppressWarnings("unchecked")
    public n0_2 a(Comparable left, Comparable right) {
        return classify(left.compareTo(right));
    }

    @Override
    public n0_2 f(boolean left, boolean right) {
        return classify(Boolean.compare(right, left));
    }

    @Override
    public int g() {
        return 0;
    }
}
