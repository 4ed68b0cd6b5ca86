/*
 * Message type for an alert's traffic: an int severity and a repeated list of spans. The default
 * instance is created and registered in b0_2.aC when the class loads. bo returns a
 * TrafficInfoBuilder for builder requests.
 */
package trafficproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/** Traffic of an alert: severity and its spans. */
public final class TrafficInfo extends b0_2 implements h1_2 {
    public static final TrafficInfo DEFAULT_INSTANCE;
    public int severity;
    /**
     * Starts as p1_2.e, so a new message reads as having no spans until parsing or building sets
     * the list.
     */
    public s0 spans = p1_2.e;

    static {
        TrafficInfo instance = new TrafficInfo();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(TrafficInfo.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Code 1 gives byte 1, 3 a q1_2, 4 a new message, 5 a TrafficInfoBuilder, 6 the default
        // instance, 7 the parser from parserFor; 2 and others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TrafficInfo();
            case 4:
                return new TrafficInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
