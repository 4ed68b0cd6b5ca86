/*
 * A message class whose one shared DEFAULT_INSTANCE is built and then registered in b0_2.aC under
 * its class when the class loads. bo answers by number with a fresh instance, a builder over the
 * default instance, the default instance itself or its parser.
 */
package requestproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * The feedback request app.pelvator.incident.IncidentReporter sends for an incorrect destination, entrance or
 * navigation end point (the arrival-problem report). Presence bits of bitField0_: 1 report, 2 clientProperties.
 */
public final class SubmitFeedbackRequest extends b0_2 implements h1_2 {
    public static final SubmitFeedbackRequest DEFAULT_INSTANCE = new SubmitFeedbackRequest();
    public int bitField0_;
    public feedbackproto.FeedbackReport report;
    public clientproto.ClientProperties clientProperties;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(SubmitFeedbackRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Shifts method down by one, so method 1 gives byte 1, method 5 gives a
        // SubmitFeedbackRequestBuilder over DEFAULT_INSTANCE, and method 2 or anything above 7
        // falls through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SubmitFeedbackRequest();
            case 4:
                return new SubmitFeedbackRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
