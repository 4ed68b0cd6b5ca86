package navstate;

import java.util.List;

import routedata.PointKind;

/**
 * A point of a fix's route snapshot ({@link RouteStore}): where it sits relative to the route, its
 * scale, its kind and the distances it spans. The route guider moves the points along the route.
 */
public final class RoutePoint {
    public final Object id;
    public final RoadConstants position;
    /** Multiplied by the guider's offset factor to give how far the point moves along the route. */
    public final double scale;
    public final PointKind kind;
    public final float startDistance;
    public final float endDistance;
    public final List attributes;
    public final Object metadata;

    public RoutePoint(Object id, RoadConstants position, double scale, PointKind kind, float startDistance,
            float endDistance, List attributes, Object metadata) {
        this.id = id;
        this.position = position;
        this.scale = scale;
        this.kind = kind;
        this.startDistance = startDistance;
        this.endDistance = endDistance;
        this.attributes = attributes;
        this.metadata = metadata;
    }
}
