package app.proto3;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/**
 * Types of incidents that users report. Order from app.incidents.IncidentHelper.getIncidentType,
 * which maps by ordinal (1 crash ... 8 object on road, 10 suspected closure, 11 police presence, 12
 * mobile speed camera; 0 and 9 to no kind); each constant is named as the kind it maps to. The tree
 * names no constant at ordinal 9: UNNAMED_9 only holds that place. The wire number is assumed equal
 * to the position (the tree gives no numbers).
 */
public enum IncidentType implements f0_2 {
    UNKNOWN_USER_INCIDENT_TYPE(0),
    INCIDENT_CRASH(1),
    INCIDENT_FIXED_CAMERA(2),
    INCIDENT_MOBILE_CAMERA(3),
    INCIDENT_SUSPECTED_JAM(4),
    INCIDENT_CONSTRUCTION(5),
    INCIDENT_LANE_CLOSURE(6),
    INCIDENT_STALLED_VEHICLE(7),
    INCIDENT_OBJECT_ON_ROAD(8),
    UNNAMED_9(9),
    INCIDENT_SUSPECTED_CLOSURE(10),
    INCIDENT_POLICE_PRESENCE(11),
    INCIDENT_MOBILE_SPEED_CAMERA(12);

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
    public static IncidentType fromCode(int number) {
        return forNumber(number);
    }
}
