package navroute;

/** One direction a lane allows: its recommendation number and its shape number. */
public final class LaneDirectionProto {
    public final int recommendation;
    public final int shape;

    public LaneDirectionProto(int recommendation, int shape) {
        this.recommendation = recommendation;
        this.shape = shape;
    }
}
