/*
 * Class whose bo method answers numbered requests, chosen by i - 1. It returns the memoized init
 * byte, a q1_2 descriptor, a new instance, a TrafficMessageBuilder, the shared default instance,
 * or a parser built once. The field initializer creates DEFAULT_INSTANCE before the static block
 * runs; that block then calls p$1 on it and puts it into b0_2.aC under RouteRequest.class.
 */
package app.proto7;

import app.navigation.proto2.DisplayMode;
import app.navigation.proto2.EmptyMessage2;
import app.navigation.proto2.RevisionInfo;
import app.navigation.proto2.RouteOptions;
import app.navigation.proto2.RouteOptions3;
import app.navigation.proto2.RouteSegment;
import app.navigation.proto2.RouteSummary;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import protos.LatLngProto;
import protos.PointPairProto;

public final class RouteRequest extends b0_2 implements h1_2 {
    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
    private static volatile m1_2 parserCache;
    public PointPairProto constraints;
    public EmptyMessage2 legs;
    public RouteOptions vehicle;
    private RevisionInfo preferences;
    private RouteOptions3 geometry;
    public RouteSummary sensors;
    public int routeId;
    public DisplayMode waypoints;
    private RouteSegment timing;
    /**
     * Starts at 2 and becomes 0 or 1 only through the default branch of bo.
     */
    private byte memoizedInit = 2;
    private int flags;
    private LatLngProto guidance;
    private MapStyleResponse metadata;

    public RouteRequest() {
        int[] values = c0_2.d;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 instance) {
        // Because the switch uses i - 1, bo(1, x) returns memoizedInit and bo(7, x) returns the
        // parser; an i - 1 of 1, or any value outside 0 to 6, falls to the default branch.
        switch (i - 1) {
            case 0:
                return memoizedInit;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new RouteRequest();
            case 4:
                return new TrafficMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it. When two threads race on a null cache, only one w_2 is created
                // and both threads get it.
                m1_2 parser = parserCache;
                if (parser == null) {
                    synchronized (RouteRequest.class) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                // Example: bo(2, null) sets memoizedInit to 0, while bo(2, x) with a non-null x
                // sets it to 1.
                memoizedInit = instance == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
