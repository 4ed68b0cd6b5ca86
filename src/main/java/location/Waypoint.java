package location;

/**
 * The route a snapped fix lies on, as the snapper reports it with the fix (GmmLocationBuilder.routeInfo).
 * Nothing in the tree reads its contents: the pipeline only copies it from the snapped fix onto the raw one.
 */
public final class Waypoint {
    public Builder toBuilder() {
        return new Builder();
    }

    /** Makes a copy of a route position. */
    public static final class Builder {
        public Waypoint build() {
            return new Waypoint();
        }
    }
}
