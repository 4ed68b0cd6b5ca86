/*
 * TrafficInfo is a message type holding a RouteState origin, a PathState destination, an enabled
 * boolean and a private ItemMessage, with a default instance built and registered as the class
 * loads. Its bo method serves a cached flag, a q1_2 from a five-element array, new instances, and
 * NavOptionsBuilder builders. It also returns the default instance and a shared w_2 parser.
 */
package app.config7;

import app.map.ItemMessage;
import app.model5.PathState;
import app.model5.RouteState;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficInfo extends b0_2
        implements h1_2 {
    public static final TrafficInfo defaultInstance;
    private static volatile m1_2 PARSER;
    public int bitField0;
    public RouteState origin;
    public PathState destination;
    /**
     * Initialized to true, so the default instance and every new TrafficInfo start enabled, unlike
     * Java's false default for boolean fields.
     */
    public boolean enabled = true;
    private ItemMessage steps;

    static {
        TrafficInfo trafficInfo = new TrafficInfo();
        defaultInstance = trafficInfo;
        trafficInfo.p$1();
        aC.put(TrafficInfo.class, trafficInfo);
    }

    /**
     * Starts at 2, so request i = 1 returns 2 until case 1 has stored 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    // Handles the runtime's requests for this message, selected by i - 1.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
            default:
                memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArray = {"", "", "", "", ""};
                TrafficInfo trafficInfo = defaultInstance;
                return new q1_2(trafficInfo,
                        "",
                        objArray);
            case 3:
                return new TrafficInfo();
            case 4:
                // Its builder is NavOptionsBuilder, a class that only forwards the message to v_2.
                return new NavOptionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // A volatile read comes first, then a locked recheck, so at most one w_2 is ever
                // created for this class.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (TrafficInfo.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
    }
}
