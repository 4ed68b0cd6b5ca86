/*
 * Carries flags, a version and an s0 payload, and overrides bo to return a different object per
 * operation code. Unlike the simpler messages here it keeps a per-instance byte,
 * memoizedIsInitialized, that starts at 2, is returned by the initialization-state request and is
 * overwritten with 0 or 1 by any unlisted code. Default, builder and parser requests all work from
 * the one default instance stored at class load.
 */
package app.navigation.proto2;

import app.proto7.ThresholdMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteHeader extends b0_2 implements h1_2 {
    public static final RouteHeader defaultInstance;
    private static volatile m1_2 parser;
    public int flags;
    public s0 payload;
    private byte memoizedIsInitialized;
    public int version;

    static {
        RouteHeader messageLite = new RouteHeader();
        defaultInstance = messageLite;
        messageLite.p$1();
        b0_2.aC.put(RouteHeader.class, messageLite);
    }

    public RouteHeader() {
        // Starts at 2, and the initialization-state request reports that value until the default
        // branch first stores 0 or 1.
        this.memoizedIsInitialized = 2;
        this.payload = p1_2.e;
    }

    @Override
    public final Object bo(int n, b0_2 generatedMessage) {
        Object[] fields;
        // Operation codes: 0 initialization state, 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser; any other code records the initialization state.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                // Slot 2 holds the ThresholdMessage class object among empty strings; this array
                // and the default instance go into a new q1_2 on every call.
                fields = new Object[]{"", "", ThresholdMessage.class, ""};
                return new q1_2(RouteHeader.defaultInstance,
                        "",
                        fields);
            }
            case 3: {
                return new RouteHeader();
            }
            case 4: {
                return new RouteHeaderBuilder(RouteHeader.defaultInstance);
            }
            case 5: {
                return RouteHeader.defaultInstance;
            }
            case 6: {
                // break leaves the switch so the parser lookup after it runs; every other case
                // returns, so only this code reaches that lookup.
                break;
            }
            default: {
                // Both inner conditions are constant, so this stores 0 when generatedMessage is
                // null and 1 otherwise; n = 2 (n - 1 = 1) is one code that lands here and returns
                // null.
                this.memoizedIsInitialized = generatedMessage == null ? (0 != 0 ? (byte) 1 : 0) : (1 != 0 ? (byte) 1 : 0);
                return null;
            }
        }
        final m1_2 parser = RouteHeader.parser;
        if (parser == null) {
            synchronized (RouteHeader.class) {
                // Re-read under the class lock so two threads that both saw null build only one
                // w_2; the return inside the lock hands back the value just stored or found.
                m1_2 parser2 = RouteHeader.parser;
                if ((parser2 == null)) {
                    parser2 = new w_2(RouteHeader.defaultInstance);
                    RouteHeader.parser = parser2;
                }
                return parser2;
            }
        }
        return parser;
    }
}
