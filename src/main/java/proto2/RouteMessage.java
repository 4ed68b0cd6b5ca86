/*
 * A message type holding an int size and a nested PointMessage, whose single default instance is
 * built and registered while the class initializes. Its bo method maps operation codes to results:
 * a flag byte, a q1_2 over the default instance, a new empty message, a RouteBuilder, the default
 * instance itself, or a parser that is created lazily and then reused.
 */
package proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteMessage extends b0_2 implements h1_2 {
    public static final RouteMessage defaultInstance;
    private static volatile m1_2 parser;
    public int size;
    public PointMessage point;

    static {
        RouteMessage routeMessage = new RouteMessage();
        defaultInstance = routeMessage;
        routeMessage.p$1();
        // This runs only after defaultInstance is set, so bo code 6 and the registered object are
        // the same instance.
        aC.put(RouteMessage.class, routeMessage);
    }

    public RouteMessage() {
    }

    // Dispatches on the requested operation code; code 7 yields the lazily created parser.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Subtracting one selects the case: for example, code 4 lands on case 3 and returns a new
        // RouteMessage, and code 5 returns a RouteBuilder, while code 2 and any other unlisted
        // value throw NullPointerException.
        switch (i - 1) {
            case 0: return (byte)1;
            case 2: {
                Object[] objArr = new Object[]{"", ""};
                RouteMessage routeMessage = defaultInstance;
                return new q1_2(routeMessage, "", objArr);
            }
            case 3: return new RouteMessage();
            case 4: return new RouteBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6: break;
            default: throw null;
        }
        m1_2 liteParser = parser;
        // The first read skips the lock once a parser exists; the volatile write publishes it
        // fully, and the recheck under the class lock keeps a second parser from being built.
        if (liteParser == null) {
            synchronized (RouteMessage.class) {
                liteParser = parser;
                if (liteParser == null) {
                    liteParser = new w_2(defaultInstance);
                    parser = liteParser;
                }
            }
        }
        return liteParser;
    }
}
