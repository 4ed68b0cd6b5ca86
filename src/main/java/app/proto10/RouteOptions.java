/*
 * Declares a message with a bit field, a TrafficSegment, a distance, a RouteRequest and a label.
 * Class loading builds DEFAULT_INSTANCE and passes it with its class to aC.put. The bo method then
 * answers int codes, handing out a ConfigBuilder over the default instance for code 5 and the
 * once-created w_2 for code 7.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final RouteOptions DEFAULT_INSTANCE = new RouteOptions();
    private int bitField;
    private TrafficSegment segment;
    private int distance;
    private RouteRequest options;
    private byte memoizedIsInitialized = 2;
    /**
     * Set by the field initializer, which runs before the constructor body, so label is not null
     * on any freshly built instance.
     */
    private String label = "";

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(RouteOptions.class, DEFAULT_INSTANCE);
    }

    public RouteOptions() {
        // Touches the shared empty array constant.
        Object[] emptyArray = p1_2.d;
    }

    @Override
    public final Object bo(int operation, b0_2 arg) {
        switch (operation - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Five entries, passed with DEFAULT_INSTANCE to a new q1_2 on every code-3 call.
                java.lang.Object[] objects = new java.lang.Object[]{"", "", "", "", ""};
                RouteOptions defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance,
                        "", objects);
            case 3:
                return new RouteOptions();
            case 4:
                return new ConfigBuilder(RouteOptions.DEFAULT_INSTANCE);
            case 5:
                return RouteOptions.DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 1:
            default:
                // Any code of 0 or less, code 2, or a code above 7 reaches here; a null arg
                // records 0 and anything else records 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
