package gmm;

/**
 * The RPC of a request to the maps API server, with its request id (the id the NETWORK settings'
 * allowed list and the request-id gauge name). The ids are not given by the tree: UNKNOWN_REQUEST_ID
 * is 0 (an enum's unknown value) and the others follow in declaration order.
 */
public enum CurveSegment {
    UNKNOWN_REQUEST_ID(0),
    API_QUOTA_EVENT_REQUEST(1),
    CLIENT_PARAMETERS_REQUEST(2),
    CREATE_ARRIVAL_PROBLEM_REPORT_REQUEST(3),
    GET_PELVATOR_CONFIG_REQUEST(4),
    LIST_ROAD_CLOSURE_CANDIDATES_REQUEST(5),
    LOCATION_SHIFT_FIX_REQUEST(6),
    REPORT_NAVIGATION_SESSION_EVENTS_REQUEST(7),
    RESOURCE_REQUEST(8),
    SYNTHESIZE_TEXT_REQUEST(9),
    TACTILE_DIRECTIONS_REQUEST(10),
    TRAFFIC_INCIDENT_REQUEST(11),
    USER_INCIDENT_REPORT_REQUEST(12);

    public final int requestId;

    CurveSegment(int requestId) {
        this.requestId = requestId;
    }
}
