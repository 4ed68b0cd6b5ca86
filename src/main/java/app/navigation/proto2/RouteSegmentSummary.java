/*
 * Carries a size, a public RouteStep timestamp, and private deadline and ttl fields, and overrides
 * bo to return a different object per operation code. Like RouteHeader, it keeps a
 * memoizedIsInitialized byte that starts at 2, is read by the initialization-state request and is
 * set to 0 or 1 by any unlisted code. Builder requests wrap the shared default instance in a
 * SegmentLabelBuilder, and the parser is built on first request and cached.
 */
package app.navigation.proto2;

import app.proto10.RouteLeg;
import app.proto10.RouteStep;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSegmentSummary extends b0_2 implements h1_2 {
    public static final RouteSegmentSummary defaultInstance;
    private static volatile m1_2 parser;
    public int size;
    public RouteStep timestamp;
    private byte memoizedIsInitialized;
    private RouteStep deadline;
    /**
     * RouteStep and this RouteLeg are the imported app.proto10 types, so ttl is not the RouteLeg
     * class of this package.
     */
    private RouteLeg ttl;

    static {
        final RouteSegmentSummary defaultInstance2 = new RouteSegmentSummary();
        defaultInstance = defaultInstance2;
        defaultInstance2.p$1();
        b0_2.aC.put(RouteSegmentSummary.class, defaultInstance2);
    }

    public RouteSegmentSummary() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Operation codes: 0 initialization state, 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser; any other code records the initialization state.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                // Builds a new q1_2 on every call from the default instance and four empty
                // strings.
                return new q1_2(RouteSegmentSummary.defaultInstance,
                        "",
                        new Object[]{"", "", "", ""});
            }
            case 3: {
                return new RouteSegmentSummary();
            }
            case 4: {
                return new SegmentLabelBuilder(RouteSegmentSummary.defaultInstance);
            }
            case 5: {
                return RouteSegmentSummary.defaultInstance;
            }
            case 6: {
                // The class lock is taken only when the first read finds null, and the re-read
                // inside it means one w_2 is shared by all callers.
                m1_2 parser = RouteSegmentSummary.parser;
                if (parser == null) {
                    synchronized (RouteSegmentSummary.class) {
                        parser = RouteSegmentSummary.parser;
                        if (parser == null) {
                            parser = new w_2(RouteSegmentSummary.defaultInstance);
                            RouteSegmentSummary.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Stores 0 when generatedMessage is null and 1 otherwise; n = 2 (n - 1 = 1) lands
                // here, records the byte and returns null.
                this.memoizedIsInitialized = ((generatedMessage == null) ? (byte) 0 : (byte) 1);
                return null;
            }
        }
    }
}
