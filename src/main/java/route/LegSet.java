package route;

/** A route's legs, in order (RouteOptionsBuilder reads the selected route's, legs[0] the first). */
public final class LegSet {
    public final Leg[] legs;

    public LegSet(Leg[] legs) {
        this.legs = legs;
    }
}
