/*
 * Declares a message type with a label list, a nested LatLngProto and an int count, plus the
 * numbered bo dispatcher. Its schema array names TrafficProto.class, and its builder is
 * S2PolylineProto, which appends to stepLabels. The static block caches the default instance here
 * and also registers it in b0_2.aC.
 */
package dorbemex;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStepProto extends b0_2 implements h1_2 {

    public static final RouteStepProto DEFAULT_INSTANCE;
    /**
     * Volatile for the double-checked creation in case 6.
     */
    private static volatile m1_2 PARSER;
    /**
     * The constructor sets this to 2; request 2 overwrites it with 0 or 1, and request 1 returns
     * it.
     */
    private byte memoizedIsInitialized;
    /**
     * Starts as p1_2.e; S2PolylineProto.addAllVertices swaps in a copy before appending when the
     * list's a flag is false.
     */
    public s0 stepLabels;
    /**
     * The constructor leaves this null.
     */
    public LatLngProto stepDetails;
    public int stepCount;

    @Override
    public final Object bo(final int value, final b0_2 argument) {
        switch (value - 1) {
            case 5: {
                return RouteStepProto.DEFAULT_INSTANCE;
            }
            case 2: {
                final Object[] array = {"", "", "", TrafficProto.class};
                final RouteStepProto default_INSTANCE = RouteStepProto.DEFAULT_INSTANCE;
                return new q1_2(default_INSTANCE, "", array);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 4: {
                return new S2PolylineProto(RouteStepProto.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RouteStepProto();
            }
            case 6: {
                m1_2 parser = RouteStepProto.PARSER;
                if (parser == null) {
                    synchronized (RouteStepProto.class) {
                        parser = RouteStepProto.PARSER;
                        // Rechecked under the lock so that racing threads share one w_2.
                        if (parser == null) {
                            parser = new w_2(RouteStepProto.DEFAULT_INSTANCE);
                            RouteStepProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                if (argument == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
            }
        }
    }

    static {
        (DEFAULT_INSTANCE = new RouteStepProto()).p$1();
        b0_2.aC.put(RouteStepProto.class, RouteStepProto.DEFAULT_INSTANCE);
    }

    public RouteStepProto() {
        this.memoizedIsInitialized = 2;
        this.stepLabels = p1_2.e;
    }
}
