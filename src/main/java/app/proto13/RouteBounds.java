/*
 * Holds four int fields and answers the runtime's numbered requests through bo: a constant
 * initialized flag, a field-layout object built from the default instance, new instances, a
 * SharedBuilder, the default instance and one lazily created parser. The static block creates and
 * registers the default instance that these branches read.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages4.EnumKind;

public final class RouteBounds extends b0_2 implements h1_2 {
    public static final RouteBounds defaultInstance;
    private static volatile m1_2 parser;
    public int flags;
    public int minValue;
    public int maxValue;
    public int step;

    // Dispatches the message runtime's operations by method index.
    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        // Subtracting one maps request numbers 1 to 7 onto cases 0 to 6. Request 2, like any
        // number outside that range, reaches throw null and ends in a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", "", EnumKind.ROUTE_BOUNDS, "", EnumKind.ROUTE_BOUNDS, "", EnumKind.ROUTE_BOUNDS});
            case 3:
                return new RouteBounds();
            case 4:
                return new SharedBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once without locking. Only when it is null does the
                // class lock guard a second read and the w_2 construction, so concurrent first
                // calls share one parser.
                m1_2 liteParser = parser;
                m1_2 liteParser2 = liteParser;
                if (liteParser == null) {
                    synchronized (RouteBounds.class) {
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
        RouteBounds routeBounds = new RouteBounds();
        defaultInstance = routeBounds;
        routeBounds.p$1();
        b0_2.aC.put(RouteBounds.class, defaultInstance);
    }
}
