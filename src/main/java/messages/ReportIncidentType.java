package messages;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Values of an enum field, numbered in the order this build knows them. */
public enum ReportIncidentType implements f0_2 {
    UNKNOWN_INCIDENT_TYPE(0);

    public final int code;

    ReportIncidentType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
