/*
 * Carries an int of flags and two nested messages, a RouteSettings and a SessionConfig. It also
 * keeps a memoized initialization byte, which bo's default branch sets and case 0 reports. A
 * request for the builder returns a RequestParamsBuilder seeded with the default instance. The
 * parser is created lazily under the class lock.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions2 extends b0_2
        implements h1_2 {
    public int flags;
    public RouteSettings routeSettings;
    public SessionConfig routeHints;

    /**
     * Holds 2 until bo's default branch records 0 or 1, so case 0 can return 0, 1 or 2.
     */
    private byte memoizedIsInitialized = 2;

    public RouteOptions2() {
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        // Valid indices are 1 and 3 to 7. Index 2, or any index outside that range, falls into the
        // default branch instead of throwing.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Three descriptor entries line up with the three declared fields.
                Object[] objects = {"", "", ""};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new RouteOptions2();
            case 4:
                return new RequestParamsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (RouteOptions2.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Example: bo(2, null) stores 0 and a later bo(1, null) returns 0. After bo(2,
                // someMessage), case 0 returns 1.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    public static RouteOptions2 defaultInstance;

    static {
        RouteOptions2 defaultInstance = new RouteOptions2();
        RouteOptions2.defaultInstance = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteOptions2.class, defaultInstance);
    }

    private static volatile m1_2 parser;
}
