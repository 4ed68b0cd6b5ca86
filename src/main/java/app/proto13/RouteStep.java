/*
 * Holds a v2_2 value, the boolean isFinal, three ints and bitField0, and answers numbered bo
 * requests. Code 1 gives the byte 1, code 3 a q1_2 over a seven-entry array, code 5 a ValueBuilder
 * and code 7 the shared parser.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteStep extends b0_2 implements h1_2 {
    public int bitField0; // presence bits that RouteRequestBuilder and app/camera4/RouteRequests sets and reads
    public v2_2 extra;
    public boolean isFinal;
    public int distance;
    public int duration;
    public int sequence;
    private boolean active;

    public RouteStep() {
        // extra starts as the shared v2_2.b, never null; the int and boolean fields start at zero
        // and false.
        v2_2 node = v2_2.b;
        this.extra = node;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ROUTE_STEP_FIRST_VERIFIER sits at index 3 and the second verifier at index 5,
                // the same layout Coordinate uses.
                Object[] types = {"", "", "", EnumVerifier.ROUTE_STEP_FIRST_VERIFIER, "", EnumVerifier.ROUTE_STEP_SECOND_VERIFIER, ""};
                return new q1_2(defaultInstance, "", types);
            case 3:
                return new RouteStep();
            case 4:
                return new ValueBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                if (parser == null) {
                    synchronized (RouteStep.class) {
                        m1_2 cached = parser;
                        if (cached == null) {
                            cached = new w_2(defaultInstance);
                            parser = cached;
                        }
                        return cached;
                    }
                }
                return parser;
            // Code 2 and any code outside 1 to 7 throw NullPointerException.
            default:
                throw new NullPointerException();
        }
    }

    public static final RouteStep defaultInstance;
    private static volatile m1_2 parser;

    static {
        RouteStep fs;
        // The new instance is published to defaultInstance, passed to p$1 and registered, in that
        // order.
        fs = new RouteStep();
        defaultInstance = fs;
        fs.p$1();
        b0_2.aC.put(RouteStep.class, fs);
    }
}
