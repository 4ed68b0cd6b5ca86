package road;

import app.messages4.NumberedEnum;
import roads.RoadType;

/**
 * A stretch of a route slice with a road attribute (a restriction, a narrow or unpaved road), as the route overlay's
 * decorations read it: its type and name, its start and length in meters along the route, and its callout's style,
 * texts, priority and icon.
 */
public final class RoadSegment {
    public final RoadType type;
    public final String name;
    public final int start;
    public final int length;
    public NumberedEnum style;
    public String title;
    public String subtitle;
    public Integer priority;
    public app.values.IntValue icon;

    public RoadSegment(RoadType type, String name, int start, int length) {
        this.type = type;
        this.name = name;
        this.start = start;
        this.length = length;
    }
}
