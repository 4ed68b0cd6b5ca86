/*
 * Route declares fields of type Leg, RouteRequest, Location2 and Segment, all from route.proto.
 * Like the other message types here, it answers through bo. Depending on the selector, bo returns
 * the state byte, a q1_2, a fresh Route, a RootMessageBuilder, defaultInstance or the cached w_2.
 */
package route.proto;

import app.proto14.RootMessageBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Route extends b0_2 implements h1_2 {
    /**
     * Shared by all Route instances; it stays null until the first call with selector 7 creates
     * it.
     */
    private static volatile m1_2 parser;
    private int bitField;
    private Leg leg;
    private byte memoizedIsInitialized = 2;
    private RouteRequest options;
    private Location2 origin;
    private Segment segment;
    public static final Route defaultInstance = new Route();

    static {
        // Requires a constructed defaultInstance, which holds because its initializer precedes
        // this block. The instance is then stored in b0_2.aC under Route.class.
        defaultInstance.p$1();
        b0_2.aC.put(Route.class, defaultInstance);
    }

    public Route() {
        int[] iArr = c0_2.d;
        Object[] objArr = p1_2.d;
    }

    // Handles the message operation selected by the given index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        int i2 = i - 1;
        byte b = 1;
        // Each nested test peels off one selector. i=1 returns the state byte, i=3 the q1_2, i=4 a
        // new Route, i=5 the builder, i=6 defaultInstance and i=7 the parser.
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                if (generatedMessage == null) {
                                    b = 0;
                                }
                                this.memoizedIsInitialized = b;
                                return null;
                            }
                            m1_2 liteParser = parser;
                            if (liteParser == null) {
                                synchronized (Route.class) {
                                    liteParser = parser;
                                    if (liteParser == null) {
                                        liteParser = new w_2(defaultInstance);
                                        parser = liteParser;
                                    }
                                }
                            }
                            return liteParser;
                        }
                        return defaultInstance;
                    }
                    return new RootMessageBuilder(defaultInstance);
                }
                return new Route();
            }
            return new q1_2(defaultInstance, "", new Object[]{"", "", "", "", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
