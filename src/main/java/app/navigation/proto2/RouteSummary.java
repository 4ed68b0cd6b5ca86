/*
 * Holds four private RoutePoint fields, origin, destination, viaA and viaB, plus a bit field, and
 * answers bo requests by number: 1 gives byte 1, 3 a q1_2, 4 a new RouteSummary, 5 a
 * ListMessageWrapper, 6 the default instance and 7 the shared parser. Class initialization builds
 * and registers the default instance before bo can be called.
 */
package app.navigation.proto2;

import protos.ListMessageWrapper;
import app.proto11.RoutePoint;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSummary extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final RouteSummary DEFAULT_INSTANCE;
    private RoutePoint origin;
    private RoutePoint destination;
    private RoutePoint viaA;
    private RoutePoint viaB;
    /**
     * No constructor is declared, so bitField starts at 0 and the four RoutePoint fields start at
     * null.
     */
    private int bitField;

    static {
        DEFAULT_INSTANCE = new RouteSummary();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteSummary.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int method, b0_2 builder) {
        int idx = method - 1;
        if (idx == 0) return (byte) 1;
        if (idx != 2) {
            if (idx != 3) {
                if (idx != 4) {
                    if (idx == 5) return DEFAULT_INSTANCE;
                    if (idx != 6) throw null;
                    m1_2 parser = cachedParser;
                    if (parser == null) {
                        synchronized (RouteSummary.class) {
                            parser = cachedParser;
                            if (parser == null) {
                                parser = new w_2(DEFAULT_INSTANCE);
                                // Writing through the class name sets the same static field that
                                // the other branches read.
                                RouteSummary.cachedParser = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new ListMessageWrapper(DEFAULT_INSTANCE);
            }
            return new RouteSummary();
        }
        // The array holds five strings and no verifier objects.
        return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }
}
