/*
 * Holds a feedback report message's fields on the b0_2 base; the static block calls p$1 on the
 * shared default instance and registers it in b0_2.aC under this class, and bo answers the base's
 * numbered requests.
 */
package feedbackproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * A user feedback report (app.pelvator.incident.IncidentReporter: incorrect destination/entrance/navigation). Presence bits of bitField0_: 1 reportId, 2 reportKind (severity - 1), 4 location, 0x10 destination, 0x100 source, 0x200 clientIdentity.
 */
public final class FeedbackReport extends b0_2 implements h1_2 {
    public static final FeedbackReport DEFAULT_INSTANCE = new FeedbackReport();
    public int bitField0_;
    public int reportKind;
    public String reportId = "";
    public int source;
    public bg.o_2 location;
    public bg.o_2 destination;
    public identityproto.ClientIdentity clientIdentity;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(FeedbackReport.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Method 1 gives byte 1, 3 a q1_2 on the default instance, 4 a new report, 5 a builder on
        // the default instance, 6 the default instance, 7 its parser; any other, including 2,
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FeedbackReport();
            case 4:
                return new FeedbackReportBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
