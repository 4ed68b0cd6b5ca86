package app.render;

/**
 * A tile's entry in the map's styles group (Group.createMarker, which GlVectorTile asks when it
 * builds): its id, under which the group holds it until the tile leaves the renderer, and its
 * rank, which the tile's labels carry.
 */
public final class Marker {
    public final int rank;
    private final int id;

    public Marker(int id, int rank) {
        this.id = id;
        this.rank = rank;
    }

    public int getId() {
        return id;
    }
}
