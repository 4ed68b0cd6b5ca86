/*
 * Carries three private nested message fields (StatusMessage2, SettingsConfig and ItemMessage) and
 * a private int. Its bo keeps a per-instance initialization byte that starts at 2. Case 3 hands
 * q1_2 a four-entry array, one more than RouteOptions3 passes. Any unlisted method value writes
 * that byte instead of throwing. The builder is RequestBuilder, shared with ErrorDetail2,
 * LocationUpdate3 and TrafficRequest.
 */
package app.config7;

import app.map.ItemMessage;
import app.proto13.StatusMessage2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import navigation.messages2.SettingsConfig;

public final class RouteRequest3 extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final RouteRequest3 DEFAULT_INSTANCE = new RouteRequest3();
    private int bitField0;
    private StatusMessage2 origin;
    private SettingsConfig routeModifiers;
    private ItemMessage options;
    /**
     * Per instance: DEFAULT_INSTANCE and each object from case 3 keep their own copy, so setting
     * it on one does not affect the others.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE.p$1();
        aC.put(RouteRequest3.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch; unlisted values of method set the memoized initialization state.
    @Override
    public final Object bo(int method, b0_2 argument) {
        switch (method - 1) {
            case 0:
                // Reports 2, 0 or 1. For example, a new RouteRequest3 answers bo(1, null) with 2.
                return memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteRequest3();
            case 4:
                // Wraps DEFAULT_INSTANCE rather than the receiver, so the builder's starting
                // message does not depend on which instance bo was called on.
                return new RequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RouteRequest3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unlisted method value ends here. For example, bo(9, msg) sets 1 and returns
                // null rather than throwing.
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
