package app.config7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum ReportType implements f0_2 {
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
    INCIDENT_MOBILE_SPEED_CAMERA(16);

    public final int code;

    ReportType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The type with this code, or null when none has it. */
    public static ReportType forNumber(int number) {
        for (ReportType type : values()) {
            if (type.code == number) {
                return type;
            }
        }
        return null;
    }
}
