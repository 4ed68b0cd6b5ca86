/*
 * Holds flags, a label, a Route source, a points list and a segment count, and answers numbered
 * requests from its y_2 base through bo. Its q1_2 array carries FeatureFilter.TYPE_SIX and
 * Label.class, and its builders come from LabelListBuilder.
 */
package app.messages5;

import app.proto12.Route;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class Waypoint extends y_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        // Defaults to 1 and drops to 0 only in the default branch when arg1 is null; every other
        // branch returns before using it.
        int state = 1;
        // With the shift by one, code 1 gets the initialized byte and codes 3 to 7 get the q1_2, a
        // new Waypoint, a builder, the default instance and the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 2:
                // TYPE_SIX has value 6, which FeatureFilter.a handles in its default branch
                // through Heading.forNumber.
                Object[] objects = {"", "", FeatureFilter.TYPE_SIX, "", "", "", Label.class, ""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Waypoint();
            case 4:
                return new LabelListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (Waypoint.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                if (arg1 == null) {
                    state = 0;
                }
                this.initialized = (byte) state;
                return null;
        }
    }

    private static volatile m1_2 PARSER;
    public static final Waypoint DEFAULT_INSTANCE = new Waypoint();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Waypoint.class, DEFAULT_INSTANCE);
    }

    private byte initialized = 2;
    public int bits;
    private boolean enabled;
    public int flags;
    public String label = "";
    private Route source;
    public s0 points = p1_2.e;
    public int segmentCount;

    public Waypoint() {
        int[] ints = c0_2.d;
    }
}
