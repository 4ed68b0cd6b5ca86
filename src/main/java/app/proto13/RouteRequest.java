/*
 * Holds a nested RouteOptions, a flags int, a count, a name and a memoized initialized byte. bo
 * returns that byte, sets it, or supplies a field-layout object, new instances, a CommonBuilder,
 * the default instance or a lazily made parser. The static block builds the default instance.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import common.CommonBuilder;

public final class RouteRequest extends b0_2 implements h1_2 {
    public static final RouteRequest defaultInstance;

    public RouteOptions options;
    private static volatile m1_2 parser;
    public int flags;
    /**
     * Begins at 2. Case 0 returns it boxed, and the set branch replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public int count;
    public String name = "";

    // Dispatches the message runtime's operations by method index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", "", Validator.ROUTE_REQUEST, ""});
            case 3:
                return new RouteRequest();
            case 4:
                return new CommonBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read without the lock first. Only a null leads to locking,
                // a re-read and a single w_2 construction, so every caller gets the same parser.
                m1_2 liteParser = parser;
                m1_2 liteParser2 = liteParser;
                if (liteParser == null) {
                    synchronized (RouteRequest.class) {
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
            // Both request 2 and out-of-range numbers reach here rather than throwing. A null
            // argument records 0 and any message records 1, and the branch returns null.
            case 1:
            default:
                this.memoizedIsInitialized = (byte) (generatedMessage == null ? 0 : 1);
                return null;
        }
    }

    static {
        RouteRequest routeRequest = new RouteRequest();
        defaultInstance = routeRequest;
        routeRequest.p$1();
        b0_2.aC.put(RouteRequest.class, defaultInstance);
    }
}
