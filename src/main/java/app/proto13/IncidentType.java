package app.proto13;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Types of traffic incidents on a route. */
public enum IncidentType implements f0_2 {
    // Numbers assumed: the order of config7.ReportType, which IncidentTypeMappings maps these to, then the types it lacks.
    INCIDENT_CRASH(0),
    INCIDENT_CONSTRUCTION(1),
    INCIDENT_OTHER(2),
    INCIDENT_ROAD_CLOSED(3),
    INCIDENT_JAM(4),
    INCIDENT_SPEED_TRAP(5),
    INCIDENT_SPEED_CAMERA(6),
    INCIDENT_SUSPECTED_JAM(7),
    INCIDENT_SUSPECTED_CLOSURE(8),
    INCIDENT_LANE_CLOSURE(9),
    INCIDENT_STALLED_VEHICLE(10),
    INCIDENT_OBJECT_ON_ROAD(11),
    INCIDENT_SNOW(12),
    INCIDENT_FOG(13),
    INCIDENT_FLOOD(14),
    INCIDENT_POLICE_PRESENCE(15),
    INCIDENT_MOBILE_SPEED_CAMERA(16),
    INCIDENT_RAILROAD_CROSSING(17),
    INCIDENT_CRASH_PRONE(18);

    public final int code;

    IncidentType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The wire number of this value. */
    public final int getNumber() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static IncidentType forNumber(int number) {
        for (IncidentType value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }

    /** {@link #forNumber} under the name its callers give it. */
    public static IncidentType fromValue(int number) {
        return forNumber(number);
    }
}
