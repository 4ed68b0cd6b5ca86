/*
 * Defines a message class holding a PlaceGeometry field and an int, with bo serving requests by
 * code. Code 1 returns the stored flag byte, and code 2 or any unlisted code stores 0 or 1
 * depending on whether arg1 is null. Code 3 builds a q1_2 from the default instance and a
 * two-entry array. Codes 4 to 6 give a new instance, an ElementWrapper or DEFAULT_INSTANCE, and
 * code 7 gives a w_2 shared by all callers.
 */
package app.proto.route;

import app.proto12.ElementWrapper;

import geometry.PlaceGeometry;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteConfig extends b0_2 implements h1_2 {

    private static volatile m1_2 parser;

    public static final RouteConfig DEFAULT_INSTANCE = new RouteConfig();

    private int bitField0;
    private PlaceGeometry config;
    private byte memoizedIsInitialized;

    public RouteConfig() {
        this.memoizedIsInitialized = 2;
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
            objs[1] = "";
            RouteConfig defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objs);
        }
        case 3: {
            return new RouteConfig();
        }
        case 4: {
            return new ElementWrapper(DEFAULT_INSTANCE);
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            m1_2 cached = parser;
            if (cached == null) {
                synchronized (RouteConfig.class) {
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
            // For example, bo(2, null) stores 0 and bo(2, someMessage) stores 1. Both return null,
            // and later calls with code 1 report that byte.
            byte b = arg1 == null ? (byte)0 : (byte)1;
            this.memoizedIsInitialized = b;
            return null;
        }
        }
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteConfig.class, DEFAULT_INSTANCE);
    }
}
