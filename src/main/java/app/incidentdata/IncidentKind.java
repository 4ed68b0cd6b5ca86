package app.incidentdata;

/**
 * The incident kind of the incident data. Order from app.incident2.IncidentTypeMapper, which maps
 * by ordinal: 0 unknown, 1-13 road closed ... mobile speed camera, 19-21 snow, fog, flood. The tree
 * names no constant at ordinals 14-18; UNNAMED_14..UNNAMED_18 only hold those places so that the
 * later ordinals match the mapper (they map to unknown both ways, as the mapper's tables do).
 */
public enum IncidentKind {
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
    UNNAMED_14,
    UNNAMED_15,
    UNNAMED_16,
    UNNAMED_17,
    UNNAMED_18,
    INCIDENT_SNOW,
    INCIDENT_FOG,
    INCIDENT_FLOOD;

    /** The wire number: assumed equal to the position (the tree gives no numbers). */
    public int getNumber() {
        return ordinal();
    }

    /** The constant with this number, or null when none has it. */
    public static IncidentKind forNumber(int number) {
        IncidentKind[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
