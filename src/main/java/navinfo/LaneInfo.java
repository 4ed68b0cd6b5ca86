package navinfo;

import java.util.List;

/** One lane of a step: the directions it leads in (navinfo.LaneDirection), left to right. */
public class LaneInfo {
    public final List directions;

    public LaneInfo(List directions) {
        this.directions = directions;
    }
}
