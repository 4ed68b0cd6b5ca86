package app.proto3;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum UserIncidentType implements f0_2 {
    UNKNOWN_USER_INCIDENT_TYPE(0);

    public final int code;

    UserIncidentType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /** The value with this wire number, or null when the number is unknown. */
    public static UserIncidentType forNumber(int number) {
        for (UserIncidentType value : values()) {
            if (value.code == number) {
                return value;
            }
        }
        return null;
    }
}
