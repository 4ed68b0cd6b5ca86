package app.guidance2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The trip a navigation state request carries (app.maps.util2.NavigationHelpers.buildNavigationProto):
 * the route's token, type and ids, its title/origin/subtitle string ids, description and profile
 * flags, the travel-mode count (bit 2 of bitField0), the rate style (bit 1) and the route radius.
 * (Not app.guidance2.TripStatus, another message of the same first name.)
 */
public final class TripRequest extends b0_2 implements h1_2 {
    public static final TripRequest defaultInstance;
    private static volatile m1_2 parser;
    public int bitField0;
    public String route_ = "";
    public long type_;
    public long title_;
    public long subtitle_;
    public boolean description_;
    public int count_;
    public int radius_;

    static {
        TripRequest instance = new TripRequest();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(TripRequest.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new TripRequest();
            case 4:
                return new TripRequestBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (TripRequest.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
