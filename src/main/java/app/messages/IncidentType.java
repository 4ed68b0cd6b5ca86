package app.messages;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/**
 * The legacy incident types a problem report carries (IncidentTypeMappings.toLegacyIncidentType;
 * ReportProblemViewModel writes {@link #value} into the report). The order is the tree's:
 * app/incident2/IncidentTypeMapper maps these types by position; IncidentTypeMappings and
 * ReportProblemViewModel name it in full beside app.proto13.IncidentType. Numbers assumed equal
 * to the position.
 */
public enum IncidentType implements f0_2 {
    UNKNOWN_INCIDENT_TYPE(0),
    INCIDENT_ROAD_CLOSED(1),
    INCIDENT_CRASH(2),
    INCIDENT_CONSTRUCTION(3),
    INCIDENT_FIXED_CAMERA(4),
    INCIDENT_MOBILE_CAMERA(5),
    INCIDENT_SUSPECTED_JAM(6),
    INCIDENT_SPEED_LIMIT(7),
    INCIDENT_SUSPECTED_CLOSURE(8),
    INCIDENT_LANE_CLOSURE(9),
    INCIDENT_STALLED_VEHICLE(10),
    INCIDENT_OBJECT_ON_ROAD(11),
    INCIDENT_POLICE_PRESENCE(12),
    INCIDENT_MOBILE_SPEED_CAMERA(13),
    INCIDENT_SNOW(14),
    INCIDENT_FOG(15),
    INCIDENT_FLOOD(16);

    public final int value;

    IncidentType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /** The type with this number, or null when none has it. */
    public static IncidentType forNumber(int number) {
        for (IncidentType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }
}
