package app.messages;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/**
 * The legacy incident types a problem report carries (IncidentTypeMappings.toLegacyIncidentType;
 * ReportProblemViewModel writes {@link #value} into the report). Numbers assumed: the tree gives
 * none, so UNKNOWN_INCIDENT_TYPE is 0 and the rest follow in the order the mapping names them.
 */
public enum IncidentMessageType implements f0_2 {
    UNKNOWN_INCIDENT_TYPE(0),
    INCIDENT_ROAD_CLOSED(1),
    INCIDENT_CRASH(2),
    INCIDENT_CONSTRUCTION(3),
    INCIDENT_SUSPECTED_CLOSURE(4),
    INCIDENT_MOBILE_CAMERA(5),
    INCIDENT_FIXED_CAMERA(6),
    INCIDENT_SUSPECTED_JAM(7),
    INCIDENT_LANE_CLOSURE(8),
    INCIDENT_STALLED_VEHICLE(9),
    INCIDENT_OBJECT_ON_ROAD(10),
    INCIDENT_POLICE_PRESENCE(11),
    INCIDENT_MOBILE_SPEED_CAMERA(12),
    INCIDENT_SNOW(13),
    INCIDENT_FOG(14),
    INCIDENT_FLOOD(15);

    public final int value;

    IncidentMessageType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /** The type with this number, or null when none has it. */
    public static IncidentMessageType forNumber(int number) {
        for (IncidentMessageType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }
}
