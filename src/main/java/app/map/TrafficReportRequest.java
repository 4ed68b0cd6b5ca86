/*
 * Traffic report request message. Its static block creates the one default instance, runs p$1 on
 * it and registers it in the shared b0_2.aC map under this class; bo answers the base's numbered
 * requests with that instance, new messages, a builder or a parser.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message type of this package; its one writer is dn.TrafficManager's traffic report request. */
public final class TrafficReportRequest extends b0_2 implements h1_2 {
    public static final TrafficReportRequest DEFAULT_INSTANCE;

    // Fields written by dn.TrafficManager.requestReport (the traffic report request); flags marks which are set.
    public int flags;
    public navigation.messages2.ClientParams clientParams;
    /**
     * Starts as the static p1_2.e object, so every new message shares that same reference until a
     * writer replaces it.
     */
    public com.google.android.libraries.navigation.internal.proto.s0 incidentTypes = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public long cellId;
    /**
     * Null until a writer sets it, as is clientParams.
     */
    public LayerList layers;

    static {
        TrafficReportRequest defaultInstance = new TrafficReportRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(TrafficReportRequest.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // method - 1 picks the answer: 1 gives byte 1, 3 a q1_2 with a null object list, 4 a new
        // message, 5 a top-level TrafficReportRequestBuilder (not the nested Builder), 6 the
        // default instance and 7 a parser. Request 2 and any other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TrafficReportRequest();
            case 4:
                return new TrafficReportRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link TrafficReportRequest}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
