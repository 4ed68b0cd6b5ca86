/*
 * Class with int fields code and count and Object-typed fields extra and payload. Its bo method
 * dispatches on i - 1 and returns the memoized init byte, a q1_2 descriptor that references
 * TrafficSegment, RouteLeg and RouteStep, a new instance, an IntPairBuilder, the default instance,
 * or a parser built once. DEFAULT_INSTANCE is created before the static block calls p$1 on it and
 * registers it.
 */
package app.proto7;

import app.proto10.RouteLeg;
import app.proto10.RouteStep;
import app.proto10.TrafficSegment;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class TrafficResponse extends b0_2 implements h1_2 {
    public static final TrafficResponse DEFAULT_INSTANCE = new TrafficResponse();
    private static volatile m1_2 parserCache;
    public int count;
    public Object extra;
    public int code;
    public Object payload;
    private byte memoizedInit = 2;

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TrafficResponse.class, DEFAULT_INSTANCE);
    }

    public TrafficResponse() {
        // Sets both counters to zero explicitly; int fields already default to zero, so these
        // values match Java's defaults.
        code = 0;
        count = 0;
    }

    @Override
    public final Object bo(int i, b0_2 instance) {
        switch (i - 1) {
            case 0:
                return memoizedInit;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TrafficSegment.class, RouteLeg.class, RouteStep.class});
            case 3:
                return new TrafficResponse();
            case 4:
                return new IntPairBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Cached with double-checked locking on the volatile field, so only one w_2 is
                // ever stored and returned.
                m1_2 parser = parserCache;
                if (parser == null) {
                    synchronized (TrafficResponse.class) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            parserCache = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                memoizedInit = instance == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
