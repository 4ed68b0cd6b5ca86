package app.lane;

/** Lane shapes: maps a lane direction's shape number to the 1-based lane shape, 0 = unknown. */
public final class LaneShapes {
    private LaneShapes() {}

    /** Range not given by the tree: n >= 0 -> n + 1, else 0 (unknown). */
    public static int fromProto(int shape) {
        return shape >= 0 ? shape + 1 : 0;
    }
}
