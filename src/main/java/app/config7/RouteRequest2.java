/*
 * RouteRequest2 is a message type carrying a RouteStep route, a NameListMessage traffic value and
 * a bitField0 int, with a default instance created and registered as the class loads. Its bo
 * method serves a cached flag, a q1_2 built from a three-element array, new instances, and
 * ListBuilderV3 builders. It also returns the default instance and a shared parser created once.
 */
package app.config7;

import app.proto10.RouteStep;
import app.proto7.NameListMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest2 extends b0_2
        implements h1_2 {
    public static final RouteRequest2 defaultInstance;
    private static volatile m1_2 PARSER;
    public int bitField0;

    /**
     * RouteResponse holds this type in its request field. Both this field and traffic start null
     * on every new instance.
     */
    public RouteStep route;

    public NameListMessage traffic;

    private byte memoizedIsInitialized = 2;

    static {
        RouteRequest2 routeRequest2 = new RouteRequest2();
        defaultInstance = routeRequest2;
        routeRequest2.p$1();
        aC.put(RouteRequest2.class, routeRequest2);
    }

    // Handles the runtime's requests for this message, selected by i - 1.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
            default:
                // Case 1 and any unmatched request share this branch. The flag becomes 1 for any
                // non-null argument and 0 for null, and the call returns null.
                memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArray = {"", "", ""};
                RouteRequest2 routeRequest2 = defaultInstance;
                return new q1_2(routeRequest2,
                        "", objArray);
            case 3:
                return new RouteRequest2();
            case 4:
                return new ListBuilderV3(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Checked once without the lock and again inside it, so at most one w_2 is created
                // for RouteRequest2.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (RouteRequest2.class) {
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
