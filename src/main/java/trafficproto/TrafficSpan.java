package trafficproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** A span of traffic on a route; range case 1 is a position range. */
public final class TrafficSpan extends b0_2 implements h1_2 {
    public static final TrafficSpan DEFAULT_INSTANCE;
    public Object range;
    /** Which range is set (the oneof case of range): 1, a position range; 0, none. */
    public int rangeCase;

    static {
        TrafficSpan instance = new TrafficSpan();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(TrafficSpan.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TrafficSpan();
            case 4:
                return new TrafficSpanBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
