package app.incidents;

import app.alerts.IncidentAlert;
import app.core3.Filter;

/**
 * Alert and incident filters by kind. ACTIVE_INCIDENT_CHECK accepts the incident alerts whose
 * incident is still active (the ones the alert manager prunes on reset).
 */
public final class IncidentPredicate2 implements Filter {
    public static final IncidentPredicate2 ACTIVE_INCIDENT_CHECK = new IncidentPredicate2(0);
    // The road-type filters of the route overlay's decorations (RouteOverlayRenderer.refresh): the vehicle restrictions,
    // none, the restrictions again (the toggled ones), the truck restrictions with the trucks-prohibited roads, and the
    // route's flagged road types, which accept every type the truck check accepts (RouteOverlayRenderer passes no third filter with them).
    public static final IncidentPredicate2 RESTRICTION_CHECK = new IncidentPredicate2(1);
    public static final IncidentPredicate2 ALWAYS_FALSE_A = new IncidentPredicate2(2);
    public static final IncidentPredicate2 RESTRICTED_VEHICLE_CHECK = new IncidentPredicate2(3);
    public static final IncidentPredicate2 TRUCK_RESTRICTION_CHECK = new IncidentPredicate2(4);
    public static final IncidentPredicate2 ROUTE_FLAG_CHECK = new IncidentPredicate2(5);

    public final int kind;

    public IncidentPredicate2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean matches(Object value) {
        switch (kind) {
            case 0:
                return value instanceof IncidentAlert && ((IncidentAlert) value).incident.active;
            case 1:
            case 3:
                return value == roads.RoadType.HEIGHT_RESTRICTION || value == roads.RoadType.WIDTH_RESTRICTION
                        || value == roads.RoadType.WEIGHT_RESTRICTION || value == roads.RoadType.LENGTH_RESTRICTION
                        || value == roads.RoadType.HAZMAT_RESTRICTION;
            case 2:
                return false;
            case 4:
            case 5:
                return new IncidentPredicate2(1).matches(value) || value == roads.RoadType.TRUCKS_PROHIBITED_RESTRICTION;
            default:
                throw new IllegalStateException("IncidentPredicate2 kind " + kind);
        }
    }
}
