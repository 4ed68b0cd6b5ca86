package y9;

/**
 * A range of comparable values from its lower bound {@link #a} to its upper bound {@link #b}, each
 * giving its endpoint by {@link Bound#d()} (a building's fade heights, a polyline entry's index
 * range).
 */
public final class n7_2 {
    public final Bound a;
    public final Bound b;

    public n7_2(Comparable lower, Comparable upper) {
        this.a = new Bound(lower);
        this.b = new Bound(upper);
    }

    /** One end of a range. */
    public static final class Bound {
        private final Comparable endpoint;

        Bound(Comparable endpoint) {
            this.endpoint = endpoint;
        }

        public Comparable d() {
            return endpoint;
        }
    }
}
