/*
 * Declares a message with a version, a nested RouteSummary, and an s0 field extras that the
 * constructor points at the shared static p1_2.e. Its bo method follows the common code scheme.
 * The q1_2 for code 3 gets an array containing RouteSummary.class, code 5 gives a
 * RouteSummaryBuilder over the default instance, and code 7 caches one w_2 in PARSER.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
    public int version;
    public RouteSummary details;
    private byte memoizedIsInitialized = 2;
    public s0 extras;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(RouteRequest.class, DEFAULT_INSTANCE);
    }

    public RouteRequest() {
        // Every new instance, DEFAULT_INSTANCE included, starts with this same object in extras.
        this.extras = p1_2.e;
    }

    @Override
    public final Object bo(int operation, b0_2 arg) {
        switch (operation - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[]{"", "", "", RouteSummary.class};
                return new q1_2(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new RouteRequest();
            case 4:
                return new RouteSummaryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteRequest.class) {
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
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                // bo(2, null) stores 0 and bo(2, arg) with a non-null arg stores 1; code 1 then
                // returns that byte instead of the starting 2.
                return null;
        }
    }
}
