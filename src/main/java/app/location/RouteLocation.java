/*
 * A message type holding a latitude and longitude pair; bo hands the base class a new
 * RouteLocation, a GenericBuilder, the default instance or a lazily made parser.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteLocation extends b0_2 implements h1_2 {
    public static final RouteLocation DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /** A camera target (RouteSummary.route). */
    public double latitude;
    /**
     * Paired with latitude above; both start at 0.0 in a new instance.
     */
    public double longitude;

    // Message hook: the operation is picked by method - 1 (info, new instance, builder, default instance, parser).
    @Override
    public final Object bo(int method, b0_2 arg) {
        // One less than the requested operation: method 6 gives 5 and returns the shared
        // DEFAULT_INSTANCE.
        int method2 = method - 1;
        if (method2 != 0) {
            if (method2 == 2) {
                return new q1_2(DEFAULT_INSTANCE, "", null);
            }
            if (method2 == 3) {
                return new RouteLocation();
            }
            if (method2 == 4) {
                return new GenericBuilder(DEFAULT_INSTANCE);
            }
            if (method2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (method2 == 6) {
                m1_2 arg2 = PARSER;
                if (arg2 == null) {
                    // Locked on the class and checked again, so two threads asking for the parser
                    // at once still share one w_2.
                    synchronized (RouteLocation.class) {
                        arg2 = PARSER;
                        if (arg2 == null) {
                            arg2 = new w_2(DEFAULT_INSTANCE);
                            PARSER = arg2;
                        }
                    }
                }
                return arg2;
            }
            throw null;
        }
        return (byte) 1;
    }

    static {
        // The default instance is built and published in DEFAULT_INSTANCE before it is registered,
        // so the registration never sees null.
        RouteLocation defaultInstance = new RouteLocation();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteLocation.class, DEFAULT_INSTANCE);
    }

    public RouteLocation() {
    }
}
