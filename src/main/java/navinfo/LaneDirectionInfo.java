package navinfo;

/** A lane direction as the navigation display builds it: whether it is recommended, then its shape. */
public class LaneDirectionInfo extends LaneDirection {
    public LaneDirectionInfo(Boolean isRecommended, int shape) {
        super(shape, isRecommended);
    }
}
