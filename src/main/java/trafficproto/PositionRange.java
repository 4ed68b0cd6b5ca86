/*
 * Message type for a stretch of route between two RoutePosition ends, with presence bits in
 * bitField0. The default instance is built and registered in b0_2.aC at class load. bo hands out a
 * PositionRangeBuilder rather than a generic builder.
 */
package trafficproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** A stretch of a route between two positions (bits 1 start, 2 end). */
public final class PositionRange extends b0_2 implements h1_2 {
    public static final PositionRange DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Null on a new message; check bit 1 of bitField0, or bit 2 for end, before reading.
     */
    public RoutePosition start;
    public RoutePosition end;

    static {
        PositionRange instance = new PositionRange();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(PositionRange.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Code 1 gives byte 1, 3 a q1_2, 4 a new range, 5 a PositionRangeBuilder, 6 the default
        // instance, 7 the parser; others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PositionRange();
            case 4:
                return new PositionRangeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
