package trafficproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * A position on a route, the ends of a traffic span's position range: the route segment it lies
 * in and the meters from that segment's start (bits 1 segmentIndex, 2 offsetMeters), as route
 * positions are kept elsewhere (segment index + offset).
 */
public final class RoutePosition extends b0_2 implements h1_2 {
    public static final RoutePosition DEFAULT_INSTANCE;
    public int bitField0;
    public int segmentIndex;
    public int offsetMeters;

    static {
        RoutePosition instance = new RoutePosition();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RoutePosition.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RoutePosition();
            case 4:
                return new RoutePositionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
