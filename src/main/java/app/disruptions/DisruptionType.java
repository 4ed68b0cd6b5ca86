package app.disruptions;

/**
 * The type of a traffic disruption on the map. Order from app.incident2.IncidentTypeMapper, which
 * maps by ordinal: 0 unknown, 1-11 road closed ... mobile speed camera, 13-15 snow, fog, flood. The
 * tree names no constant at ordinal 12; UNNAMED_12 only holds that place so that the later ordinals
 * match the mapper (it maps to unknown, as the mapper's table does).
 */
public enum DisruptionType {
    UNKNOWN_DISRUPTION_TYPE,
    ROAD_CLOSED,
    CRASH,
    CONSTRUCTION,
    FIXED_CAMERA,
    SUSPECTED_JAM,
    SUSPECTED_CLOSURE,
    LANE_CLOSURE,
    STALLED_VEHICLE,
    OBJECT_ON_ROAD,
    POLICE_PRESENCE,
    MOBILE_SPEED_CAMERA,
    UNNAMED_12,
    SNOW,
    FOG,
    FLOOD;

    /** The wire number: assumed equal to the position (the tree gives no numbers). */
    public int getNumber() {
        return ordinal();
    }

    /** The constant with this number, or null when none has it. */
    public static DisruptionType forNumber(int number) {
        DisruptionType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
