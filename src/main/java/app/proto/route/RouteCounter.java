/*
 * Defines a message class with public int and long fields. Its bo method returns 1 for code 1, a
 * q1_2 over the default instance and a two-entry array for code 3, a new instance for code 4, a
 * RouteCounterBuilder for code 5, DEFAULT_INSTANCE for code 6 and a cached w_2 for code 7. Codes
 * without a case, including 2, end at throw null, which raises NullPointerException.
 */
package app.proto.route;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteCounter extends b0_2 implements h1_2 {

    private static volatile m1_2 parser;

    public static final RouteCounter DEFAULT_INSTANCE = new RouteCounter();

    public int value;
    public long longValue;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteCounter.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the method code passed in by the message runtime.
    @Override
    public final Object bo(int method, b0_2 arg1) {
        int idx = method - 1;
        switch (idx) {
        case 0: {
            return (byte) 1;
        }
        case 2: {
            Object[] objs = new Object[2];
            objs[0] = "";
            objs[1] = "";
            RouteCounter defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objs);
        }
        case 3: {
            return new RouteCounter();
        }
        case 4: {
            return new RouteCounterBuilder(DEFAULT_INSTANCE);
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            // Reads the volatile field once into a local, so after the first call the common path
            // costs a single volatile read and no lock.
            m1_2 cached = parser;
            if (cached == null) {
                synchronized (RouteCounter.class) {
                    cached = parser;
                    if (cached == null) {
                        cached = new w_2(DEFAULT_INSTANCE);
                        parser = cached;
                    }
                }
            }
            return cached;
        }
        }
        throw null;
    }
}
