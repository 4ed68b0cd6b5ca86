/*
 * Holds a flag, a TripDetails and a bit field, all private, and answers numbered requests through
 * bo. It handles its initialized byte the same way Itinerary does, and its builders come from
 * SpeedLimitBuilder.
 */
package app.messages5;

import app.map.SpeedLimitBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

public final class TripEnvelope extends y_2 {

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 2:
                // Passes null instead of an object array, unlike the other messages here, which
                // list entries.
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TripEnvelope();
            case 4:
                return new SpeedLimitBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (TripEnvelope.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                // Any code other than 1 and 3 to 7 lands here: a null arg1 stores 0, otherwise 1.
                this.initialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static volatile m1_2 PARSER;
    public static final TripEnvelope DEFAULT_INSTANCE = new TripEnvelope();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(TripEnvelope.class, DEFAULT_INSTANCE);
    }

    /**
     * Stays 2 until the default branch first runs, so code 1 on a fresh instance returns 2.
     */
    private byte initialized = 2;
    private int bits;
    private boolean active;
    private TripDetails details;

    public TripEnvelope() {
    }
}
