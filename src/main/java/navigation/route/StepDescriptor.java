package navigation.route;

import app.proto13.GuidanceMode;

/**
 * The kind of guidance a route is given (turn by turn unless set) and whether its options allow
 * more route data for turn-by-turn steps guidance.
 */
public final class StepDescriptor {
    public GuidanceMode guidanceType = GuidanceMode.TURN_BY_TURN;
    public final Options options = new Options();

    public GuidanceMode getGuidanceType() {
        return guidanceType;
    }

    /** The descriptor's options. */
    public static final class Options {
        public boolean allowed;
    }
}
