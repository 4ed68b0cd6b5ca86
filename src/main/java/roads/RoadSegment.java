package roads;

/** The road segment a position is on, as an incident report names it (its id). */
public final class RoadSegment {
    public final String id;

    public RoadSegment(String id) {
        this.id = id;
    }
}
