/*
 * Message type for a stretch along a route, given as an int start and an int length. Presence is
 * tracked in bitField0, and the default instance is registered in b0_2.aC at class load.
 */
package trafficdata;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** A range along the route in metres: start and length (bit 1 marks it set). */
public final class RouteRange extends b0_2 implements h1_2 {
    public static final RouteRange DEFAULT_INSTANCE;
    /**
     * Bit 1 records that the range was set, so zero start and length with the bit clear mean no
     * range rather than one at metre 0.
     */
    public int bitField0;
    public int start;
    public int length;

    static {
        RouteRange instance = new RouteRange();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RouteRange.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Code 1 gives byte 1, 3 a q1_2, 4 a new range, 5 a FieldlessMessage.Builder, 6 the
        // default instance, 7 the parser from parserFor; others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RouteRange();
            case 4:
                return new FieldlessMessage.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
