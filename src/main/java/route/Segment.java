package route;

import java.util.Collections;
import java.util.List;

import roads.RoadInfo;

/**
 * One segment of a route (a step's stretch of road): its position in the route's segment array,
 * where it starts (meters from the route's start), the road it runs on (null when unknown) and
 * the annotations (trafficdata.StepAnnotation, each at an offset in meters from the segment's
 * start) guidance turns into alerts as the user passes them.
 */
public final class Segment {
    public final int index;
    public final int startDistanceMeters;
    public final RoadInfo roadInfo;
    public final List annotations;

    public Segment(int index, int startDistanceMeters, RoadInfo roadInfo, List annotations) {
        this.index = index;
        this.startDistanceMeters = startDistanceMeters;
        this.roadInfo = roadInfo;
        this.annotations = annotations != null ? Collections.unmodifiableList(annotations) : Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Segment{" + index + ", " + startDistanceMeters + " m}";
    }
}
