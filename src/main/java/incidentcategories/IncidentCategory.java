package incidentcategories;

/**
 * The kind of incident a user reports from the report card (app.pelvator.incident.IncidentCardPresenter
 * hands it to IncidentReporterFactory). Its first 17 constants are the user incident types in the order
 * app.incident2.IncidentTypeMapper maps by position (as app.messages.IncidentType); then the other types
 * app.proto13.IncidentType names, so that the three destination-feedback kinds stand at ordinals 23 to 25,
 * where IncidentReporter reads their severity.
 */
public enum IncidentCategory {
    UNKNOWN_INCIDENT_TYPE,
    INCIDENT_ROAD_CLOSED,
    INCIDENT_CRASH,
    INCIDENT_CONSTRUCTION,
    INCIDENT_FIXED_CAMERA,
    INCIDENT_MOBILE_CAMERA,
    INCIDENT_SUSPECTED_JAM,
    INCIDENT_SPEED_LIMIT,
    INCIDENT_SUSPECTED_CLOSURE,
    INCIDENT_LANE_CLOSURE,
    INCIDENT_STALLED_VEHICLE,
    INCIDENT_OBJECT_ON_ROAD,
    INCIDENT_POLICE_PRESENCE,
    INCIDENT_MOBILE_SPEED_CAMERA,
    INCIDENT_SNOW,
    INCIDENT_FOG,
    INCIDENT_FLOOD,
    INCIDENT_OTHER,
    INCIDENT_JAM,
    INCIDENT_SPEED_TRAP,
    INCIDENT_SPEED_CAMERA,
    INCIDENT_RAILROAD_CROSSING,
    INCIDENT_CRASH_PRONE,
    INCIDENT_INCORRECT_DESTINATION,
    INCIDENT_INCORRECT_ENTRANCE,
    INCIDENT_INCORRECT_NAVIGATION
}
