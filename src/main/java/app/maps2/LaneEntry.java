package app.maps2;

/** One direction of a lane and whether the route takes it. */
public final class LaneEntry {
    public final TurnDirection direction;
    public final boolean recommended;

    public LaneEntry(TurnDirection direction, boolean recommended) {
        this.direction = direction;
        this.recommended = recommended;
    }
}
