package app.maps2;

import java.util.List;

/** One lane of a step: its directions ({@link LaneEntry}), left to right. */
public final class LaneGroup {
    public final List<LaneEntry> entries;

    public LaneGroup(List<LaneEntry> entries) {
        this.entries = entries;
    }
}
