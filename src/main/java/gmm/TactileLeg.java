package gmm;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** One leg of a route (gmm.TactileRoute): the way from one waypoint to the next. */
public final class TactileLeg extends b0_2 implements h1_2 {
    public static final TactileLeg DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    /** The index of the route point the leg ends at, its length (meters) and its duration (seconds). */
    public int endIndex;
    public int distanceMeters;
    public int durationSeconds;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new TactileLeg();
            case 4:
                return new TactileMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TactileLeg.class) {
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
        TactileLeg defaultInstance = new TactileLeg();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(TactileLeg.class, defaultInstance);
    }
}
