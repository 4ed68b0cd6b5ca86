package queue;

import app.proto13.DistanceInfo;
import app.proto13.MapConfigMessage;
import app.proto13.RouteResponse;

/**
 * A route point queued with the entity drawn for it; position is the point's distance along the
 * route, read from its payload (the default response unless the payload is one).
 */
public final class QueueEntry {
    public final MapConfigMessage point;
    public final Object entity;
    public final double position;

    public QueueEntry(MapConfigMessage point, Object entity) {
        this.point = point;
        this.entity = entity;
        DistanceInfo distance = (point.valueCase == 0x1f
                ? (RouteResponse) point.value
                : RouteResponse.defaultInstance).header;
        if (distance == null) {
            distance = DistanceInfo.defaultInstance;
        }
        this.position = distance.secondValue;
    }
}
