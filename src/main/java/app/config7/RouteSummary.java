/*
 * RouteSummary is a message type built on y_2 rather than b0_2. It holds startIndex and endIndex
 * ints, five nested message fields and an items value, with a default instance built and
 * registered as the class loads. Its bo method handles a cached flag and a q1_2 whose array names
 * RouteSegment. It also returns new instances, SpeedLimitBuilder builders, the default instance,
 * and a parser created once.
 */
package app.config7;

import app.map.SpeedLimitBuilder;
import app.map.WrapperMessage;
import app.messages.DistanceMessage;
import app.messages.RequestMessage;
import app.messages4.TrafficMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/**
 * Unlike the other messages here, it does not declare h1_2, and its bo still takes a b0_2
 * argument.
 */
public final class RouteSummary extends y_2 {
    public static final RouteSummary defaultInstance;
    private static volatile m1_2 PARSER;
    private int startIndex;
    private int endIndex;
    private RequestMessage duration;
    private TrafficMessage landmarks;
    private DurationMessage signals;
    private DistanceMessage traffic;
    private WrapperMessage wrapper;

    public s0 items = p1_2.e;

    static {
        RouteSummary routeSummary = new RouteSummary();
        defaultInstance = routeSummary;
        routeSummary.p$1();
        aC.put(RouteSummary.class, routeSummary);
    }

    public RouteSummary() {
        u2_2 emptyValue = v2_2.b;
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
                // RouteSegment.class is the fourth of nine entries; the others are strings.
                Object[] objArray = {"", "", "", RouteSegment.class, "", "", "", "", ""};
                RouteSummary routeSummary = defaultInstance;
                return new q1_2(routeSummary,
                        "",
                        objArray);
            case 3:
                return new RouteSummary();
            case 4:
                // The builder type for this request comes from app.map, not from this package.
                return new SpeedLimitBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Only the first caller to find PARSER still null under the lock creates the w_2.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (RouteSummary.class) {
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
