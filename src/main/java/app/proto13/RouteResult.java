/*
 * Holds a flags int, a private tag string, a nested RouteOptions, a name and a memoized
 * initialized byte. bo reads or sets that byte, or supplies a field-layout object, new instances,
 * a SharedBuilder, the default instance or a shared parser. The static block creates and registers
 * the default instance.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteResult extends b0_2 implements h1_2 {
    public static final RouteResult defaultInstance;
    private static volatile m1_2 parser;
    public int flags;
    /**
     * Begins at 2 and changes only in the set branch, which writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String tag = "";

    public RouteOptions options;
    public String name = "";

    // Dispatches the message runtime's operations by method index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                RouteResult routeResult = defaultInstance;
                return new q1_2(routeResult, "", new Object[]{"", "", "", ""});
            case 3:
                return new RouteResult();
            case 4:
                return new SharedBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazy, double-checked parser creation: a null seen without the lock is confirmed
                // under the class lock before w_2 is built and stored.
                m1_2 liteParser = parser;
                m1_2 liteParser2 = liteParser;
                if (liteParser == null) {
                    synchronized (RouteResult.class) {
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
            // Request 2 and every number outside 1 to 7 end here. A null argument stores 0 and a
            // non-null one stores 1, which request 1 then returns in place of 2.
            case 1:
            default:
                this.memoizedIsInitialized = (byte) (generatedMessage == null ? 0 : 1);
                return null;
        }
    }

    static {
        RouteResult routeResult = new RouteResult();
        defaultInstance = routeResult;
        routeResult.p$1();
        b0_2.aC.put(RouteResult.class, defaultInstance);
    }
}
