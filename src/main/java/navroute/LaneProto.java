package navroute;

import java.util.List;

/** One lane of a lane-guidance leg: the directions it allows (LaneDirectionProto). */
public final class LaneProto {
    public final List directions;

    public LaneProto(List directions) {
        this.directions = directions;
    }
}
