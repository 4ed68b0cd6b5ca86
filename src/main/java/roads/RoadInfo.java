package roads;

/** The road a route segment runs on, as guidance reports it: the road's id. */
public final class RoadInfo {
    public final int id;

    public RoadInfo(int id) {
        this.id = id;
    }
}
