/*
 * Defines a route request message that extends b0_2 and implements h1_2, with public fields for
 * nested SessionSettings, RouteConfig, RouteNotice and IntListHolder messages, numeric limits, two
 * s0 fields and a j0_2 list. bo serves the default instance registered at class load, new
 * instances, an ItemListBuilder and a w_2 parser created once under the class lock. resetTimeout
 * is the one mutator, pairing a presence bit in flags with a value.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavRouteRequest extends b0_2 implements h1_2 {
    public static final NavRouteRequest defaultInstance = new NavRouteRequest();
    /** The default instance, under the other name its users give it. */
    public static final NavRouteRequest DEFAULT_INSTANCE = defaultInstance;
    private static volatile m1_2 parser;
    private byte memoizedIsInitialized = 2;
    public int flags;
    public SessionSettings origin;
    public RouteConfig routeConfig;
    public boolean enabled;
    public int count;
    public int radius;
    public int height;
    public RouteNotice options;
    public int maxStops;
    public int durationSeconds;
    public int offset;
    public int timeoutMillis;
    public int distanceMeters;
    public IntListHolder waypoint;
    public int width;
    public j0_2 emptyList;
    public s0 emptyBytes;
    public int priority;
    public int maxCount;
    public int minCount;
    public int retryCount;
    public s0 defaultBytes;

    static {
        defaultInstance.p$1();
        aC.put(NavRouteRequest.class, defaultInstance);
    }

    public NavRouteRequest() {
        // The cast assignment stores p1_2.e in emptyBytes and keeps the same object for
        // defaultBytes below, so both s0 fields start out referring to one shared instance.
        p1_2 objectArrayList = (p1_2) (emptyBytes = p1_2.e);
        emptyList = c0_2.e;
        // minCount and maxCount start at 1, while every other int field starts at 0.
        minCount = 1;
        maxCount = 1;
        defaultBytes = objectArrayList;
    }

    // Dispatches on the generated-message operation code.
    @Override
    public final Object bo(int methodId, b0_2 arg) {
        switch (methodId - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Twenty-seven entries passed positionally to q1_2; the class and enum entries sit
                // at indexes 4, 11, 13, 18 and 25, so inserting or removing an entry shifts every
                // index after it.
                Object[] info = {"", "", "", "", StrokeStyle.class, "", "", "", "", "", "", EnumKind.KIND_0, "", EnumKind.KIND_11, "", "", "", "", EnumKind.KIND_12, "", "", "", "", "", "", Preferences.class, ""};
                NavRouteRequest defaultInstance2 = NavRouteRequest.defaultInstance;
                return new q1_2(defaultInstance2, "", info);
            case 3:
                return new NavRouteRequest();
            case 4:
                return new ItemListBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (NavRouteRequest.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                // Writes 0 for a null argument and 1 otherwise, overwriting the initial 2.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Sets bit 0x40 in flags and pins timeoutMillis to Integer.MAX_VALUE (2147483647); from flags
     * 0 the result is 0x40, and a repeat call leaves both fields unchanged.
     */
    public final void resetTimeout() {
        flags |= 0x40;
        timeoutMillis = Integer.MAX_VALUE;
    }
}
