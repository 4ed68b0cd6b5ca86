/*
 * Defines a message type with eight int fields, all starting at zero: start and end coordinates,
 * length, duration, speed and flags. The static block runs p$1 on the default instance and
 * registers it in b0_2.aC. bo answers request codes with a constant byte, a q1_2 built from the
 * default instance and a 15-entry array, a new instance, a RouteSegmentBuilder, the default
 * instance, or a parser that is created once and reused.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteSegmentMessage extends b0_2
        implements h1_2 {
    private static volatile m1_2 parser;

    public int duration;
    public int endX;
    public int endY;
    public int flags;
    public int length;
    public int speed;
    public int startX;
    public int startY;
    public static final RouteSegmentMessage defaultInstance = new RouteSegmentMessage();

    static {
        defaultInstance.p$1();
        b0_2.aC.put(RouteSegmentMessage.class, defaultInstance);
    }

    public RouteSegmentMessage() {
    }


    @Override
    public final Object bo(int method, b0_2 arg) {
        m1_2 sparser;
        // method minus one is the key, so method 1 reaches case 0; method 2 and values outside 1
        // and 3 to 7 throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                // The array holds one leading empty string, then seven pairs of an empty string
                // and FieldVerifiers.segmentVerifier: 1 + 7 × 2 = 15 entries.
                Object[] objArr = {"", "", FieldVerifiers.segmentVerifier, "", FieldVerifiers.segmentVerifier, "", FieldVerifiers.segmentVerifier, "", FieldVerifiers.segmentVerifier, "", FieldVerifiers.segmentVerifier, "", FieldVerifiers.segmentVerifier, "", FieldVerifiers.segmentVerifier};
                RouteSegmentMessage defaultInstance = RouteSegmentMessage.defaultInstance;
                return new q1_2(defaultInstance, "", objArr);

            case 3:
                return new RouteSegmentMessage();

            case 4:
                return new RouteSegmentBuilder(RouteSegmentMessage.defaultInstance);

            case 5:
                return RouteSegmentMessage.defaultInstance;

            case 6:
                m1_2 liteParser = RouteSegmentMessage.parser;
                // Volatile read first, then a recheck under the class lock, so a race between two
                // threads still stores one w_2.
                if (liteParser == null) {
                    synchronized (RouteSegmentMessage.class) {
                        m1_2 liteParser2 = RouteSegmentMessage.parser;
                        sparser = liteParser2;
                        if (liteParser2 == null) {
                            w_2 parser = new w_2(RouteSegmentMessage.defaultInstance);
                            RouteSegmentMessage.parser = parser;
                            return parser;
                        }
                    }
                    // Returns the parser stored by another thread after this thread's first read.
                    return sparser;
                } else {
                    return liteParser;
                }
            default:
                throw null;
        }
    }
}
