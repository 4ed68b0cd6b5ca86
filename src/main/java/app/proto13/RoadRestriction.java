package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * One regional plate restriction of a trip (an entry of TripMessage.roadRestrictions): its type (1 odd-even roads,
 * 2 Rodizio areas, 3 Manila number coding, 4 Santiago sello verde, as app/routing3/RouteRequestBuilder numbers its
 * modifiers) and the value the request gives it (app.delegate.MiscUtils.replaceRestrictionType writes it).
 */
public final class RoadRestriction extends b0_2 implements h1_2 {
    public int bits;
    public int type;
    public int value;

    public static final RoadRestriction defaultInstance;
    private static volatile m1_2 parser;

    static {
        defaultInstance = new RoadRestriction();
        defaultInstance.p$1();
        b0_2.aC.put(RoadRestriction.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", new Object[] {"", "", ""});
            case 3:
                return new RoadRestriction();
            case 4:
                return new ConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                if (parser == null) {
                    synchronized (RoadRestriction.class) {
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new NullPointerException();
        }
    }
}
