/*
 * Holds ints including index and memoizedSize, both starting at -1, and a private offset. bo
 * answers numbered requests with a constant initialized flag, a field-layout object, new
 * instances, a SimpleBuilder, the default instance or a lazily made parser. The static block
 * builds the default instance.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStep2 extends b0_2 implements h1_2 {
    public static final RouteStep2 defaultInstance;
    private static volatile m1_2 parser;
    public int flags;
    public int count;
    /**
     * Every new instance, the default one included, begins with index at -1 rather than 0.
     */
    public int index = -1;
    private int offset;
    /**
     * Starts at -1 in each new instance until other code assigns it.
     */
    public int memoizedSize = -1;

    // Dispatches the message runtime's operations by method index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Request numbers 1 to 7 map to cases 0 to 6. Request 1 gives a boxed 1, and request 2 or
        // any unknown number throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                RouteStep2 routeStep2 = defaultInstance;
                return new q1_2(routeStep2, "", new Object[]{"", "", "", "", Validator.ROUTE_STEP, ""});
            case 3:
                return new RouteStep2();
            case 4:
                return new SimpleBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The lock is taken only when the unlocked read sees null. The second read inside
                // it ensures a single w_2 is built and shared.
                m1_2 liteParser = parser;
                m1_2 liteParser2 = liteParser;
                if (liteParser == null) {
                    synchronized (RouteStep2.class) {
                        m1_2 liteParser3 = parser;
                        liteParser2 = liteParser3;
                        if (liteParser3 == null) {
                            m1_2 liteParser4 = new w_2(defaultInstance);
                            liteParser2 = liteParser4;
                            parser = liteParser4;
                        }
                    }
                }
                return liteParser2;
        }
    }

    static {
        RouteStep2 routeStep2 = new RouteStep2();
        defaultInstance = routeStep2;
        routeStep2.p$1();
        b0_2.aC.put(RouteStep2.class, defaultInstance);
    }
}
