/*
 * Defines a message class with a boolean, a LatLngPoint, a RouteList, a ModeState, a RouteStatus,
 * a RouteEmpty, an s0 of stops and an int. Its bo method maps code 1 to the flag byte and code 2
 * or unlisted codes to storing it. Code 3 gives a q1_2 with a nine-entry array, codes 4 to 6 give
 * a new instance, a RouteRequestBuilder or DEFAULT_INSTANCE, and code 7 gives a cached w_2. Class
 * loading also builds descriptor through b0_2.C from ToggleState's default instance and this
 * class's default instance.
 */
package app.proto.route;

import app.protos.ToggleState;
import app.map6.LatLngPoint;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import mode.ModeState;

public final class RouteRequest extends b0_2 implements h1_2 {

    private static volatile m1_2 parser;

    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
    /**
     * Final but assigned only in the static block, so it is set exactly once at class load, after
     * DEFAULT_INSTANCE is put in b0_2.aC.
     */
    public static final a0_2 descriptor;

    public int bitField0;
    public boolean enabled;
    public LatLngPoint origin;
    public RouteList waypoints;
    public ModeState geometry;
    public RouteStatus options;
    public RouteEmpty preferences;
    private byte memoizedIsInitialized;
    public s0 stops;

    public RouteRequest() {
        this.memoizedIsInitialized = 2;
        // stops starts as the p1_2.e reference, the same start value RouteList gives its items
        // field.
        this.stops = p1_2.e;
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
            Object[] objs = new Object[9];
            objs[0] = "";
            objs[1] = "";
            objs[2] = "";
            objs[3] = "";
            objs[4] = "";
            objs[5] = "";
            objs[6] = "";
            // The eighth entry, RouteConfig.class, is the only one in this array that is not a
            // string.
            objs[7] = RouteConfig.class;
            objs[8] = "";
            RouteRequest defaultInstance = DEFAULT_INSTANCE;
            return new q1_2(defaultInstance, "", objs);
        }
        case 3: {
            return new RouteRequest();
        }
        case 4: {
            return new RouteRequestBuilder(DEFAULT_INSTANCE);
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            m1_2 cached = parser;
            if (cached == null) {
                synchronized (RouteRequest.class) {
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
            byte b = arg1 == null ? (byte)0 : (byte)1;
            this.memoizedIsInitialized = b;
            return null;
        }
        }
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RouteRequest.class, DEFAULT_INSTANCE);
        ToggleState toggleState = ToggleState.DEFAULT_INSTANCE;
        // Reading ToggleState.DEFAULT_INSTANCE loads ToggleState first if needed. Because this
        // line follows the put above, DEFAULT_INSTANCE is already in b0_2.aC when b0_2.C receives
        // it; the number and k2_2.MESSAGE are passed as they stand.
        descriptor = b0_2.C(toggleState, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 436338559, k2_2.MESSAGE);
    }
}
