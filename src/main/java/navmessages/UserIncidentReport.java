/*
 * Defines a message type carrying a report id, whose bo method answers numbered requests with the
 * byte 1, a q1_2 value, a new instance, a UserIncidentReportBuilder, the default instance or a
 * shared w_2 parser. The static block builds the default instance and registers it under this
 * class in b0_2.aC.
 */
package navmessages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The UserIncidentReport response message of the request that RequestBuilder pairs it with; built with {@link UserIncidentReportBuilder}.
 */
public final class UserIncidentReport extends b0_2 implements h1_2 {
    public static final UserIncidentReport DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public int bitField0;
    /** The id the server gives the report (present with bit 4), as app.core3.TypedHolder kind 6 reads it. */
    public String reportId = "";

    /**
     * Both case 3 and the static block create instances here, so each starts with reportId at its
     * declared initial value.
     */
    public UserIncidentReport() {
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Requests are numbered from 1, so method 1 is case 0. Method 2 and any unlisted number
        // fall to default, and throw null raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new UserIncidentReport();
            case 4:
                return new UserIncidentReportBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (UserIncidentReport.class) {
                        // The check is repeated under the class lock so a thread that waited
                        // reuses the parser another thread just stored.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        UserIncidentReport defaultInstance = new UserIncidentReport();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(UserIncidentReport.class, defaultInstance);
    }
}
