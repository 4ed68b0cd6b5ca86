package app.proto3;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Types of incidents that users report. */
public enum IncidentType implements f0_2 {
    // Numbers assumed: 0 is unknown, then the types in the order the callers name them.
    UNKNOWN_USER_INCIDENT_TYPE(0),
    INCIDENT_POLICE_PRESENCE(1),
    INCIDENT_MOBILE_SPEED_CAMERA(2);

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
