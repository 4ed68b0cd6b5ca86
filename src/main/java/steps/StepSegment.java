package steps;

import app.core3.Endpoint;

/**
 * One segment of a step's guidance event: its offset (Integer.MAX_VALUE marks the segment that ends
 * at a waypoint) and the endpoint giving that waypoint (an Optional of a WaypointInfo) or null.
 * Nothing in the tree makes one.
 */
public final class StepSegment {
    public final int offset;
    public final Endpoint endpoint;

    public StepSegment(int offset, Endpoint endpoint) {
        this.offset = offset;
        this.endpoint = endpoint;
    }
}
