/*
 * Defines a message class holding a public s0 named items. The q1_2 built for code 3 pairs the
 * default instance with a two-entry array whose second entry is RouteCounter.class. Its bo method
 * also records or returns a flag byte, creates new instances or RouteListBuilder objects, returns
 * DEFAULT_INSTANCE, and caches one w_2 for every caller.
 */
package app.proto.route;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteList extends b0_2 implements h1_2 {

    private static volatile m1_2 parser;

    public static final RouteList DEFAULT_INSTANCE = new RouteList();

    public s0 items;
    private byte memoizedIsInitialized;

    public RouteList() {
        this.memoizedIsInitialized = 2;
        // Assignment copies only the reference, so every instance built here points at the same
        // p1_2.e object until items is replaced.
        this.items = p1_2.e;
    }

    // Dispatches on the method code passed in by the message runtime.
    @Override
    public final Object bo(int method, b0_2 arg1) {
        int idx = method - 1;
        switch (idx) {
        case 0: {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        case 2: {
            Object[] objs = new Object[2];
            objs[0] = "";
            // Unlike the two-string arrays in RouteConfig and RouteCounter, the second entry here
            // is a class object.
            objs[1] = RouteCounter.class;
            RouteList defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objs);
        }
        case 3: {
            return new RouteList();
        }
        case 4: {
            return new RouteListBuilder(DEFAULT_INSTANCE);
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            m1_2 cached = parser;
            if (cached == null) {
                synchronized (RouteList.class) {
                    cached = parser;
                    if (cached == null) {
                        cached = new w_2(DEFAULT_INSTANCE);
                        parser = cached;
                    }
                }
            }
            return cached;
        }
        default: {
            // Reached by code 2 and by codes below 1 or above 7. A null arg1 stores 0, anything
            // else stores 1, and the method then returns null.
            byte b = arg1 == null ? (byte)0 : (byte)1;
            this.memoizedIsInitialized = b;
            return null;
        }
        }
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteList.class, DEFAULT_INSTANCE);
    }
}
