package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The trip message of app.config7.SharingProfile (its `trip`, presence bit 4): the route's avoidances
 * and its step. The fields are the ones its writers and readers name: app/routing3/
 * RouteRequestBuilder writes avoidHighways (bit 1), visible (avoid tolls, bit 2) and child (the step,
 * bit 0x200) through ConfigBuilder, as app/camera4/RouteRequests does; navigation/directions/
 * DirectionsFetchTask reads visible. RouteRequestBuilder's other modifiers write roadRestrictions (the regional
 * plate restrictions, RoadRestriction entries), fuelOptions (bit 0x100000), range (the engine, bit 0x200000),
 * label (toll pass prices, bit 0x20000) and locked (prefer HOV, bit 0x8000000).
 */
public final class TripMessage extends b0_2 implements h1_2 {
    public int bitField0;
    public boolean avoidHighways;
    public boolean visible;
    public RouteStep child;
    public com.google.android.libraries.navigation.internal.proto.s0 roadRestrictions =
            com.google.android.libraries.navigation.internal.proto.p1_2.e;
    public options.TollOptions fuelOptions;
    public options.EngineOptions range;
    public app.imaging.RoadProblemReport label;
    public boolean locked;

    public static final TripMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    static {
        TripMessage message = new TripMessage();
        DEFAULT_INSTANCE = message;
        message.p$1();
        b0_2.aC.put(TripMessage.class, message);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new TripMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (TripMessage.class) {
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new NullPointerException();
        }
    }
}
