package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * The telemetry event's cached route state: the app checkpoint (bit 1), the navigation location
 * update (2), traffic timing (4), the navigation state counts (0x40), memory metrics (0x80) and the
 * layer state (0x800); {@link #bitField0} tells which are set.
 */
public final class RouteInfo extends b0_2 implements h1_2 {
    public static final RouteInfo DEFAULT_INSTANCE;
    public int bitField0;
    public int checkpoint;
    public LocationUpdate navState;
    public TrafficConfig timing;
    public NavigationState counts;
    public NavigationMetrics metrics;
    public app.proto7.RouteSegmentMessage layerState;

    static {
        RouteInfo instance = new RouteInfo();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RouteInfo.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RouteInfo();
            case 4:
                return new RouteStepBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
