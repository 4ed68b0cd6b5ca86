package roads;

/**
 * The name text of one road of a maneuver's road list ({@code c}: the road's name as shown, e.g.
 * "Old Mill Road"), which the road-name formatter splits into known prefixes, core name and
 * suffixes.
 */
public final class RoadText {
    public final String c;

    public RoadText(String name) {
        this.c = name;
    }

    @Override
    public String toString() {
        return c;
    }
}
