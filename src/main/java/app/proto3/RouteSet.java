/*
 * Holds a registered default RouteSet and a bo dispatcher. By code, bo returns the byte 1, a q1_2
 * with no extra objects, a new RouteSet, a MessageBuilder wrapping the default, the default, or a
 * w_2 made once under the class lock.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSet extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final RouteSet defaultInstance;
    static {
        // Creating the default, calling p$1() on it and registering it happen once during class
        // initialization, in this order.
        defaultInstance = new RouteSet();
        defaultInstance.p$1();
        b0_2.aC.put(RouteSet.class, defaultInstance);
    }

    @Override
    public final Object bo(int i, b0_2 object) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            RouteSet defaultInstance = RouteSet.defaultInstance;
            return new q1_2(defaultInstance, "", null);
        }
        if (i2 == 3) {
            return new RouteSet();
        }
        if (i2 == 4) {
            return new MessageBuilder(RouteSet.defaultInstance);
        }
        if (i2 == 5) {
            return RouteSet.defaultInstance;
        }
        // i2 == 6 means bo(7, x), and its result is shared by every caller, while i2 == 4 builds a
        // new MessageBuilder on each call.
        if (i2 == 6) {
            m1_2 parser = RouteSet.parser;
            if (parser == null) {
                synchronized (RouteSet.class) {
                    m1_2 parser2 = RouteSet.parser;
                    parser = parser2;
                    if (parser2 == null) {
                        parser2 = new w_2(RouteSet.defaultInstance);
                        RouteSet.parser = parser2;
                        parser = parser2;
                    }
                }
            }
            return parser;
        }
        throw null;
    }


}
