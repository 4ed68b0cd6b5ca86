/*
 * Declares a message with a link count, two strings (unit and timeUnit), and an s0 field
 * routeLinks. The constructor fills the strings and points routeLinks at the shared static p1_2.e,
 * so the DEFAULT_INSTANCE built at class load has the same starting values. The bo method serves
 * the usual codes, listing RouteDetails.class in the code-3 array and returning a
 * RouteOptionsBuilder for code 5.
 */
package app.proto10;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSummary extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final RouteSummary DEFAULT_INSTANCE = new RouteSummary();
    public int linkCount;
    private byte memoizedIsInitialized = 2;
    public String unit;
    public String timeUnit;
    public s0 routeLinks;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(RouteSummary.class, DEFAULT_INSTANCE);
    }

    public RouteSummary() {
        this.unit = "";
        this.timeUnit = "";
        this.routeLinks = p1_2.e;
    }

    @Override
    public final Object bo(int operation, b0_2 arg) {
        switch (operation - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Five entries with RouteDetails.class last; a new array and a new q1_2 are made
                // on each code-3 call.
                java.lang.Object[] objects = new java.lang.Object[]{"", "", "", "", RouteDetails.class};
                return new q1_2(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new RouteSummary();
            case 4:
                return new RouteOptionsBuilder(RouteSummary.DEFAULT_INSTANCE);
            case 5:
                return RouteSummary.DEFAULT_INSTANCE;
            case 6:
                // Only one volatile read is needed once PARSER is set. The lock and second read
                // stop two threads from each creating a w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteSummary.class) {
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
                return null;
        }
    }
}
