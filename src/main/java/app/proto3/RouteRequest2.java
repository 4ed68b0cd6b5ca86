/*
 * Defines a message type with no fields. bo returns, per operation code, Byte 1, a q1_2 with a
 * null third argument, a new RouteRequest2, a ConfigBuilder, the shared default instance, or a w_2
 * created once. The static block creates that default instance and hands it to p$1 and b0_2.aC.put
 * before bo can use it.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest2 extends b0_2 implements h1_2 {
    public static final RouteRequest2 defaultInstance;
    private static volatile m1_2 parser;

    public RouteRequest2() {}

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        // The value operation - 1 picks the case, so the handled codes are 1 and 3 to 7. Operation
        // 2 and any other value reach throw null and throw NullPointerException.
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(RouteRequest2.defaultInstance, "", null);
            }
            case 3: {
                return new RouteRequest2();
            }
            case 4: {
                return new ConfigBuilder(RouteRequest2.defaultInstance);
            }
            case 5: {
                return RouteRequest2.defaultInstance;
            }
            case 6: {
                m1_2 current = RouteRequest2.parser;
                if(current == null) {
                    synchronized(RouteRequest2.class) {
                        created = RouteRequest2.parser;
                        if(created == null) {
                            // The w_2 is built from the default instance and published through the
                            // volatile field only after construction.
                            created = new w_2(RouteRequest2.defaultInstance);
                            RouteRequest2.parser = created;
                        }
                    }

                    return created;
                }

                return current;
            }
        }

        throw null;
    }

    static {
        RouteRequest2 instance = new RouteRequest2();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(RouteRequest2.class, RouteRequest2.defaultInstance);
    }
}
