/*
 * Holds a duration in seconds, a segment count, a v2_2 payload, a WrapperMessage timing and a list
 * of RouteSegment entries in segments. ListBuilder.addAll appends to segments on a builder whose
 * message is this type. Before appending, it replaces segments with a copy of larger capacity
 * whenever the list's a2_2 flag is false. The initialization flag is memoized like the other
 * field-bearing types.
 */
package app.config7;

import app.map.WrapperMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSegments extends b0_2
implements h1_2 {
    public long durationSeconds;
    /**
     * Declared public so ListBuilder can read it and swap in a new list.
     */
    public s0 segments;
    public int segmentCount;
    public v2_2 payload;
    private WrapperMessage timing;


    private byte memoizedIsInitialized = 2;

    public RouteSegments() {
        // A new instance starts with segments = p1_2.e and payload = v2_2.b instead of null.
        // ListBuilder therefore always has a list whose a2_2 flag it can test.
        segments = p1_2.e;
        payload = v2_2.b;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object bo(int methodToInvoke, b0_2 arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // RouteSegment.class in the third slot gives the descriptor the element type of
                // the segments list.
                Object[] objects = {"", "", RouteSegment.class, "", "", ""};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new RouteSegments();
            case 4:
                // ListBuilder is the builder whose addAll fills segments.
                return new ListBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 localParser = parser;
                if (localParser == null) {
                    synchronized (RouteSegments.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new w_2(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Reached for index 2 and any index outside 1 to 7. It writes 0 for a null arg0, 1
                // otherwise, and returns null.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    public static RouteSegments defaultInstance;

    static {
        RouteSegments defaultInstance = new RouteSegments();
        RouteSegments.defaultInstance = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RouteSegments.class, defaultInstance);
    }

    private static volatile m1_2 parser;
}
