package navinfo;

/** One direction a lane leads in: its shape (a turn-shape number) and whether the route takes it. */
public class LaneDirection {
    public final int shape;
    public final boolean isRecommended;

    public LaneDirection(int shape, boolean isRecommended) {
        this.shape = shape;
        this.isRecommended = isRecommended;
    }
}
