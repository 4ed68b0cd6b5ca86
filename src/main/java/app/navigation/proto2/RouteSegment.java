/*
 * Carries a count, a state code, an s0 data value, a LocationPoint and an untyped Object value,
 * and overrides bo to return a different object per operation code. One default instance is built
 * and stored at class load; bo returns it for default requests, wraps it in a
 * NavigationStateEditor for builder requests, and wraps it in a w_2 that is created on the first
 * parser request and reused after.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSegment extends b0_2 implements h1_2 {
    public static final RouteSegment defaultInstance;
    private static volatile m1_2 parser;
    public int count;
    public s0 data;
    public int state;
    public LocationPoint location;
    public Object value;

    static {
        RouteSegment messageLite = new RouteSegment();
        defaultInstance = messageLite;
        messageLite.p$1();
        b0_2.aC.put(RouteSegment.class, messageLite);
    }

    public RouteSegment() {
        // count is set to 0 explicitly and data to the shared p1_2.e; location and value stay null
        // until assigned.
        this.count = 0;
        this.data = p1_2.e;
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Operation codes: 0 initialization state, 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // A fresh q1_2 is built on every call over the default instance and an array of
                // five empty strings.
                return new q1_2(RouteSegment.defaultInstance,
                        "",
                        new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new RouteSegment();
            }
            case 4: {
                return new NavigationStateEditor(RouteSegment.defaultInstance);
            }
            case 5: {
                return RouteSegment.defaultInstance;
            }
            case 6: {
                // The lock-free read comes first; on null, the class is locked and the field
                // re-checked, so only one w_2 is ever stored.
                m1_2 parser = RouteSegment.parser;
                if (parser == null) {
                    synchronized (RouteSegment.class) {
                        parser = RouteSegment.parser;
                        if (parser == null) {
                            parser = new w_2(RouteSegment.defaultInstance);
                            RouteSegment.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any unlisted code, for example n = 2, throws a NullPointerException through
                // throw null.
                throw null;
            }
        }
    }
}
