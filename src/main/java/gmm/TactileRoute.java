package gmm;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** One route of a directions response (gmm.TactileMessage): its polyline, its steps, its length and duration. */
public final class TactileRoute extends b0_2 implements h1_2 {
    public static final TactileRoute DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    /** The route's polyline, in driving order (navigation.messages2.LatLng). */
    public com.google.android.libraries.navigation.internal.proto.s0 points = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    /** Its steps (TactileStep): one per pair of consecutive waypoints, then the arrival. */
    public com.google.android.libraries.navigation.internal.proto.s0 steps = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    /** Its length (meters) and duration (seconds). */
    public int distanceMeters;
    public int durationSeconds;
    /**
     * The incidents along it (app.proto13.MapConfigMessage, details case 22: protos.ProblemDetails, whose coordinates'
     * longitudeE6 and lane are its distance along the route in meters, as the incident prompts read it).
     */
    public com.google.android.libraries.navigation.internal.proto.s0 incidents = com.google.android.libraries.navigation.internal.proto.p1_2.e;
    /** Its step attributes (navigation.route.RouteAttributes reads them) and its parameters (null: none). */
    public app.proto13.Session attributes;
    public app.proto13.RouteParams params;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new TactileRoute();
            case 4:
                return new TactileMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TactileRoute.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        TactileRoute defaultInstance = new TactileRoute();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(TactileRoute.class, defaultInstance);
    }
}
