package gmm;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * One step of a route (gmm.TactileRoute): the way from one waypoint to the next, or the arrival at
 * the last (no length): the route point it ends at, its length (meters), duration (seconds), maneuver
 * (maneuverproto.LabelBase's number), side (app.proto13.Side's), turn angle (degrees, clockwise)
 * and instruction, and the speed limits along it (app.proto13.RouteStep2: flags the meters from the step's start
 * where each holds from, count the road class, index the limit, -1 none).
 */
public final class TactileStep extends b0_2 implements h1_2 {
    public static final TactileStep DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public int endIndex;
    public int distanceMeters;
    public int durationSeconds;
    public int maneuver;
    public int side;
    public int turnAngle;
    public String instruction = "";
    public com.google.android.libraries.navigation.internal.proto.s0 speedLimits = com.google.android.libraries.navigation.internal.proto.p1_2.e;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new TactileStep();
            case 4:
                return new TactileMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TactileStep.class) {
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
        TactileStep defaultInstance = new TactileStep();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(TactileStep.class, defaultInstance);
    }
}
